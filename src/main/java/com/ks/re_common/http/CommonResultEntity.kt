/*
 * Response entity whose payload is left untyped as a nullable Any.
 */
package com.ks.re_common.http

import com.ks.re_common.repo.entity.BaseHttpEntity

class CommonResultEntity: BaseHttpEntity(){
    val data:Any? = null
}
