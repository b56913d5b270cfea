package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class BatchRouteResult : BaseResult() {
    var data: Data? = null

    /**
     * Every field is nullable, so any key the server omits stays null. Check before using ids,
     * status or mileage as numbers.
     */
    class Data {
        var batchNo:String?=null
        var createdBy:String?=null//：创建人ID,
        var createdTime:String?=null//：创建时间,
        var createdUserName:String?=null//：创建人名称,
        var driverUnionId:String?=null//：司机unionid,
        var id:Int?=null//：批次id,
        var preArriveTime:String?=null//：预计送达时间,
        var serverTime:String?=null//：服务器时间,
        var status:Int?=null//：批次状态,
        var updatedBy:String?=null//：修改人ID,
        var updatedTime:String?=null//：修改时间,
        var updatedUserName:String?=null//：修改人名称
        var toSelfCode:String? = null//： 配送部门代码
        var fromName:String?=null//： 起点名称,
        var fromGeo:String?=null//： 起点经纬度,
        var toName:String?=null//：终点名称,
        var toGeo:String?=null//：终点经纬度,
        var actualArriveTime:String?=null//：到达时间,
        var mileage:Int?=null//：分段里程
        var toTeamId:Int?=null//：配送编号
    }
}
