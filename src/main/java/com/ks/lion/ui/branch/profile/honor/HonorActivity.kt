/*
 * Shows a paged ranking screen whose tabs depend on the user's business type, with a header that
 * shows the user's own rank details. onCreate builds the page titles and the fragment list, which
 * must line up by index, before it attaches the adapter and tab strip. Selecting a page calls
 * update() on that page's fragment. The fragments report back through UpdateHonorMsgListener to
 * fill the header, read the selected page and store a date.
 */
package com.ks.lion.ui.branch.profile.honor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.ui.branch.profile.honor.extent.UpdateHonorMsgListener
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.XToolbar
import kotlinx.android.synthetic.main.activity_honor.*
import javax.inject.Inject

class HonorActivity : BaseActivity(), UpdateHonorMsgListener {
    /**
     * Index of the selected page, which fragments read through getCurrentPage and the header click
     * checks.
     */
    private var currentPage = 0

    lateinit var viewModel: HonorViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    // Page titles
    private var pageTitles = arrayOf("距离榜单", "单量榜单", "好评榜单")

    /**
     * Kept in the same order as pageTitles, because the adapter and page listener look up both by
     * position.
     */
    private val fragments = ArrayList<BaseRankFragment>()

    /**
     * The date last reported through setSelectDate, which is passed on when the distance detail
     * list is opened.
     */
    private var selectDate = ""
    inner class HonorRankAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * The FragmentManager may hand back a restored fragment instead of the one created in
         * onCreate, so the list entry is replaced to keep later update() calls aimed at the
         * attached instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as BaseRankFragment
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return pageTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }
    }

    override fun progressDialog(): AlertDialog {
        return loadingDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_honor)

        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("小狮哥荣誉榜")
        findViewById<XToolbar>(R.id.toolbar).titleView.setTextColor(Color.WHITE)
        findViewById<XToolbar>(R.id.toolbar).setBackButtonColor(this, R.color.white)

        viewModel = ViewModelProvider(this, viewModelFactory).get(HonorViewModel::class.java)

        // Business type 3 has no distance ranking
        val isScheduling = viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING
        // Scheduling gives two pages, count then rating; otherwise there are three, with distance
        // at index 0.
        if (isScheduling) {
            pageTitles = arrayOf("单量榜单", "好评榜单")
        } else {
            pageTitles = arrayOf("距离榜单", "单量榜单", "好评榜单")
            fragments.add(DistanceRankFragment.newInstance("distance"))
        }
        fragments.add(HonorRankFragment.newInstance("num"))
        fragments.add(EvaluateFragment.newInstance())

        view_pager.adapter = HonorRankAdapter(supportFragmentManager)
        // The limit matches the page count, so every page stays retained while the user swipes.
        view_pager.offscreenPageLimit = if (isScheduling) 2 else 3
        tab_layout.setViewPager(view_pager)
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val fragment = fragments[position]
                // A fragment that is not yet attached is skipped, because it has no view to
                // refresh.
                if (fragment.isAdded) {
                    fragment.update()
                }
                currentPage = position
            }
        })

        tv_user_detail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the distance page opens the detail list, and that page exists only outside
                // scheduling.
                if (currentPage == 0 && !isScheduling) {
                    BatchDistanceListActivity.start(this@HonorActivity, selectDate)
                }
            }
        })
    }

    override fun updateMyHonor(content: String?, name: String?, avatar: String?, level: String?) {
        GlideApp.with(this).load(TencentCloudStorage.src(avatar))
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.ic_default_avatar)
                .into(iv_avatar)

        tv_username.text = name
        tv_user_detail.text = content
        // The raw level value is mapped to a display title instead of being shown directly.
        tvLevel.text = LionUtil.driverLevelTitle(level)
    }

    override fun getCurrentPage(): Int {
        return currentPage
    }

    override fun setSelectDate(date: String?) {
        // A null date is stored as an empty string, so selectDate never holds null.
        selectDate = date ?: ""
    }
}
