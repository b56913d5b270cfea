package com.ks.re_common.repo.entity

import com.ks.re_common.http.BaseResult

/**
 * The same response envelope as BaseResult, under the name the repo code uses.
 */
typealias BaseHttpEntity = BaseResult
