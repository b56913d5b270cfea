/*
 * Shows a static example screen with a dark status bar, a titled toolbar and one bundled image
 * loaded through Glide.
 */
package com.ks.lion.ui.branch.profile.gold

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ks.common.utils.SystemUtils
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar

class GoldExampleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_gold_example)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("示例")
        // The image is a bundled drawable resource, so no network request is involved.
        GlideApp.with(this).load(R.drawable.image_repair_shop).into(findViewById<ImageView>(R.id.iv_gold_example))
    }
}
