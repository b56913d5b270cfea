/*
 * Event carrying the scanned package number, which may be null.
 */
package com.ks.lion.event

data class QRCodeScanResultEvent(var packageNo: String?)
