/*
 * RecyclerView adapter listing Bluetooth devices, with a connect status and a "recently connected"
 * marker on each row. Scan results arrive one at a time through addEntityItem, which skips
 * duplicate names. setConnEntity and setNoConnEntity change each row's connState and then redraw.
 * The row click handler must be set before any row is tapped.
 */
package com.ks.lion.ui.Printing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.ui.Printing.data.BlueToothEntity

class BlueToothListAdapter : RecyclerView.Adapter<BlueToothListAdapter.ViewHolder> {
    /**
     * Backing list shared by all the mutators. The list-taking constructor keeps the caller's own
     * list, so clearEntity and addEntityItem also change the caller's list.
     */
    private var entityList: MutableList<BlueToothEntity> = mutableListOf()

    /**
     * A device name that matches this gets hasConn = true when it is added. If it is empty, no
     * device is marked.
     */
    private var hasconnectName: String = ""
    fun setEntityList(entityList: MutableList<BlueToothEntity>) {
        this.entityList = entityList
        // distinct relies on BlueToothEntity's equals. The copy it returns detaches the adapter
        // from the caller's list.
        this.entityList = entityList.distinct().toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Marks at most the rows with this MAC as connected (1) and sets every other row to 0. A null
     * MAC that matches no row sets all rows to 0.
     */
    fun setConnEntity(macAddress: String?) {
        entityList.forEach {
            if (it.macAddress == macAddress) {
                it.connState = 1
            } else {
                it.connState = 0
            }
        }
        notifyDataSetChanged()
    }

    fun setNoConnEntity() {
        entityList.forEach {
            it.connState = 0
        }
        notifyDataSetChanged()
    }

    fun clearEntity() {
        entityList.clear()
        notifyDataSetChanged()
    }


    private var context: Context? = null


    /**
     * onBindViewHolder falls back to the item view's context when context is null.
     */
    constructor(context: Context?, hasconnectName: String) {
        this.context = context
        this.hasconnectName = hasconnectName
    }

    constructor(entityList: MutableList<BlueToothEntity>) {
        this.entityList = entityList
    }


    /**
     * Names containing "Printer_" are kept only if they also contain "_BLE". Every other name is
     * kept. In both cases a name already in the list is skipped. For example, "Printer_A" is
     * dropped, "Printer_A_BLE" is added once, and a second "Printer_A_BLE" is ignored.
     */
    fun addEntityItem(entity: BlueToothEntity) {
        Log.d(
            "BlueToothListAdapter",
            "blueName:::" + entity.blueName + "&&macAddress:::" + entity.macAddress
        )
        if (entity.blueName.contains("Printer_")){
            if (entity.blueName.contains("_BLE")){
                var isAdd = true
                entityList.forEach {
                    if (it.blueName == entity.blueName) {
                        isAdd = false
                    }
                }
                if (isAdd) {
                    if (hasconnectName.isNullOrEmpty() == false) {
                        if (hasconnectName == entity.blueName) {
                            entity.hasConn = true
                        }
                    }
                    entityList.add(entity)
                    notifyDataSetChanged()
                }
            }
        }else {
            var isAdd = true
            entityList.forEach {
                if (it.blueName == entity.blueName) {
                    isAdd = false
                }
            }
            if (isAdd) {
                if (hasconnectName.isNullOrEmpty() == false) {
                    if (hasconnectName == entity.blueName) {
                        entity.hasConn = true
                    }
                }
                entityList.add(entity)
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bluetooth, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entityList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = entityList.get(position)
        holder.bluenametv.text = entity.blueName
        // connState 0 shows the connect prompt in orange. Any other value shows the connected
        // label.
        if (entity.connState == 0) {
            holder.toconnecttv.text = "去连接"
            holder.toconnecttv.setTextColor((context ?: holder.itemView.context).getColorKt(R.color.color_FF9000))
        } else {
            holder.toconnecttv.text = "已连接"
            holder.toconnecttv.setTextColor((context ?: holder.itemView.context).getColorKt(R.color.color_31294B))
        }
        if (entity.hasConn) {
            holder.hasconnect.text = "（最近连接）"
        } else {
            holder.hasconnect.text = ""
        }
        // The lambda captures the position at bind time, and the list only changes through
        // notifyDataSetChanged, which rebinds every row, so the captured position stays in step.
        holder.bluenamerl.setOnClickListener {
            onItemClick.invoke(holder.bluenametv, position, entity.macAddress, holder.toconnecttv)
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        var bluenamerl: RelativeLayout
        var bluenametv: TextView
        var hasconnect: TextView
        var toconnecttv: TextView

        constructor(view: View) : super(view) {
            bluenamerl = view.findViewById(R.id.bluenamerl)
            bluenametv = view.findViewById(R.id.bluenametv)
            hasconnect = view.findViewById(R.id.hasconnect)
            toconnecttv = view.findViewById(R.id.toconnecttv)
        }
    }

    /**
     * lateinit, so a row tap before setBlueToothOnItemclickListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (TextView, Int, String, TextView) -> Unit
    public fun setBlueToothOnItemclickListener(onItemClick: (TextView, Int, String, TextView) -> Unit) {
        this.onItemClick = onItemClick
    }
}
