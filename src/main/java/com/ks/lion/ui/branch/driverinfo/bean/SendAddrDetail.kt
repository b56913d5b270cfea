/*
 * Declares an empty class with no fields or methods.
 */
package com.ks.lion.ui.branch.driverinfo.bean

class SendAddrDetail {
}
