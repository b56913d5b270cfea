/*
 * Base for repositories, holding their context and shared-preference provider.
 */
package com.ks.re_common.repo

import android.content.Context

import com.ks.re_common.base.SharedPreferenceProvider

open class BaseResp(
		val context: Context,
		val shareProvider: SharedPreferenceProvider
) {

}
