/*
 * Shows a searchable, letter-indexed list of cities and returns the one the user picks. onCreate
 * sets up the sidebar and adapter. loadData then resets allCitylist and starts CityListObserver,
 * which fills allCitylist and seleCityList and chains HotCityObserver to fill hotCityDatas and
 * pass the list to the adapter. Typing in the search box rebuilds a smaller list from seleCityList
 * with the same header and hot-block layout, and clearing the box restores allCitylist. Picking a
 * city posts a CityInfo and closes the screen.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.ui.billing.RefundBillingViewModel
import com.ks.lion.ui.billing.adapter.wavesidebaradapter.LetterComparator
import com.ks.lion.ui.billing.data.HotCity
import com.ks.lion.ui.billing.data.SeleCity
import com.ks.lion.ui.billing.event.CityInfo
import com.ks.lion.widgets.WaveSideBarView
import com.ks.lion.widgets.XToolbar
import java.util.Collections
import javax.inject.Inject

class SeleCityActivity : BaseActivity() {

    /**
     * Must be injected before onCreate builds the ViewModelProvider, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: RefundBillingViewModel

    lateinit var adapter: com.ks.lion.ui.billing.adapter.wavesidebaradapter.SeleCityListAdapter
    /**
     * Replaced by a new list in each loadData call. It holds the headers and rows, plus the top
     * two items once the hot step has run.
     */
    lateinit var allCitylist: MutableList<SeleCity>

    /**
     * Sent to getHotCity. "0755" is used when the starting intent carries no code.
     */
    var cityCode = "0755"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_sele_city)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundBillingViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("选择城市")
        cityCode = intent.getStringExtra(KEY_INTENT_CITY_CODE) ?: "0755"
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.ry_citysele).layoutManager = mLayoutManager
        findViewById<WaveSideBarView>(R.id.citysidebarview).setmLetters(indexLetters)
        findViewById<WaveSideBarView>(R.id.citysidebarview)
                .setOnTouchLetterChangeListener(object : WaveSideBarView.OnTouchLetterChangeListener {
                    override fun onLetterChange(letter: String) {
                        // -1 means the adapter found no row for the letter, so the list is not
                        // moved.
                        val position: Int = adapter.getLetterPosition(letter)
                        if (position != -1) {
                            findViewById<RecyclerView>(R.id.ry_citysele).scrollToPosition(position)
                            // Offset 0 places the row at the very top, whereas scrollToPosition
                            // alone only brings it into view.
                            mLayoutManager.scrollToPositionWithOffset(position, 0)
                        }
                    }
                })
        // Created with null data and before loadData, so it is already assigned when either
        // observer calls setNewData.
        adapter = com.ks.lion.ui.billing.adapter.wavesidebaradapter.SeleCityListAdapter(this, null)
        loadData()
        adapter.setOnItemClickListener(object : com.ks.lion.ui.billing.adapter.wavesidebaradapter.SeleCityListAdapter.OnItemClickListener {
            override fun onItemClick(view: com.ks.lion.ui.billing.adapter.wavesidebaradapter.SeleCityListAdapter.CityHolder?, position: Int, item: SeleCity) {
                selectCity(item)
            }

            override fun onHotItemClick(item: SeleCity) {
                selectCity(item)
            }
        })
        findViewById<RecyclerView>(R.id.ry_citysele).adapter = adapter

        findViewById<EditText>(R.id.search_content_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                val key = findViewById<EditText>(R.id.search_content_edit).text.trim()
                // Input that is blank after trimming restores the full list and all index letters.
                if (key.isNullOrBlank()) {
                    adapter.setNewData(allCitylist)
                    findViewById<WaveSideBarView>(R.id.citysidebarview).setmLetters(indexLetters)
                } else {
                    val searchList = mutableListOf<SeleCity>()
                    val matchedLetters = mutableListOf<String>()
                    // Only seleCityList is searched, so headers and the hot block never match.
                    // contains with ignoreCase false compares case-sensitively.
                    seleCityList.forEach { city ->
                        if (city.cityName.contains(key, false)) {
                            searchList.add(city)
                            matchedLetters.add(city.pys)
                        }
                    }
                    // Example: matches under G, G and H give distinctList [G, H]. Two headers are
                    // added and the sidebar shows #, G, H. With the hot block and the "#" header
                    // added, the list holds seven items.
                    val distinctList = matchedLetters.distinct().toMutableList()
                    distinctList.sort()
                    distinctList.forEach {
                        searchList.add(0, SeleCity(it, 0))
                    }
                    distinctList.add(0, "#")
                    findViewById<WaveSideBarView>(R.id.citysidebarview).setmLetters(distinctList)
                    // The headers were inserted in reverse order. This sort, as in
                    // CityListObserver, sets the final order before the hot block and "#" header
                    // are put in front.
                    Collections.sort(searchList, LetterComparator())
                    val item = SeleCity(2)
                    item.setHotCityDatas(hotCityDatas)
                    searchList.add(0, item)
                    searchList.add(0, SeleCity("#", 0))
                    adapter.setNewData(searchList)
                }
            }

        })
    }


    private fun selectCity(city: SeleCity?) {
        // A null city is sent with an empty code and name, and the screen finishes right after
        // posting.
        LiveDataBus.with("cityInfoEvent")
                .postStickyData(CityInfo(city?.cityCode ?: "", city?.cityName ?: ""))
        finish()
    }

    /**
     * Set in onCreate. The sidebar listener uses it to scroll.
     */
    lateinit var mLayoutManager: LinearLayoutManager

    fun loadData() {
        allCitylist = ArrayList()
        viewModel.getCityList().observe(this, CityListObserver(this))
    }

    /**
     * Filled by HotCityObserver and reused by each search to build its hot block.
     */
    val hotCityDatas: MutableList<HotCity> = ArrayList()


    /**
     * Holds only city rows built by addCity, never headers, and is the source the search filters.
     */
    val seleCityList: MutableList<SeleCity> = ArrayList()
    /**
     * The letter comes from the response group rather than from the name, and it is stored as pys.
     */
    fun addCity(list: MutableList<SeleCity>, name: String, code: String, pinyin: String) {
        val item = SeleCity(1)
        item.cityName = name
        item.pys = pinyin
        item.cityCode = code
        list.add(item)
    }

    /**
     * The order given to the sidebar. CityListObserver makes one header for each entry except "#".
     */
    var indexLetters = listOf<String>("#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S",
            "T", "W", "X", "Y", "Z")

    companion object {
        // cityCode may be null, in which case onCreate falls back to "0755".
        fun start(context: Context, cityCode: String?) {
            val intent = Intent(context, SeleCityActivity::class.java)
            intent.putExtra(KEY_INTENT_CITY_CODE, cityCode)
            context.startActivity(intent)
        }

        const val KEY_INTENT_CITY_CODE = "_key_intent_city_code"
    }

}
