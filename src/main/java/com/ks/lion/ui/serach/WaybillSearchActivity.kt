/*
 * Lets the user filter a list of waybills passed in through the intent and send the chosen one
 * back to the caller. onCreate copies the extra into allList, and initData builds one searchable
 * string per item in the same order. initEvent wires the text box to a handler that runs search()
 * 500 ms after the last edit. Matches are shown by SearchResultAdapter; tapping a row puts that
 * waybill's id in the result intent with RESULT_OK and closes the screen.
 */
package com.ks.lion.ui.serach

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.adapter.CommonAdapter
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.setVisible

class WaybillSearchActivity : AppCompatActivity() {
    //取消或关闭
    lateinit var finishBtn: TextView

    //清除关键词按钮
    lateinit var clearBtn: ImageView

    //搜索框输入框
    lateinit var searchContentEdit: EditText

    //搜索结果列表

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: SearchResultAdapter

    /**
     * One combined string per waybill, made of its waybillId, endName and note joined by newlines,
     * at the same index as its item in allList.
     */
    private val searchTextList = ArrayList<String>()

    /**
     * Filled once in onCreate; if the extra is absent it stays empty and every search shows the
     * no-match toast.
     */
    private val allList = ArrayList<WaybillSearchInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_waybill_search)
        intent.getParcelableArrayListExtra<WaybillSearchInfo>("EXTRA_DATA_COMMON_MSG")?.let {
            allList.addAll(it)
        }
        initView()
        initData()
        initEvent()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        finishBtn = findViewById(R.id.finish_btn)
        clearBtn = findViewById(R.id.clear_btn)
        searchContentEdit = findViewById(R.id.search_content_edit)
        recyclerView = findViewById(R.id.waybill_search_recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The callback receives the waybillId string, not the item, and returns it under the same
        // extra key the screen was opened with.
        adapter = SearchResultAdapter(ArrayList()) {
            val intent = Intent().apply {
                putExtra("EXTRA_DATA_COMMON_MSG", it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        recyclerView.adapter = adapter
    }

    /**
     * searchTextList is filled in the same order as allList, so search() can map a matching index
     * straight back to its item; both lists must stay aligned.
     */
    private fun initData() {
        allList.forEach {
            searchTextList.add("${it.waybillId}\n${it.endName}\n${it.note}")
        }
    }

    /**
     * 初始化监听
     */
    private fun initEvent() {
        searchContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Dropping a still-pending message before queueing a new one means only the last
                // edit within 500 ms runs a search; typing A, B, C 100 ms apart gives one search
                // for "ABC", 500 ms after C.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1)
                }
                handler.sendEmptyMessageDelayed(1, 500)//防抖

                val isNullOrEmpty = s.isNullOrEmpty()
                clearBtn.setVisible(!isNullOrEmpty)
                // Results are cleared at once here instead of waiting for the delayed search,
                // which would clear them too.
                if (isNullOrEmpty) {
                    adapter.updateData(ArrayList())
                }
            }
        })

        finishBtn.setOnClickListener {
            finish()
        }
        clearBtn.setOnClickListener {
            // Setting empty text also fires afterTextChanged, so a delayed search still runs and
            // finds the key empty.
            searchContentEdit.setText("")
            adapter.updateData(ArrayList())
        }
    }

    /**
     * Created during construction on the main thread without an explicit looper, so search() runs
     * on the UI thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            search()
        }
    }

    private fun search() {
        // Trimming makes whitespace-only input count as empty.
        val contentKey = searchContentEdit.text.toString().trim()
        if (contentKey.isEmpty()) {
            adapter.updateData(ArrayList())
            return
        }
        val resultList = ArrayList<WaybillSearchInfo>()
        // Case-insensitive substring match, so key "ab12" matches an item whose id is "AB123"; the
        // index maps back to allList.
        searchTextList.forEachIndexed { index, content ->
            if (content.contains(contentKey, true)) {
                resultList.add(allList[index])
            }
        }
        if (resultList.isEmpty()) {
            CommonUtils.showToast(this, "没有符合条件的内容")
        }
        adapter.updateData(resultList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any queued search so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    class SearchResultAdapter(
        list: ArrayList<WaybillSearchInfo>, private val itemClick: (String) -> Unit
    ) : CommonAdapter<WaybillSearchInfo>(list) {
        override fun itemLayoutId(): Int {
            return R.layout.list_item_waybill_search
        }

        override fun bindView(v: View, item: WaybillSearchInfo, position: Int) {
            v.findViewById<TextView>(R.id.waybill_id_text).text = item.waybillId
            v.findViewById<TextView>(R.id.start_name_text).text = item.startName
            v.findViewById<TextView>(R.id.start_address_text).text = item.startAddress
            v.findViewById<TextView>(R.id.end_name_text).text = item.endName
            v.findViewById<TextView>(R.id.end_address_text).text = item.endAddress
            // Rows are reused, so the note view is hidden below when the note is empty rather than
            // left showing an earlier row's text.
            if (!item.note.isNullOrEmpty()) {
                v.findViewById<TextView>(R.id.note_text).text = "订单备注：${item.note}"
            }
            v.findViewById<TextView>(R.id.note_text).setVisible(item.note.isNullOrEmpty().not())
            v.setOnClickListener { itemClick(item.waybillId!!) }
        }
    }
}
