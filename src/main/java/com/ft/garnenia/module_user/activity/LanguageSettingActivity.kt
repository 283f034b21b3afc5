/*
 * Shows the languages from LanguageStore in a list and marks the one whose code matches the
 * provider's current language code. Tapping a language that is not already chosen clears every
 * flag and marks that row. It then redraws the list, tells the provider to switch language, and
 * empties two stored league sets. The languages field is shared by the adapter data and the click
 * handler, so the isChoice flags are changed in place on the same objects.
 */
package com.ft.garnenia.module_user.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityLanguageSettingBinding
import com.ft.garnenia.module_user.vm.LanguageSettingVM
import com.therouter.TheRouter

/**
 * 语言设置界面
 */
class LanguageSettingActivity : BaseActivity<LanguageSettingVM, ActivityLanguageSettingBinding>() {

    private var languages: List<LangPackLanguage>? = null

    override fun initViews() {
        initTitle(MLang.getString("language"))
    }

    override fun bindingData() {
        initLanguageList()
    }

    fun initLanguageList() {
        languages = LanguageStore.getLanguages()
        val provider = TheRouter.get(ILangProvider::class.java)
        // The provider may be null, and then code is also null.
        val code = provider?.getLanguageCode(this)
        languages?.forEach {
            if (code == it.code) {
                it.isChoice = true
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            object : BaseQuickAdapter<LangPackLanguage, BaseViewHolder>(
                R.layout.item_language,
                languages as? MutableList<LangPackLanguage>
            ) {
                override fun convert(holder: BaseViewHolder, item: LangPackLanguage) {
                    holder.setText(R.id.tvLanguage, item.name)
                    // A chosen row shows the checked radio icon and primary-colored text. Other
                    // rows get a transparent drawable and title-colored text.
                    if (item.isChoice) {
                        holder.setImageResource(R.id.ivSelect, com.ft.garnenia.lib_base.R.drawable.ic_radio_checked)
                    } else {
                        holder.setImageDrawable(R.id.ivSelect, ColorDrawable(Color.TRANSPARENT))
                    }
                    if (item.isChoice) {
                        holder.setTextColor(
                            R.id.tvLanguage,
                            KBColor.primary.getSkinColor()
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tvLanguage,
                            KBColor.title.getSkinColor()
                        )
                    }
                    holder.itemView.onDefaultClick {
                        // Tapping the row that is already chosen does nothing. This avoids
                        // switching to the same language and clearing the stored lists again.
                        if (item.isChoice) {
                            return@onDefaultClick
                        }
                        // All flags are reset before the tapped item is marked, so only one item
                        // is ever chosen. Two rows change, so the whole list is redrawn.
                        languages?.forEach { it.isChoice = false }
                        item.isChoice = true
                        notifyDataSetChanged()
                        provider?.changeLanguage(item.code)
                        // After the language change, both league sets in "data_component_store"
                        // are overwritten with empty sets.
                        LocalStore.forName("data_component_store").putStringSet("data_bb_league_list", HashSet<String>())
                        LocalStore.forName("data_component_store").putStringSet("data_fb_league_list", HashSet<String>())
                    }
                }
            }
    }

}
