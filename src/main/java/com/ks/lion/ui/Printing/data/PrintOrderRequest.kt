/*
 * Describes a print job sent to the repository: printer model, print mode, a print-or-skip flag,
 * comma-joined voucher types, and waybills given as plain ids and as per-waybill items with
 * package numbers and a sign flag. Constructor arguments are copied into mutable properties. The
 * id has no parameter, so it is set afterwards.
 */
package com.ks.lion.ui.Printing.data

class PrintOrderRequest(
    deviceType: String,
    printType: Int,
    isPrint: Int,
    voucherEnum: String,
    waybillIds : ArrayList<String>?,
    waybillPrintTagRequestList : ArrayList<RequestListItem>?

) {
    /**
     * Equality looks only at id. Two requests with different print settings but the same id
     * compare equal, and so do any two whose id was never changed from its default.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PrintOrderRequest) other.id == id  else false
    }

    /**
     * 网点id
     */
    var id: String = ""

    /**
     * 型号
     */
    var deviceType: String = deviceType
    /**
     *  打印类型 ;1:直接打印 2:预览打印
     */
    var printType: Int = printType
    /**
     * 1.打印 0.不打印
     */
    var isPrint:Int = isPrint

    /**
     * 业务凭证类型 多个逗号分割 "1,2,3"
     */
    var voucherEnum:String = voucherEnum


    var waybillIds:ArrayList<String>? = waybillIds

    var waybillPrintTagRequestList:ArrayList<RequestListItem>? = waybillPrintTagRequestList

    class RequestListItem(var packagePrintNumList: ArrayList<Int>?,
                          /**
                           * 1.打印 0.不打印
                           */
                          var signPrint: Int,
                           var waybillId: String
    ){
        override fun toString(): String {
            return "RequestListItem(packagePrintNumList=$packagePrintNumList, signPrint=$signPrint, waybillId='$waybillId')"
        }
    }

    /**
     * Prints every property, including id, and shows the nested items through
     * RequestListItem.toString.
     */
    override fun toString(): String {
        return "PrintOrderRequest(id='$id', deviceType='$deviceType', printType=$printType, isPrint=$isPrint, voucherEnum='$voucherEnum', waybillIds=$waybillIds, waybillPrintTagRequestList=$waybillPrintTagRequestList)"
    }


}
