/*
 * Supplies fixed test data. A getter on the companion object builds a list of four LionInfo
 * entries, each with a name and a phone number. The class itself is a mutable holder with an
 * integer code and an optional order payload. Data nests plain mutable classes for the receiver's
 * location, the region hierarchy, the warehouse and the supplier. Every field starts at zero,
 * false or null, and nothing in this file fills in a Data object, so callers must set its fields
 * themselves.
 */
package com.ks.lion.test

import com.ks.lion.repo.data.transfer.LionInfo

class MockData {

    companion object {

        /**
         * This is a getter, not a stored list. Each read allocates a new ArrayList and four new
         * LionInfo objects. Changes a caller makes to the returned list or its items are therefore
         * not seen by the next read, and two reads never return the same instance. Items are added
         * in a fixed order, so indexes 0 to 3 always hold the same entries.
         */
        val lionList: ArrayList<LionInfo>
            get() {
                val list = ArrayList<LionInfo>()
                // Only realname and phone are set here; any other LionInfo fields keep the
                // defaults its constructor gives.
                val l1 = LionInfo()
                l1.realname = "张三"
                l1.phone = "13800000001"
                list.add(l1)

                val l2 = LionInfo()
                l2.realname = "李四"
                l2.phone = "13800000002"
                list.add(l2)

                val l3 = LionInfo()
                l3.realname = "赵六"
                l3.phone = "13800000003"
                list.add(l3)

                val l4 = LionInfo()
                l4.realname = "孙七"
                l4.phone = "13800000004"
                list.add(l4)
                return list
            }
    }

    /**
     * An unset holder reads as code 0 with a null data, so readers must null-check data before
     * reaching any order field.
     */
    var code = 0
    var data: Data? = null

    /**
     * The *_adcode strings and the province, city, district and street objects describe the same
     * regions, but nothing here keeps them in step. Setting one never updates the other.
     */
    class Data {
        var id = 0
        var code: String? = null
        var merchant_id = 0
        var order_type: String? = null
        var test_item: String? = null
        var ware_id = 0
        var province_adcode: String? = null
        var city_adcode: String? = null
        var district_adcode: String? = null
        var street_adcode: String? = null
        var recv_name: String? = null
        var recv_phone: String? = null
        var recv_address: String? = null
        /**
         * An unset RecvGeo reads as the point 0.0, 0.0 rather than as missing, so only a null
         * recv_geo shows that no location was given.
         */
        var recv_geo: RecvGeo? = null
        var num = 0
        var remark: String? = null
        var recv_title: String? = null
        var print_num = 0
        /**
         * The fee and charge fields are Int, so they hold whole numbers only, and an unset fee
         * cannot be told apart from a real fee of 0.
         */
        var deliver_fee = 0
        var driver_fee = 0
        var driver_fee_pre = 0
        var pay_type: String? = null
        var pay_time: String? = null
        var is_paid = false
        var coll_pay_type: String? = null
        var coll_fee = 0
        var coll_charge = 0
        /**
         * These time fields are typed Any? while pay_time and assign_time are String?, so a reader
         * must check the runtime type before using the value as text.
         */
        var coll_pay_time: Any? = null
        var is_coll_confirmed = false
        var vehicle_mode: String? = null
        var assign_time: String? = null
        var sign_time: Any? = null
        var recv_time: Any? = null
        var package_time: Any? = null
        var relation_id = 0
        var deliverer_id = 0
        var supplier_id = 0
        var is_coll_paid = false
        var status: String? = null
        var exc_status: String? = null
        var is_deleted = false
        var coll_remark: String? = null
        var sign_img: String? = null
        var refund_type: String? = null
        var refund_reason: String? = null
        var refund_img: String? = null
        var create_time: String? = null
        var update_time: String? = null
        var self_ware_id = 0
        var is_rejected = false
        var package_num = 0
        var province: Province? = null
        var city: City? = null
        var district: District? = null
        var street: Street? = null
        var warehouse: Warehouse? = null
        var supplier: Supplier? = null
        /**
         * These are star-projected lists, so reading an element yields Any? and nothing can be
         * added through this type.
         */
        var exc_remark: List<*>? = null
        var exc_type: List<*>? = null

        class RecvGeo {
            var lng = 0.0
            var lat = 0.0
        }

        class Province {
            var adcode: String? = null
            var rank = 0
            var name: String? = null
            var center: Center? = null
            var countrycode: String? = null
            var update_time: String? = null
            var create_time: String? = null

            /**
             * Each region level declares its own Center, so Province.Center and City.Center are
             * distinct types despite having identical fields. A center can only move between
             * levels by copying lng and lat.
             */
            class Center {
                var lng = 0.0
                var lat = 0.0
            }
        }

        class City {
            var adcode: String? = null
            var rank = 0
            var name: String? = null
            var center: Center? = null
            var provincecode: String? = null
            var update_time: String? = null
            var create_time: String? = null

            class Center {
                var lng = 0.0
                var lat = 0.0
            }
        }

        class District {
            var adcode: String? = null
            var rank = 0
            var name: String? = null
            var center: Center? = null
            var citycode: String? = null
            var provincecode: String? = null
            var update_time: String? = null
            var create_time: String? = null

            class Center {
                var lng = 0.0
                var lat = 0.0
            }
        }

        /**
         * Street is the only level that holds parent codes for all three levels above it. A City
         * holds only its province code.
         */
        class Street {
            var adcode: String? = null
            var rank = 0
            var name: String? = null
            var center: Center? = null
            var citycode: String? = null
            var districtcode: String? = null
            var provincecode: String? = null
            var update_time: String? = null
            var create_time: String? = null

            class Center {
                var lng = 0.0
                var lat = 0.0
            }
        }

        class Warehouse {
            var id = 0
            var merchant_id = 0
            /**
             * is_freeze defaults to false, so a Warehouse whose flag was never set reads as not
             * frozen.
             */
            var is_freeze = false
            var self_ware_id = 0
            var name_cn: String? = null
            var province_adcode: String? = null
            var city_adcode: String? = null
            var district_adcode: String? = null
            var street_adcode: String? = null
            var address: String? = null
            /**
             * AddressGeo carries a district string beside its coordinates, which RecvGeo lacks, so
             * the two cannot be swapped for each other.
             */
            var address_geo: AddressGeo? = null
            var update_time: String? = null
            var create_time: String? = null
            /**
             * Warehouse uses its own nested region types rather than Data's
             * Province/City/District/Street, so values cannot move between the two without copying
             * fields.
             */
            var province: Province? = null
            var city: City? = null
            var district: District? = null
            var street: Street? = null
            var remark: String? = null
            var waybill_time: String? = null
            /**
             * order_time is typed Any?, unlike waybill_time, so it needs the same runtime type
             * check as the Any? times on Data.
             */
            var order_time: Any? = null

            class AddressGeo {
                var lng = 0.0
                var lat = 0.0
                var district: String? = null
            }

            class Province {
                var adcode: String? = null
                var rank = 0
                var name: String? = null
                var center: Center? = null
                var countrycode: String? = null
                var update_time: String? = null
                var create_time: String? = null

                class Center {
                    var lng = 0.0
                    var lat = 0.0
                }
            }

            class City {
                var adcode: String? = null
                var rank = 0
                var name: String? = null
                var center: Center? = null
                var provincecode: String? = null
                var update_time: String? = null
                var create_time: String? = null

                class Center {
                    var lng = 0.0
                    var lat = 0.0
                }
            }

            class District {
                var adcode: String? = null
                var rank = 0
                var name: String? = null
                var center: Center? = null
                var citycode: String? = null
                var provincecode: String? = null
                var update_time: String? = null
                var create_time: String? = null

                class Center {
                    var lng = 0.0
                    var lat = 0.0
                }
            }

            class Street {
                var adcode: String? = null
                var rank = 0
                var name: String? = null
                var center: Center? = null
                var citycode: String? = null
                var districtcode: String? = null
                var provincecode: String? = null
                var update_time: String? = null
                var create_time: String? = null

                class Center {
                    var lng = 0.0
                    var lat = 0.0
                }
            }
        }

        /**
         * Supplier names its timestamps created and updated instead of the create_time and
         * update_time used by the other nested types. Code that handles several of these types by
         * field name must allow for both spellings.
         */
        class Supplier {
            var id = 0
            var avatar: String? = null
            var merchant_id = 0
            var is_freeze = false
            var phone: String? = null
            var realname: String? = null
            var created: String? = null
            var updated: String? = null
        }
    }
}
