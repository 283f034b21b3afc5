/*
 * Attached popup that inflates the draw hint layout and, when created, fills its one text view
 * with the localized "Example" string from MLang.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.dialog

import android.content.Context
import android.widget.TextView

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.module_match.R
import com.lxj.xpopup.core.AttachPopupView

class IndexDrawHintPop(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_index_draw_hint

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvGenerate001).text = MLang.getString("Example")
    }
}
