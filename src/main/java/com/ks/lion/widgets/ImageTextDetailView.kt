/*
 * A row shows an icon, a title, a detail line and an optional remark. The constructor fills them
 * from styled attributes, and setters can update them later. The remark follows the same rule in
 * the constructor and in setRemark: empty or null text hides the view, anything else shows it with
 * that text.
 */
package com.ks.lion.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ks.lion.R
import com.ks.lion.setVisible

class ImageTextDetailView :FrameLayout{

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.widget_item_image_text_detail,this)
        // Set after super, this white background overrides any background given to the view in
        // XML.
        this.setBackgroundColor(resources.getColor(R.color.white))
        // Attributes: itemDetail fills tv_detail, itemIcon is the icon resource, itemRemark is the
        // remark, itemTitle fills tv_title.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImageTextItemView, 0, 0
        )
        try {
            val titleName = array.getString(R.styleable.ImageTextItemView_itemTitle)
            val title = array.getString(R.styleable.ImageTextItemView_itemDetail)
            val titleRemark = array.getString(R.styleable.ImageTextItemView_itemRemark)
            // -1 marks a missing itemIcon attribute; in that case the image defined in the layout
            // stays.
            val view = array.getResourceId(R.styleable.ImageTextItemView_itemIcon,-1)
            if(view!=-1) findViewById<ImageView>(R.id.iv_image_icon).setImageResource(view)
            findViewById<TextView>(R.id.tv_title).text = titleName
            findViewById<TextView>(R.id.tv_detail).text = title
            // TextUtils.isEmpty treats both null and empty as empty, so no blank remark line is
            // left visible.
            if(TextUtils.isEmpty(titleRemark)){
                findViewById<TextView>(R.id.tvRemark).setVisible(false)
            }else{
                findViewById<TextView>(R.id.tvRemark).setVisible(true)
                findViewById<TextView>(R.id.tvRemark).text = titleRemark
            }
        }finally {
            array.recycle()
        }
    }

    fun setOnImageTextClickListener(listener: () -> Unit){
        // Only the click_item child reacts, and each call replaces the previous listener.
        findViewById<View>(R.id.click_item).setOnClickListener { listener() }
    }

    fun setTitle(value: String?){
        findViewById<TextView>(R.id.tv_title).text = value
    }

    fun setDetail(value:String?){
        findViewById<TextView>(R.id.tv_detail).text = value
    }

    fun setRemark(value:String?){
        if(TextUtils.isEmpty(value)){
            findViewById<TextView>(R.id.tvRemark).setVisible(false)
        }else{
            findViewById<TextView>(R.id.tvRemark).setVisible(true)
            findViewById<TextView>(R.id.tvRemark).text = value
        }
    }

    /**
     * Returns the title TextView itself, so callers can restyle it directly rather than only set
     * its text.
     */
    fun title() = findViewById<TextView>(R.id.tv_title)

    fun setIcon(iconId:Int){
        // iconId must name a drawable resource, because it is passed straight to setImageResource.
        findViewById<ImageView>(R.id.iv_image_icon).setImageResource(iconId)
    }
}
