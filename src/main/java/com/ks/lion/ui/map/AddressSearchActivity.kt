/*
 * Lets the user pick a start and an end address, either by typing into two fields that run AMap
 * keyword POI searches or by choosing from a saved history list. The caller passes the current
 * points, city and click type through the intent built by start; history is loaded on an IO thread
 * and shown whenever the active field's text is empty. Each field's focus listener and text
 * watcher record which point is being edited, and showData either shows history or starts an async
 * search whose answer arrives in onPoiSearched. Tapping an item fills the active field, moves
 * focus to the other field, and once both points exist returns them with RESULT_OK. History is
 * saved back through the view model in onDestroy.
 */
package com.ks.lion.ui.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.ks.amap.AMapUtil
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.expand.SearchPoint
import com.ks.lion.utils.DialogUtil

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * 地址搜索界面
 */
class AddressSearchActivity : BaseActivity(), PoiSearch.OnPoiSearchListener {
    /**
     * Most recent entry first and capped at ten by addHistorySearchData; the same list is handed
     * to the adapter whenever history is shown.
     */
    val historySearch: ArrayList<PoiAddress> = ArrayList()
    var adapter: NavigationSearchAddressAdapter? = null


    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: MapViewModel

    /**
     * handleItemClick sets this just before setText, so the afterTextChanged that setText fires
     * consumes it and skips starting a new search.
     */
    private var isAutoWrite = false//修改输入框内容是否触发输入提示搜索
    /**
     * Decides which point handleItemClick fills; focus changes and typing in either field both
     * update it.
     */
    private var isSearchStartPoi = true//是否是搜索起点数据

    companion object {
        const val START_ADDRESS = "start_address"
        const val END_ADDRESS = "end_address"
        const val CLICK_ADDRESS = "click_address"
        const val CLICK_ADDRESS_TYPE_1 = 1
        const val CLICK_ADDRESS_TYPE_2 = 2
        const val CURRENT_CITY = "current_city"
        fun start(context: Activity?, currentCity: String, startPoint: SearchPoint, endpoint: SearchPoint, clickType: Int, requestCode: Int) {
            val intent = Intent(context, AddressSearchActivity::class.java)
            intent.putExtra(CURRENT_CITY, currentCity)
            intent.putExtra(START_ADDRESS, startPoint)
            intent.putExtra(END_ADDRESS, endpoint)
            intent.putExtra(CLICK_ADDRESS, clickType)
            context?.startActivityForResult(intent, requestCode)//打开地址搜索界面
        }
    }

    private var startPoint: SearchPoint? = null//起点数据
    private var endPoint: SearchPoint? = null//终点数据
    private var clickType = CLICK_ADDRESS_TYPE_1
    private lateinit var poiSearch: PoiSearch
    private var query: PoiSearch.Query? = null
    /**
     * Used only when the intent has no CURRENT_CITY extra; the city limits every keyword search.
     */
    private var currentCity = "深圳市"
    /**
     * Last text passed to showData; an empty value makes onPoiSearched drop late responses and
     * lets loaded history be displayed.
     */
    private var searchKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_address_search)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)

        // Either point is null when the caller did not put that extra.
        startPoint = intent.getParcelableExtra(START_ADDRESS)
        endPoint = intent.getParcelableExtra(END_ADDRESS)
        val cityResult = intent.getStringExtra(CURRENT_CITY)
        if (cityResult != null) {
            currentCity = cityResult
        }
        clickType = intent.getIntExtra(CLICK_ADDRESS, CLICK_ADDRESS_TYPE_1)

        initData()
        initListener()
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        adapter = NavigationSearchAddressAdapter(this, data = ArrayList()) {
            handleItemClick(it)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val startEt = findViewById<EditText>(R.id.start_address_et)
        // These setText calls run before initListener attaches the text watchers, so prefilling
        // the fields starts no search.
        startEt.setText(startPoint?.name)

        val endEt = findViewById<EditText>(R.id.end_address_et)
        endEt.setText(endPoint?.name)


        //历史搜索数据:开始
        Observable.create(object : ObservableOnSubscribe<ArrayList<PoiAddress>> {
            // Runs on the IO thread and emits one list; a null from getAddressSearch becomes an
            // empty list.
            override fun subscribe(emitter: ObservableEmitter<ArrayList<PoiAddress>>) {
                val addressList: ArrayList<PoiAddress> = viewModel.getAddressSearch() ?: ArrayList()
                emitter.onNext(addressList)
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ArrayList<PoiAddress>> {
                    override fun accept(list: ArrayList<PoiAddress>) {
                        if (list.isEmpty()) {
                            findViewById<TextView>(R.id.clear_history).visibility = View.GONE
                            return
                        }
                        // History is stored even if the user has already typed, but it is only
                        // displayed when the field is empty, so it never replaces search results
                        // that are on screen.
                        historySearch.addAll(list)
                        if (TextUtils.isEmpty(searchKey)) {
                            findViewById<TextView>(R.id.clear_history).visibility = View.VISIBLE
                            adapter?.updateData(historySearch)
                        }

                    }
                })
        //历史搜索数据:结束
    }

    private fun initListener() {
        val backView = findViewById<ImageView>(R.id.search_go_back)
        backView.setOnClickListener {
            finish()//关闭当前界面
        }
        findViewById<TextView>(R.id.clear_history).setOnClickListener {
            // On confirm, both the stored history and the in-memory list are cleared and the list
            // view is emptied.
            DialogUtil.showCommon(this@AddressSearchActivity,
                    title = "清空历史记录",
                    msg = "立即清空",
                    confirm = {
                        Timber.d( "立即清空")
                        findViewById<TextView>(R.id.clear_history).visibility = View.GONE
                        viewModel.clearAddressSearch()
                        historySearch.clear()
                        adapter?.updateData(historySearch)
                    })
        }

        // Focusing a field without typing still selects which point the next item tap fills.
        findViewById<EditText>(R.id.start_address_et).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    isSearchStartPoi = true
                }
            }
        }

        findViewById<EditText>(R.id.end_address_et).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    isSearchStartPoi = false
                }
            }
        }

        val startEt: EditText = findViewById<EditText>(R.id.start_address_et)
        startEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Once the text no longer matches the chosen point's name, that point is
                // discarded. For example, if startPoint is named "A" and the user types "AB",
                // startPoint becomes null and the field no longer counts as chosen.
                if (startPoint!=null && startPoint!!.name != s.toString()) {
                    startPoint = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (isAutoWrite) {
                    isAutoWrite = false
                    return//设置文本不触发输入框监听
                }
                isSearchStartPoi = true
                showData(s.toString())
            }
        })

        val endEt: EditText = findViewById<EditText>(R.id.end_address_et)
        endEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (endPoint!=null && endPoint!!.name != s.toString()) {
                    endPoint = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (isAutoWrite) {
                    isAutoWrite = false
                    return//设置文本不触发输入框监听
                }
                isSearchStartPoi = false
                showData(s.toString())
            }
        })

        poiSearch = PoiSearch(this, null)
        poiSearch.setOnPoiSearchListener(this)
    }

    /**
     * With an empty key and no history, the adapter is not updated.
     */
    fun showData(key: String) {
        searchKey = key
        if (TextUtils.isEmpty(key)) {//当输入框内容为空需要显示历史搜索数据
            if (!historySearch.isEmpty()) {
                findViewById<TextView>(R.id.clear_history).visibility = View.VISIBLE
                adapter?.updateData(historySearch)
            }
        } else {
            doSearchQuery(key)
        }
    }

    /**
     * 开始搜索数据
     * @param keyWord,搜索的关键字
     */
    private fun doSearchQuery(keyWord: String) {
        // A new Query object is built for each search and kept in query, so onPoiSearched can tell
        // the latest response from older ones. Results are limited to currentCity and to the first
        // page of ten items.
        query = PoiSearch.Query(keyWord, "", currentCity)
        // 设置每页最多返回多少条poiitem
        query?.pageSize = 10
        // 设置查第一页
        query?.pageNum = 1
        poiSearch.query = query
        poiSearch.searchPOIAsyn()
    }

    /**
     * POI查询回调方法
     */
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // If the field was cleared while a request was in flight, the late response is ignored so
        // the history stays visible.
        if (TextUtils.isEmpty(searchKey)) return
        // 1000 is the success code reported by the AMap search services.
        if (code == 1000) {
            if (result?.query != null) {
                Timber.d( "搜索的code为====${code}, result数量==${result.pois.size}")
                // Responses whose query does not equal the latest query are skipped, so slower
                // answers to earlier keystrokes cannot overwrite newer results.
                if (result.query == query) {
                    searchResult.clear()
                    result?.apply {
                        pois?.forEach {
                            // An empty snippet is replaced by province, city and district joined
                            // together, for example "广东省" + "深圳市" + "南山区" gives "广东省深圳市南山区". The
                            // raw snippet is still passed as a separate argument.
                            val snippet = if (it.snippet.isNullOrEmpty()) {
                                it.provinceName + it.cityName + it.adName
                            } else {
                                it.snippet
                            }
                            searchResult.add(PoiAddress(
                                    0,
                                    it.title,
                                    it.snippet,
                                    snippet,
                                    it.latLonPoint,
                                    it.provinceName,
                                    it.provinceCode,
                                    it.cityName,
                                    it.cityCode,
                                    it.adName,
                                    it.adCode,
                                    it.title
                            ))
                        }
                    }
                    findViewById<TextView>(R.id.clear_history).visibility = View.GONE
                    adapter?.updateDataWithQuery(searchResult, result.query?.queryString)

                }
            } else {
                Timber.d( "没有搜索结果")
            }
        } else {
            Timber.d( "搜索出现错误")
        }

    }

    /**
     * Reused buffer that is cleared for each accepted response and then given to the adapter.
     */
    private val searchResult = ArrayList<PoiAddress>()
    /**
     * Required by the listener interface; only keyword searches are issued here, so this callback
     * has no work.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {

    }

    /**
     * 点击列表item 触发回调方法，其中获取POIItem的经纬度，POI点名称等信息
     * **/
    private fun handleItemClick(item: PoiAddress) {
        Timber.d( "handleItemClick" + item.address)
        // Every tapped item, whether it came from history or from search results, is recorded in
        // history.
        addHistorySearchData(item)
        // setText also fires onTextChanged, but the text then equals the new point's name, so the
        // point just created is not nulled.
        isAutoWrite = true
        if (isSearchStartPoi) {
            // A null title becomes an empty name.
            startPoint = SearchPoint(item.title ?: "", AMapUtil.convertToLatLng(item.geo))
            val startEt = findViewById<EditText>(R.id.start_address_et)
            startEt.setText(startPoint?.name)
            // Moving focus to the end field switches isSearchStartPoi through the focus listener,
            // so the next tap fills the end point. The cursor is also placed after the existing
            // text.
            findViewById<EditText>(R.id.end_address_et).requestFocus()
            val endEt = findViewById<EditText>(R.id.end_address_et)
            endEt.setSelection(endEt.text.toString().length)
        } else {
            endPoint = SearchPoint(item.title ?: "", AMapUtil.convertToLatLng(item.geo))
            val endEt = findViewById<EditText>(R.id.end_address_et)
            endEt.setText(endPoint?.name)
            findViewById<EditText>(R.id.start_address_et).requestFocus()
            val startEt = findViewById<EditText>(R.id.start_address_et)
            startEt.setSelection(startEt.text.toString().length)
        }

        // The activity stays open until both points are set. Editing a field after choosing it
        // nulls that point again, so both must still match their fields' text at this moment.
        if (startPoint != null && endPoint != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(START_ADDRESS, startPoint).putExtra(END_ADDRESS, endPoint))
            finish()
        }
    }


    /**
     * 添加新的历史搜索数据
     * @param item
     */
    private fun addHistorySearchData(item: PoiAddress) {
        // Duplicates, as judged by PoiAddress equality, are not added again, and an existing entry
        // keeps its current position.
        if (!historySearch.contains(item)) {//重复数据不再添加
            historySearch.add(0, item)
        }
        // At most one item is added per call, so one removal is enough. For example, adding an
        // 11th entry drops the oldest one at index 10.
        if (historySearch.size > 10) {//超过规定数量删除最后一条
            historySearch.removeAt(historySearch.size - 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // History is saved only here, so the list shown on the next visit reflects everything
        // recorded during this session.
        viewModel.setAddressSearch(historySearch)
        historySearch.clear()
    }
}
