/*
 * Lets the user pick a country dial code from a list grouped by the first pinyin letter.
 * setupRecycler sorts the countries, builds one flat list that mixes letter headers with country
 * rows, and records where each letter starts. The side bar uses that map to jump to a letter, and
 * the scroll listener keeps tv_index_title in step with the first visible row. Tapping a country
 * row returns its dial code in the result intent and closes the activity.
 */
package com.welnovel.acode

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.BaseActivity
import com.quararen.module_areacode.R
import headeritems.CountryUtils
import headeritems.SectionHeader
import headeritems.SectionHeaderItem
import kotlinx.android.synthetic.main.activity_area_code.*
import java.util.Collections

@Route(path = "/area/choose_area_code")
class AreaCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar(true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_area_code
    }

    override fun getTitleString(): String {
        return getString(R.string.choose_area)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun setupRecycler() {
        val items = CountryUtils.getAllCountries(this, null)
        val mSections = ArrayList<SectionHeaderItem>()
        var lastFirstVisibleItem = 0
        val indexs = HashMap<String, Int>()
        // Collections.sort is stable, so entries sharing a first character of pinyin keep the order
        // getAllCountries returned them in.
        if(items.size > 1){
            Collections.sort(items, PinyinComparator())
        }
        // Countries starting with "A" at the top of the list get no header row, and "A" maps to
        // position 0. For example, sorted pinyins Aoman, Baxi, Bolan give rows [Aoman, header B,
        // Baxi, Bolan] and indexs {A:0, B:1}.
        var pre = "A"
        indexs[pre] = lastFirstVisibleItem
        for((index,areaCode) in items.withIndex()){
            // Every pinyin must be non-empty, because first() throws on an empty string.
            if(pre == areaCode.pinyin.first().toString()) {
                mSections.add(SectionHeaderItem(areaCode))
            }else{
                pre = areaCode.pinyin.first().toString()
                // position of the section header in the adapter list
                lastFirstVisibleItem = mSections.size
                indexs[pre] = lastFirstVisibleItem
                mSections.add(SectionHeaderItem(true, areaCode.pinyin.first().toString(), false))
                mSections.add(SectionHeaderItem(areaCode))
            }
        }
        val mAdapter  = AreaCodeAdapter(R.layout.area_item,R.layout.item_section, mSections)
        val manager = LinearLayoutManager(this)
        recyclerview.layoutManager = manager
        recyclerview.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // The position indexes mSections directly, because the adapter was built on that
                // same list. Header taps are ignored.
                val item = mSections[position]
                if (item.isHeader) {
                } else {
                    val intent = Intent()
                    // The dial code is returned as a string under this literal key.
                    intent.putExtra("/login/login_by_verification",item.t.dialCode.toString())
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        })
        side.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener{
            override fun onLetterCleared() {
                tv_letter.visibility = View.GONE
            }

            override fun onLetterChanged(letter: String?) {
                tv_letter.visibility = View.VISIBLE
                tv_letter.text = letter
                // Stays -1 when the letter has no section, so no scroll happens.
                var position = -1
                run {
                    // When mSections is non-empty, position ends as indexs[letter]. return@run
                    // leaves the whole search at the first matching key.
                    indexs.entries.map {
                        for(n in 0 until mSections.size){
                            if(letter != null && it.key == letter) {
                                position = it.value
                                return@run
                            }
                        }
                    }
                }
                if(position != -1){
                    // An offset of 0 puts the letter's start row at the top of the list.
                    manager.scrollToPositionWithOffset(position,0)
                    tv_index_title.text = letter
                }
            }

        })
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The title is refreshed only when the scroll state changes, not on every
                // onScrolled call. It uses the first pinyin character of the first visible row.
                val position = manager.findFirstVisibleItemPosition()
                val firstItem = mSections[position]
                // Rows whose t is null leave the title as it is.
                if (firstItem.t != null) {
                    val pinyin = firstItem.t.pinyin
                    if (pinyin != null) {
                        val title = pinyin.first()
                        tv_index_title.text = title.toString()
                    }
                }
            }
        })
    }
    /**
     * Orders entries by the first pinyin character only, so entries with the same letter compare
     * as equal. Any element that is not a SectionHeader makes the cast throw.
     */
    class PinyinComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            val str1 = (o1 as SectionHeader).pinyin.first().toString()
            val str2 = (o2 as SectionHeader).pinyin.first().toString()
            return str1.compareTo(str2)
        }
    }
}
