/*
 * Lists a fixed set of API hosts and highlights the one saved in shared preferences. Tapping a row
 * saves that Domain as JSON, updates the host and flavor in HttpConstants, and restarts the app
 * one second later. Data flows from the list built in onCreate, through SearchAdapter's click
 * callback, to shareProvider and HttpConstants, and then into finishActivity's timer. The timer
 * relaunches the app and kills the current process.
 */
package com.ks.account.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.ks.account.R
import com.ks.common.adapter.CommonAdapter
import com.ks.common.vo.Domain
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.SharedPreferenceProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DomainSwitchActivity : CommonBaseActivity() {
    /**
     * Filled in display order in onCreate. The adapter receives this same list.
     */
    private val list = ArrayList<Domain>()

    private lateinit var adapter: SearchAdapter

    lateinit var curDomain: Domain

    companion object {
        fun start(context: Activity?) {
            context?.run {
                startActivity(Intent(this, DomainSwitchActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acc_activity_domain_switch)
        list.add(Domain("alpha", "ty-alpha.api.example"))
        list.add(Domain("alpha2", "ty-alpha2.api.example"))
        list.add(Domain("alpha3", "ty-alpha3.api.example"))
        list.add(Domain("beta", "ty-beta.api.example"))
        list.add(Domain("beta2", "ty-beta2.api.example"))
        list.add(Domain("ty-gammma(默认)", "ty-gamma.api.example"))
        list.add(Domain("sl-gammma", "sl-gamma.api.example"))
        list.add(Domain("wx-gammma", "wx-gamma.api.example"))
        list.add(Domain("ws-gammma", "ws-gamma.api.example"))
        list.add(Domain("stress", "ty-stress.api.example"))
        list.add(Domain("prev", "typre.api.example"))
        // A null result from getDomain is replaced by a Domain whose flavor matches none of the
        // listed flavors, so no row is highlighted.
        curDomain = getDomain() ?: Domain("", "")
        adapter = SearchAdapter(list, curDomain.flavor) {
            // The choice is saved before the restart is scheduled, because the HttpConstants
            // values set next are lost when the process is killed.
            shareProvider.setDomain(Gson().toJson(it))
            HttpConstants.host = it.apiUrl
            HttpConstants.FLAVOR = it.flavor
            finishActivity()
        }

        findViewById<RecyclerView>(R.id.domainRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.domainRecycler).adapter = adapter
    }

    /**
     * getDomain reads this during onCreate, so it must be injected before onCreate runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var shareProvider: SharedPreferenceProvider

    fun getDomain(): Domain? {
        return GsonUtils.fromJson<Domain>(shareProvider.getDomain(), Domain::class.java)
    }

    // Restarts the app after a short delay so the new domain takes effect
    fun finishActivity() {
        // Fires once after 1000 ms, and the relaunch and kill then run on the main thread.
        Observable.timer(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If the package has no launch intent, nothing happens and the process keeps
                // running.
                packageManager.getLaunchIntentForPackage(packageName)?.run {
                    // CLEAR_TASK together with NEW_TASK removes the current task, so the
                    // relaunched app does not return to this screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                    Process.killProcess(Process.myPid())
                }
            }
    }

    //页面名称
    override fun trackPageTitle(): String {
        return ""
    }


    /**
     * defaultStr is the flavor to highlight, and itemClick receives the Domain of the tapped row.
     */
    class SearchAdapter(
        var list: ArrayList<Domain>, val defaultStr: String,
        var itemClick: (data: Domain) -> Unit
    ) : CommonAdapter<Domain>(list) {

        override fun itemLayoutId(): Int {
            return R.layout.acc_list_item_domain_switch
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(v: View, item: Domain, position: Int) {
            // Shows the flavor, three spaces, then the API host.
            v.findViewById<TextView>(R.id.domain).text = "${item.flavor}   " + item.apiUrl
            // Rows are matched on flavor alone. With a saved flavor of "beta", only the beta row
            // gets the first color and every other row gets the second.
            if (item.flavor.equals(defaultStr)) {
                v.findViewById<TextView>(R.id.domain).setTextColor(Color.parseColor("#F30B0B"))
            } else {
                v.findViewById<TextView>(R.id.domain).setTextColor(Color.parseColor("#E6000000"))
            }
            // A new listener is set on every bind, replacing the one a recycled view held for its
            // earlier item.
            v.setOnClickListener {
                itemClick(item)
            }
        }

    }

}
