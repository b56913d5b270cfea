/*
 * Lets the caller pick an address and returns it as an activity result. start() puts an initial
 * position, a repair shop name and a flag into an Intent and launches this screen for a result.
 * onCreate reads those extras back and passes them to an AddressDescriptionFragment placed in the
 * fragment container. When the fragment reports a chosen PoiAddress through onItemClick, the
 * activity puts it under EXTRA_ADDRESS, sets RESULT_CODE and finishes.
 */
package com.ks.lion.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.amap.api.services.core.LatLonPoint
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar

class AddressSelectActivity : BaseActivity(), AddressDescriptionFragment.OnFragmentInteractionListener {
    private var initialPosition: LatLonPoint? = null
    private var initialRepairShopName = ""
    private var isAgainAddress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_address_select)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("地址选择")
        // Null when the caller passed a null position; the fragment then receives null as well.
        initialPosition = intent.getParcelableExtra(EXTRA_INITIAL_POSITION)
        val repairShopName = intent.getStringExtra(EXTRA_REPAIR_SHOP_NAME)
        // getStringExtra gives null when the key is missing, so the name then stays the empty
        // default.
        if (repairShopName != null) {
            initialRepairShopName = repairShopName
        }
        isAgainAddress = intent.getBooleanExtra(EXTRA_ISAGAINADDRESS, false)
        // The toolbar is set up above and then made fully transparent; it stays in the layout and
        // is still returned by the toolbar property.
        findViewById<XToolbar>(R.id.toolbar).setAlpha(0f)
        replaceFragment(AddressDescriptionFragment.newInstance(initialPosition, initialRepairShopName, isAgainAddress),
            com.ks.account.R.id.fragment_container)
    }


    override fun onItemClick(item: PoiAddress) {
        val intent = Intent()
        intent.putExtra(EXTRA_ADDRESS, item)
        // The result code is 2, not Activity.RESULT_OK, so callers must compare the resultCode
        // they receive against RESULT_CODE.
        setResult(RESULT_CODE, intent)
        finish()
    }

    override val toolbar: View? get() = findViewById<XToolbar>(R.id.toolbar)

    override val backButton: View? get() = findViewById<CardView>(R.id.btn_back)

    companion object {
        const val EXTRA_INITIAL_POSITION = "com.ks.lion.AddressSelectActivity.EXTRA_INITIAL_POSITION"
        const val EXTRA_ADDRESS = "com.ks.lion.AddressSelectActivity.EXTRA_ADDRESS"
        const val EXTRA_REPAIR_SHOP_NAME = "com.ks.lion.AddressSelectActivity.EXTRA_REPAIR_SHOP_NAME"
        const val EXTRA_ISAGAINADDRESS = "com.ks.lion.AddressSelectActivity.EXTRA_ISAGAINADDRESS"

        const val RESULT_CODE = 2

        // With a null context nothing is launched. isAgainAddress defaults to false and reaches
        // the fragment through the intent.
        fun start(context: Activity?, initialPosition: LatLonPoint?, repairShopName: String, requestCode: Int, isAgainAddress: Boolean = false) {
            val intent = Intent(context, AddressSelectActivity::class.java)
            intent.putExtra(EXTRA_INITIAL_POSITION, initialPosition)
            intent.putExtra(EXTRA_REPAIR_SHOP_NAME, repairShopName)
            intent.putExtra(EXTRA_ISAGAINADDRESS, isAgainAddress)
            context?.startActivityForResult(intent, requestCode)
        }
    }

}
