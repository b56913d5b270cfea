/*
 * Response carrying a customer service phone at data.customer_service.phone, where each level is
 * nullable.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class CustomerInfoResult : BaseResult() {

    var data: Data? = null

    class Data {
        var customer_service: CustomerService? = null

        class CustomerService {
            var phone: String? = null
        }
    }

}
