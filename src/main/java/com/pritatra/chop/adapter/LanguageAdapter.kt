/*
 * Binds each language entry into a list row and highlights the one whose code matches the stored
 * selection, which starts as "en".
 */
package com.pritatra.chop.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.me.AppLanguageModel

import kotlinx.android.synthetic.main.item_language.view.*

class LanguageAdapter : BaseQuickAdapter<AppLanguageModel, BaseViewHolder>(R.layout.item_language) {
    // 默认选中的语言代码
    private var selectedLanguageCode = "en"

    override fun convert(helper: BaseViewHolder, item: AppLanguageModel) {
        helper.itemView.tvName.text = item.languageName
        helper.itemView.tvExplain.text = item.languageExplain

        // Codes must match exactly. The else branch resets the icon and background because
        // recycled rows keep their previous item's look.
        if (selectedLanguageCode == item.languageCode) {
            helper.itemView.ivSelect.visibility = View.VISIBLE
            helper.itemView.clLanguage.setBackgroundResource(R.drawable.language_select_bg)
        } else {
            helper.itemView.ivSelect.visibility = View.GONE
            helper.itemView.clLanguage.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // Rows only pick up the new code when they are bound again, since convert reads the field at
    // bind time.
    fun setSelectedLanguageCode(languageCode: String) {
        this.selectedLanguageCode = languageCode
    }
}
