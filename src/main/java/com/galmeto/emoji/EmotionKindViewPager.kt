/*
 * Compound view that inflates a layout holding a ViewPager and a tab strip, then fills the pager
 * with one emoji picker page per emoji group. A caller must run setupPager with a FragmentManager
 * and the EditText the pickers type into. The adapter hands that EditText to each picker fragment,
 * both when it creates a page and when the state adapter hands back an existing one. Tab titles
 * come from the group keys, and the first tab shows an icon in place of its text.
 */
package com.galmeto.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.emoji.EmojiManager
import com.honey.live.R
import kotlinx.android.synthetic.main.base_emotion_kind_viewpager.view.*

class EmotionKindViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.base_emotion_kind_viewpager, this)
        orientation = VERTICAL
    }

    fun setupPager(fm: FragmentManager, inputEt: EditText) {
        val emotionKindPager = EmotionKindPager(fm)
        emotionKindPager.setInputEditText(inputEt)
        vp_pager.adapter = emotionKindPager
        sliding_tabs.setupWithViewPager(vp_pager)
        // A zero indicator height hides the selection underline, so only the tab content marks the
        // current group.
        sliding_tabs.setSelectedTabIndicatorHeight(0)
        sliding_tabs.apply {
            // With no emoji groups there are no tabs, so setupPager returns here and the first-tab
            // icon step is skipped.
            if(tabCount == 0) return
            val firstTab = getTabAt(0)
            firstTab?.setIcon(R.raw.face39)
            firstTab?.text = null
        }
    }

    class EmotionKindPager(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * The key list is built once, on the first getPageTitle call; page position i maps to the
         * i-th key.
         */
        private val titleList by lazy { EmojiManager.getInstance().emojiGroups.keys.toList() }
        private var inputEditText: EditText? = null
        fun setInputEditText(inputEt: EditText) {
            inputEditText = inputEt
        }

        override fun getCount(): Int {
            return EmojiManager.getInstance().emojiGroups.size
        }

        override fun getItem(i: Int): Fragment {
            // The page title, which is the group key, tells the new fragment which emoji group to
            // show.
            return EmotionPickerFragment.newInstance(getPageTitle(i).toString()).also {
                // Binding here means each picker page writes into the shared input field;
                // pages restored from saved state are bound in instantiateItem.
                it.bindEditText(inputEditText)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also {
                (it as? EmotionPickerFragment)?.bindEditText(inputEditText)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }


    }


}
