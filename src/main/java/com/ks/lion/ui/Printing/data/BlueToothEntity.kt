/*
 * One Bluetooth device's name, MAC address and state; hasConn is declared in the body, so
 * data-class equals and copy ignore it.
 */
package com.ks.lion.ui.Printing.data

data class BlueToothEntity(var blueName : String,//蓝牙名称
                           var macAddress : String,//蓝牙的MAC地址
                           var connState : Int//连接状态
                           ) {
    //标识是否已经连接
    var hasConn = false
}
