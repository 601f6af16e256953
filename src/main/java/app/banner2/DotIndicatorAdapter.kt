/*
 * Builds 8dp dot views as tab indicators for a ViewPager through BaseTabAdapter's hooks.
 * createTabView makes each dot with a selector background and records it, and updateTabState marks
 * only the dot at the given position as selected, so the selector draws that one differently.
 */
package app.banner2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.util.DimensionUtils
import com.honey.live.R
import com.my.base.been.AdvertiseModel
import com.pritatra.lksmall.baseyu.weight.customtab.BaseTabAdapter

class DotIndicatorAdapter(
    list: List<AdvertiseModel>, viewPager: ViewPager
) : BaseTabAdapter(list, viewPager) {
    /**
     * Appended in creation order, so a list index matches the tab's position; dots are never
     * removed.
     */
    private val dots: ArrayList<ImageView> = ArrayList()

    override fun createTabView(context: Context, position: Int): View {
        val imageView = ImageView(context)
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            DimensionUtils.dpToPx(8.0f),
            DimensionUtils.dpToPx(8.0f)
        )
        imageView.setBackgroundResource(R.drawable.selector_splash)
        imageView.setLayoutParams(params)
        dots.add(imageView)
        return imageView
    }

    override fun onTabScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onTabSelected(position: Int) {
    }

    override fun updateTabState(position: Int) {
        for ((index, image) in dots.withIndex()) {
            image.isSelected = index == position
        }
    }
}
