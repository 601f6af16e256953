/*
 * Shows tags fetched through the view model as a pill tab strip over a ViewPager, with one
 * MeetSonFragment per tag. It opens on the tab whose name equals the language selected in
 * settings. The three lists are parallel: index i in each refers to the same tag, and all three
 * are rebuilt together on every result.
 */
package com.pritatra.chop.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.banner2.PillTabAdapter
import app.live.util.LanguageSettings
import app.util.AppContext
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.my.base.been.LanguageTag
import com.my.base.widget.CommonPagerAdapter
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseFragment
import com.pritatra.lksmall.baseyu.weight.customtab.CustomTabLayout

class MeetFragment : BaseFragment(), LoadingObserverView {

    companion object {
        fun createInstance(): MeetFragment {
            val fragment = MeetFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is built lazily through FragmentVmFac from the application, the arguments and
     * this fragment. The fragment must be attached to an activity when it is first used.
     */
    private val viewModel: WelComeViewModel by viewModels(factoryProducer = {
        FragmentVmFac(
            activity!!.application, arguments, this@MeetFragment
        )
    })
    private val tagNames = arrayListOf<String>()
    private val tagDescs = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_meet
    }

    override fun initData() {
        // The result callback is wrapped together with this fragment's lifecycle.
        viewModel.getMeetItem(LifeCircleCallBack(lifecycle, { jsonArray: List<LanguageTag> ->
            tagNames.clear()
            tagDescs.clear()
            fragments.clear()
            // Clearing first stops a repeated result from appending duplicate tabs. Each tag gives
            // its description for the tab label and its name for the child fragment.
            for (i in jsonArray.indices) {
                val tagDesc = jsonArray[i].tagDesc
                val tagName = jsonArray[i].tagName
                tagDescs.add(tagDesc)
                tagNames.add(tagName)
                fragments.add(
                    MeetSonFragment.newInstance(tagName)
                )
            }
            // Tabs display the descriptions, while the pages and the language match below use the
            // names.
            requireView().findViewById<CustomTabLayout>(R.id.meet_tablayout).setupWithViewPager(
                PillTabAdapter(
                    tagDescs,
                    requireView().findViewById(R.id.meet_viewpager)
                ),
                requireView().findViewById(R.id.meet_viewpager),
                0,
            )

            val adapter by lazy {
                CommonPagerAdapter(
                    fragments, childFragmentManager
                )
            }
            // The adapter is built once for this result from the freshly filled fragment list.
            requireView().findViewById<ViewPager>(R.id.meet_viewpager).adapter = adapter
            // All tag pages are kept alive; for example, five tags give a limit of five.
            requireView().findViewById<ViewPager>(R.id.meet_viewpager).offscreenPageLimit =
                tagNames.size
            (tagNames).forEachIndexed { index, item ->
                if (LanguageSettings.getInstance(AppContext.getApplication())
                        .getSelectedLanguage() == item
                ) {
                    // When several tag names match the selected language, the last one wins. With
                    // no match, currentItem is not changed here.
                    requireView().findViewById<ViewPager>(R.id.meet_viewpager)
                        .currentItem = index
                }
            }

        }))
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun showLoading(isLoading: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
