/*
 * Device id and model name passed to the printer bind and print-history calls.
 */
package com.ks.lion.ui.Printing.data

class BindPrintRequest(

    var deviceId: String,
    /**
     * 型号
     */
    var deviceName: String

)
