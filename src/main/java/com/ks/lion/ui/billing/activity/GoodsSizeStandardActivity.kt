/*
 * Opens a screen that shows goods size standards: start() packs a list of goods types into the
 * intent, and onCreate reads it back and hosts GoodsSizeStandardFragment in the shared fragment
 * container layout.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment

class GoodsSizeStandardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.fragment_container_common)
        // Null when the extra is absent, for example when start() was given a null list; the
        // fragment then gets an empty list instead.
        val goodsTypes: ArrayList<GoodsTypeResponse.Item>? = intent.getParcelableArrayListExtra(EXT_GOODS_TYPES)
        replaceFragment(GoodsSizeStandardFragment.newInstance(goodsTypes ?: ArrayList()), R.id.fragment_container)
    }

    companion object {
        const val EXT_GOODS_TYPES = "ext_goods_types"

        fun start(context: Context?, goodsTypes: ArrayList<GoodsTypeResponse.Item>?) {
            // A null context launches nothing.
            context?.let {
                val intent = Intent(context, GoodsSizeStandardActivity::class.java)
                intent.putParcelableArrayListExtra(EXT_GOODS_TYPES, goodsTypes)
                context.startActivity(intent)
            }
        }
    }
}
