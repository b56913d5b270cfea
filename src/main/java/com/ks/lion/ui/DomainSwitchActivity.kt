/*
 * Shows a fixed list of server domains, highlights the one whose flavor matches the domain saved
 * in repo.prefs, and lets the user pick another. A tap goes through the adapter's itemClick
 * callback back into the activity. The callback saves the choice, writes its host and flavor into
 * HttpConstants, then calls finishActivity. After one second, finishActivity relaunches the app's
 * launch activity in a cleared task and kills the current process. repo is read in onCreate, so it
 * must be injected by then.
 */
package com.ks.lion.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.adapter.CommonAdapter
import com.ks.common.vo.Domain
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.re_common.HttpConstants
import com.ks.lion.repo.Repository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DomainSwitchActivity : BaseActivity() {


    @Inject
    lateinit var repo: Repository;
    /**
     * Filled in onCreate and handed to the adapter as the same list object.
     */
    private val list: ArrayList<Domain> = ArrayList()
    lateinit var curDomain: Domain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_domain_switch)

        list.add(Domain("alpha", "ty-alpha.apphost.example"))
        list.add(Domain("alpha2", "ty-alpha2.apphost.example"))
        list.add(Domain("alpha3", "ty-alpha3.apphost.example"))
        list.add(Domain("beta", "ty-beta.apphost.example"))
        list.add(Domain("ty-gammma(默认)", "ty-gamma.apphost.example"))
        list.add(Domain("sl-gammma", "sl-gamma.apphost.example"))
        list.add(Domain("wx-gammma", "wx-gamma.apphost.example"))
        list.add(Domain("ws-gammma", "ws-gamma.apphost.example"))
        list.add(Domain("stress", "ty-stress.apphost.example"))
        list.add(Domain("prev", "typre.apphost.example"))

        // With nothing stored, the empty fallback flavor matches none of the listed entries, so no
        // row is highlighted.
        curDomain = repo.prefs.getDomain() ?: Domain("", "")
        // Persisting comes before the process is killed, so the saved choice is what the next
        // launch reads from prefs.
        adapter = SearchAdapter(list, curDomain.flavor, { domain: Domain ->
            repo.prefs.setDomain(domain)
            HttpConstants.host = domain.apiUrl;
            HttpConstants.FLAVOR = domain.flavor;
            finishActivity()
        })

        findViewById<RecyclerView>(R.id.domainRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.domainRecycler).adapter = adapter

    }

    /**
     * Declared after onCreate but assigned there before the RecyclerView uses it.
     */
    private lateinit var adapter: SearchAdapter

    /**
     * Rows are matched to the saved domain by flavor only, not by apiUrl.
     */
    class SearchAdapter(list: ArrayList<Domain>, val defaultStr: String, var itemClick: (Domain) -> Unit) : CommonAdapter<Domain>(list) {

        var list: ArrayList<Domain> = list

        override fun itemLayoutId(): Int {
            return R.layout.list_item_domain_switch
        }

        override fun bindView(v: View, item: Domain, position: Int) {

            val domain = v.findViewById<TextView>(R.id.domain)
            domain.setText(item.flavor + "   " + item.apiUrl)

            // Example: if the saved flavor is "beta", only the beta row turns red and every other
            // row gets the near-black ARGB colour with alpha E6.
            if (item.flavor == defaultStr) {
                v.findViewById<TextView>(R.id.domain).setTextColor(Color.parseColor("#F30B0B"))
            } else {
                v.findViewById<TextView>(R.id.domain).setTextColor(Color.parseColor("#E6000000"))
            }

            // The listener is reset on every bind, so a recycled view reports the item it
            // currently shows.
            v.setOnClickListener({
                itemClick(item)
            })


        }
    }

    fun finishActivity() {
        // The timer emits once after 1000 ms; the subscription is not kept or disposed, so it
        // still fires if the activity is closed meanwhile.
        Observable.timer(1000, TimeUnit.MILLISECONDS ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    @Throws(Exception::class)
                    override fun accept(aLong: Long) {
                        val launchIntent = packageManager
                                .getLaunchIntentForPackage(packageName)
                        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(launchIntent)
                        // The process is killed only after startActivity has been called.
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }
                })
    }

    companion object {
        /**
         * A null context is silently ignored.
         */
        fun start(context: Activity?) {
            if (context != null)
                context.startActivity(Intent(context, DomainSwitchActivity::class.java))
        }
    }
}
