/*
 * Fills a recharge entry row from the login singleton's data, picking one of two layouts by an
 * integer type. Type 1 shows VIP progress with the display name, the remaining amount or a
 * full-level text, a day count, the VIP icon and a progress bar. Type 2 shows good-id status in
 * one of three text sets keyed on iskeep and moves the money line down. Any other type leaves the
 * views unchanged.
 */
package com.tg.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.honey.live.R
import com.tg.live.AppHolder
import com.tg.live.util.LoginAIUtil
import com.tg.live.util.ext.dp2px
import kotlinx.android.synthetic.main.view_me_recharge_item.view.*

/**
 * 充值入口显示控件
 */
class MeRechargeItemView<T> : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is inflated with this view as parent, so the synthetic properties used in
        // bindData resolve to its children.
        inflate(context, R.layout.view_me_recharge_item, this)
    }

    fun bindData(type: Int) {
        if (type == 1) {
            v_me_recharge_day.setBackgroundResource(R.drawable.selector_bg_login)
            val info = LoginAIUtil.getInstance().alInfo
            v_me_recharge_title.text = context.getString(R.string.me_vip_tip1, LoginAIUtil.getInstance().displayName)
            // Only nextLevel 39 together with needMoney 0 selects the full-level text; otherwise
            // needMoney is formatted into the amount string.
            if (info.nextLevel == 39 && info.needMoney == 0) {
                v_me_recharge_money.text = context.getString(R.string.me_full_level)
            } else {
                v_me_recharge_money.text = context.getString(R.string.me_vip_tip2, info.needMoney)
            }
            v_me_recharge_day.text = context.getString(R.string.me_relegation_day, info.getnDay())
            v_me_recharge_icon.setImageResource(LoginAIUtil.getInstance().vipIconRes)
            v_me_recharge_icon.visibility = View.VISIBLE
            val drawable1 = context.resources.getDrawable(R.drawable.icon_recharge_crown)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first,
            // here 18 by 11 dp.
            drawable1.setBounds(0, 0, 18.dp2px(), 11.dp2px())
            v_me_recharge_title.setCompoundDrawables(drawable1, null, null, null)
            v_me_recharge_pb.visibility = View.VISIBLE
            // The bar's maximum is needMoney and its progress is info.progress, so the fill shows
            // their ratio.
            v_me_recharge_pb.max = info.needMoney
            v_me_recharge_pb.progress = info.progress
        } else if (type == 2) {
            v_me_recharge_day.setBackgroundResource(R.drawable.selector_bg_login)
            v_me_recharge_icon.setImageResource(R.drawable.me_good_icon)
            val info = LoginAIUtil.getInstance().goodIdInfo
            // A missing info and iskeep values 0 or 3 share the no-good-id texts; 2 shows amount
            // and days from info; any other value shows the user's good id from AppHolder.
            if (info == null || info!!.iskeep == 0 || info!!.iskeep == 3) {
                v_me_recharge_title.text = context.getString(R.string.me_nogoodid_tip1)
                v_me_recharge_money.text = context.getString(R.string.me_nogoodid_tip2)
                v_me_recharge_day.text = context.getString(R.string.honey_me_nogoodid_tip3)
            } else if (info.iskeep == 2) {
                v_me_recharge_title.text = context.getString(R.string.me_goodid_tip)
                v_me_recharge_money.text = context.getString(R.string.me_vip_tip2, info.needamount)
                v_me_recharge_day.text = context.getString(R.string.me_relegation_day, info.dayoff)
            } else {
                v_me_recharge_title.text = context.getString(R.string.me_nobgoodid_tip1)
                v_me_recharge_money.text = context.getString(R.string.me_nobgoodid_tip2, AppHolder.getInstance().userInfo.goodId)
                v_me_recharge_day.text = context.getString(R.string.me_nobgoodid_tip3)
            }
            val layoutParams = v_me_recharge_money.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                // The existing params object is changed in place, and type 1 never resets it, so
                // the 22 dp margin remains after a later type 1 bind.
                layoutParams.topMargin = 22.dp2px()
            }

            val drawable = context.resources.getDrawable(R.drawable.ic_honey_good_icon)
            drawable.setBounds(0, 0, 22.dp2px(), 11.dp2px())
            v_me_recharge_title.setCompoundDrawables(drawable, null, null, null)
            // Type 2 hides the icon and progress bar. Type 1 shows both again.
            v_me_recharge_icon.visibility = View.GONE
            v_me_recharge_pb.visibility = View.GONE
        }
    }

}
