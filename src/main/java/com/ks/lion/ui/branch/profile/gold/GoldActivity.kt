/*
 * Shows the gold ranking screen: onCreate sets up the toolbar, the start button and an empty list,
 * and each onStart fetches the ranking through the view model and observes it. A response with
 * code 0 or 200 fills the header from the user's own entry and replaces the list. Any other code
 * puts the network layout in its error state and toasts the server message, with login-invalid
 * codes throttled through a timestamp kept on LionApplication.
 */
package com.ks.lion.ui.branch.profile.gold

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.GoldRankResult
import com.ks.lion.startPlainActivity
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class GoldActivity : BaseActivity() {
    private lateinit var adapter: GoldRankAdapter
    lateinit var viewModel: GoldViewModel
    /**
     * Must be set before onCreate builds the view model, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_gold)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GoldViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("小狮淘金榜")
        findViewById<XToolbar>(R.id.toolbar).setTitleColor(R.color.white)
        findViewById<XToolbar>(R.id.toolbar).setBackButtonColor(this, R.color.white)
        findViewById<XToolbar>(R.id.toolbar).configMoreOperator("淘金记录") {
            startPlainActivity(this, GoldRecordActivity::class.java)
        }
        findViewById<TextView>(R.id.btn_start_gold).setOnClickListener {
            GoldFormActivity.start(this, GoldFormActivity.TYPE_FORM, null, null, null, null, false, "", 0)
        }
        // Starts empty; rows arrive only from a successful response in loadData.
        adapter = GoldRankAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so the ranking reloads after the user
        // returns from another screen.
        loadData()
    }

    private fun loadData() {
        viewModel.branchGoldRank().observe(this, Observer {
            val context = this@GoldActivity
            // The layout's state follows every status, including loading and error, before the
            // code-specific handling below.
            findViewById<NetworkStateLayout>(R.id.network_layout)?.networkStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    // Codes 0 and 200 both count as success; anything else, including a null body,
                    // takes the error branch.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        if (it.data != null) {
                            val result = it.data
                            showHeader(result.data?.self)
                            // A null item list leaves the previous rows in place instead of
                            // clearing them.
                            result.data?.items?.apply { adapter.updateData(this) }
                        }
                    } else {
                        findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                        // Login-invalid codes show their tip at most once every 3 seconds
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) return@Observer
                        }
                        // Every error that is not throttled refreshes the shared timestamp,
                        // login-related or not; for example, a 500 toast at t=0 also suppresses a
                        // 401 tip arriving at t=2000 ms.
                        context.let { ctx ->
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(ctx, it.data?.msgText)
                        }
                    }
                }
                Status.ERROR -> {
                }
                Status.LOADING -> {
                    if (!(context is Activity && (context.isFinishing || context.isDestroyed))) {
                    }
                }
            }
        })
    }

    private fun showHeader(data: GoldRankResult.Data.Self?) {
        // A missing self entry leaves the header as laid out or as last filled.
        if (data == null) return
        // The avatar key is first turned into a storage source, and the default avatar is shown
        // while it loads.
        GlideApp.with(this).load(TencentCloudStorage.src(data.avatar)).placeholder(R.mipmap.ic_default_avatar)
                .into(findViewById<CircleImageView>(R.id.iv_gold_rank_avatar))
        findViewById<TextView>(R.id.tv_gold_user_name).text = data.realname
        findViewById<TextView>(R.id.tv_gold_income).text = "小狮金币: ${data.address_income}个"
        // Null rank and task counts render as an empty value after the label, not as "null".
        findViewById<TextView>(R.id.tv_gold_my_rank).text = "我的排行：${data.rank_num ?: ""}"
        findViewById<TextView>(R.id.tv_gold_valid_task).text = "有效任务：${data.task_num ?: ""}"
        findViewById<XToolbar>(R.id.toolbar).setGoldRecordNum(data.address_unread)
    }
}
