/*
 * Renders the signed-in user's profile page. setupViews sets icons, labels and click targets from
 * session state. initViews observes WelComeViewModel so that profile fields, counts, wallet
 * balances and update checks rewrite the views whenever its LiveData emits. onResume calls
 * getMineUserInfo on the view model each time the fragment resumes. Wallet wording, wallet
 * destination and pearl visibility are chosen from UserSession.loginModel.userType together with
 * DeviceInfo.isEnabled(). Navigation goes either through ARouter postcards passed to
 * NavigationUtils or through plain activity intents.
 */
package com.pritatra.chop.fragment.me

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.router.NavigationUtils
import app.toast.ToastMaker
import app.util.AppContext
import app.util.DimensionUtils
import app.config2.EnvironmentUrls
import user.session.UserSession
import app.live.util.DeviceInfo
import app.live.util.RechargeHelper
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import app.cache.HexagonTransformation
import com.my.base.been.WebTransportModel
import com.my.base.widget.CommonLevelView
import com.quararen.lib_update.UpdateDialogFragment
import com.quararen.module_customview.sixshape.PentagonalView
import com.pritatra.chop.activity.EditInformationActivity
import com.pritatra.chop.activity.FansActivity
import com.pritatra.chop.activity.FollowActivity
import com.pritatra.chop.activity.LanguageSettingActivity
import com.pritatra.chop.activity.SettingActivity
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseFragment

class MeFragment : BaseFragment(), LoadingObserverView {
    /**
     * Creates the view model lazily from this fragment's own ViewModelStore. The factory lambda
     * runs only on first access and uses activity!!, so the first read of viewModel must happen
     * while the fragment is attached, or it throws NullPointerException.
     */
    private val viewModelLazy =  createViewModelLazy(WelComeViewModel::class,{viewModelStore},{
        FragmentVmFac(activity!!.application,arguments,this)
    })



    /**
     * Delegates to setupViews, which reads requireView(), so it must run after the layout exists;
     * otherwise requireView() throws IllegalStateException.
     */
    override fun initData() {
        setupViews()
    }

    override fun initViews() {
        // Observed with the fragment itself as lifecycle owner, so LiveData delivers only while
        // the fragment is at least STARTED and re-delivers the latest value when it becomes active
        // again. Each emission rewrites the profile fields in place.
        viewModel.userInfo.observe(this) { userInfo ->
            requireView().findViewById<TextView>(R.id.tv_name).setText(userInfo.nickname)
            requireView().findViewById<TextView>(R.id.tv_id).setText("ID:" + userInfo.userCode)
            requireView().findViewById<TextView>(R.id.tv_single).setText(userInfo.signature)
            val levelView: CommonLevelView = requireView().findViewById<CommonLevelView>(R.id.level)
            // level is narrowed with toInt() before it is handed to the level badge.
            levelView.setLevelStr(userInfo.level.toInt())
            // post defers the load until the view has been laid out, so width is the measured size
            // rather than 0. That width, plus two 3dp values converted to pixels, sizes the
            // hexagon crop.
            requireView().findViewById<PentagonalView>(R.id.img_head).post {
                Glide.with(this@MeFragment).load(userInfo.avatar)
                    .transform(
                        HexagonTransformation(
                            requireView().findViewById<PentagonalView>(R.id.img_head).width.toFloat(),
                            DimensionUtils.dpToPx(3f).toFloat(),
                            DimensionUtils.dpToPx(3f).toFloat()
                        )
                    )
                    .listener(object : RequestListener<Drawable?> {
                        // Shows the view's default image, then returns false so Glide still treats
                        // the failure as unhandled and runs its normal failure handling on the
                        // target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            requireView().findViewById<PentagonalView>(R.id.img_head).showDefaultImage()
                            return false
                        }

                        // Returning false lets Glide put the loaded drawable into the target
                        // itself.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(requireView().findViewById<PentagonalView>(R.id.img_head))
            }
            requireView().findViewById<View>(R.id.include_fans).findViewById<TextView>(R.id.tv_introduction)
                .setText(userInfo.fans)
            requireView().findViewById<View>(R.id.include_follow).findViewById<TextView>(R.id.tv_introduction)
                .setText(userInfo.follows)
            // Wallet index 0 feeds the coin count and index 1 the pearl count, so the list needs
            // at least two entries or get throws IndexOutOfBoundsException. Both amounts go
            // through Float before formatCount.
            requireView().findViewById<View>(R.id.include_coin).findViewById<TextView>(R.id.tv_introduction)
                .setText(
                    DeviceInfo.formatCount(
                        userInfo.wallet.get(0).amount
                            .toFloat()
                    )
                )
            // Index 1 feeds the pearl entry, which setupViews may have hidden; the text is set
            // whatever the visibility is.
            requireView().findViewById<View>(R.id.include_rpearl).findViewById<TextView>(R.id.tv_introduction)
                .setText(
                    DeviceInfo.formatCount(
                        userInfo.wallet.get(1).amount!!.toFloat()
                    )
                )
            // Only gender 1 picks the male icon. Any other value, for example 0 or 2, falls
            // through to the female icon.
            if (userInfo.gender == 1) {
                requireView().findViewById<ImageView>(R.id.img_gender)
                    .setImageResource(R.drawable.man_icon)
            } else {
                requireView().findViewById<ImageView>(R.id.img_gender)
                    .setImageResource(R.drawable.woman_icon)
            }
        }
        // A null bean is ignored. updateType 0 means no update and is reported with a toast. Any
        // other type, such as 1, opens UpdateDialogFragment with the bean's title, content,
        // download URL and version, added to the child fragment manager under a fixed tag.
        viewModel.updateInfo.observe(this) { bean ->
            if (bean != null) {
                if (bean.updateType == 0) {
                    ToastMaker.makeText(
                        AppContext.getApplication(),
                        R.string.tips_no_updata
                    )
                } else {
                    UpdateDialogFragment.newInstance(
                        bean.updateType,
                        bean.title,
                        bean.content,
                        bean.downloadUrl,
                        bean.appVersion
                    )
                        .show(childFragmentManager, "UpdateDialogFragment")
                }
            }
        }
    }

    /**
     * Binds static content and click targets. The count texts it writes are empty placeholders
     * that the userInfo observer overwrites when it receives data.
     */
    private fun setupViews() {
        val loginModel = UserSession.loginModel
        // With no login model neither branch runs, so the wallet entry keeps the icon, text and
        // click behaviour from the layout.
        if (null != loginModel) {
            // Worked cases: userType 1 with DeviceInfo enabled gets the top-up icon and the
            // recharge route. userType 1 with it disabled gets the wallet icon and the wallet
            // route. Any other userType, such as 2, gets top-up again without checking DeviceInfo.
            if (1 == loginModel.userType) {
                if (DeviceInfo.isEnabled()) {
                    // img_noeffect and tv_introduction are looked up from the root view, and
                    // findViewById returns the first match in the hierarchy. The included count
                    // items also contain tv_introduction, so which view receives this text depends
                    // on the layout's order.
                    requireView().findViewById<ImageView>(R.id.img_noeffect)
                        .setBackgroundResource(R.drawable.topup)
                    (requireView().findViewById<TextView>(R.id.tv_introduction)).setText(
                        requireActivity().resources.getString(
                            R.string.top_up
                        )
                    )
                    requireView().findViewById<ConstraintLayout>(R.id.include_wallet)
                        .setOnClickListener { NavigationUtils.navigate(context, "/main/recharge") }
                } else {
                    requireView().findViewById<ImageView>(R.id.img_noeffect)
                        .setBackgroundResource(R.drawable.me_wallet)
                    (requireView().findViewById<TextView>(R.id.tv_introduction)).setText(
                        requireActivity().resources.getString(
                            R.string.me_wallet
                        )
                    )
                    requireView().findViewById<ConstraintLayout>(R.id.include_wallet)
                        .setOnClickListener { NavigationUtils.navigate(context, "/userTwoCenter/Wallet") }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.img_noeffect)
                    .setBackgroundResource(R.drawable.topup)
                (requireView().findViewById<TextView>(R.id.tv_introduction)).setText(
                    requireActivity().resources.getString(
                        R.string.top_up
                    )
                )
                requireView().findViewById<ConstraintLayout>(R.id.include_wallet)
                    .setOnClickListener { NavigationUtils.navigate(context, "/main/recharge") }
            }
        }
        // The pearl entry is only visible for user type 1 when DeviceInfo.isEnabled() is false
        val rpearlLoginModel = UserSession.loginModel
        // A null login model leaves the pearl entry at its layout visibility.
        if (null != rpearlLoginModel) {
            if (1 == rpearlLoginModel.userType) {
                if (DeviceInfo.isEnabled()) {
                    requireView().findViewById<View>(R.id.include_rpearl).setVisibility(View.GONE)
                } else {
                    requireView().findViewById<View>(R.id.include_rpearl).setVisibility(View.VISIBLE)
                }
            } else {
                requireView().findViewById<View>(R.id.include_rpearl).setVisibility(View.GONE)
            }
        }
        // Each count item starts with an empty number and its label. A resId of 0 keeps the icon
        // from the layout, while the pearl item swaps in shell_icon.
        bindCountItem(
            requireView().findViewById<View>(R.id.include_fans), "",
            requireContext().resources.getString(R.string.fans), 0
        )
        bindCountItem(
            requireView().findViewById<View>(R.id.include_follow), "",
            requireContext().resources.getString(R.string.follow), 0
        )
        bindCountItem(
            requireView().findViewById<View>(R.id.include_coin), "",
            requireContext().resources.getString(R.string.coins), 0
        )
        bindCountItem(
            requireView().findViewById<View>(R.id.include_rpearl), "",
            requireContext().resources.getString(R.string.coins), R.drawable.shell_icon
        )
        // All five menu rows pass an empty right-hand string, so tv_data keeps whatever the layout
        // defines.
        bindMenuItem(
            requireView().findViewById<View>(R.id.include_ranklist),
            R.drawable.me_icon_ranklist, resources.getString(R.string.rank_list), ""
        )
        bindMenuItem(
            requireView().findViewById<View>(R.id.include_livesetting),
            R.drawable.me_icon_livemanager,
            resources.getString(R.string.live_room_manager), ""
        )
        bindMenuItem(
            requireView().findViewById<View>(R.id.include_agree),
            R.drawable.yx, resources.getString(R.string.terms_of_user), ""
        )
        bindMenuItem(
            requireView().findViewById<View>(R.id.include_policy),
            R.drawable.ys, resources.getString(R.string.privacy_policy), ""
        )
        // The customer service row reuses the menu binding; its click handler is attached further
        // down.
        bindMenuItem(
            requireView().findViewById<View>(R.id.img_customerService),
            R.drawable.ys, resources.getString(R.string.me_customerservice), ""
        )
        requireView().findViewById<View>(R.id.include_ranklist)
            .setOnClickListener {
                // The rank list opens for the current user, with isFromLiving set to false.
                val postcard = ARouter.getInstance().build("/userTwoCenter/rankList")
                    .withString("userId", UserSession.currentUid)
                    .withBoolean("isFromLiving", false)
                NavigationUtils.navigate(context, postcard)
            }
        // Each web entry builds a WebTransportModel with a URL, a title and the current uid, then
        // passes it as a serializable extra under "/web/web_url_model" to the "/web/web" route.
        requireView().findViewById<View>(R.id.include_agree).setOnClickListener {
            val webTransportModel: WebTransportModel = WebTransportModel()
            webTransportModel.url = EnvironmentUrls.lanProtocolUrl
            webTransportModel.title = resources.getString(R.string.terms_of_user)
            webTransportModel.uid = UserSession.currentUid
            val postcard = ARouter.getInstance().build("/web/web")
                .withSerializable("/web/web_url_model", webTransportModel)
            NavigationUtils.navigate(requireContext(), postcard)
        }
        // Same pattern as the terms entry, but pointing at the privacy URL.
        requireView().findViewById<View>(R.id.include_policy).setOnClickListener {
            val webTransportModel = WebTransportModel()
            webTransportModel.url = EnvironmentUrls.privacyUrl
            webTransportModel.title = resources.getString(R.string.privacy_policy)
            webTransportModel.uid = UserSession.currentUid
            val postcard = ARouter.getInstance().build("/web/web")
                .withSerializable("/web/web_url_model", webTransportModel)
            NavigationUtils.navigate(requireContext(), postcard)
        }

        // Tapping the avatar opens the information page for the current uid.
        requireView().findViewById<PentagonalView>(R.id.img_head).setOnClickListener {
            val postcard = ARouter.getInstance().build("/userCenter/userInformation").withString(
                "userId",
                UserSession.currentUid
            )
            NavigationUtils.navigate(requireContext(), postcard)
        }
        // include_level is cast to TextView here. context?. makes the title null if the fragment
        // is detached at click time.
        requireView().findViewById<TextView>(R.id.include_level)
            .setOnClickListener {
                val webModel = WebTransportModel()
                webModel.url = EnvironmentUrls.levelTipUrl
                webModel.title = context?.resources?.getString(R.string.me_level)
                webModel.uid = UserSession.currentUid
                val postcard = ARouter.getInstance().build("/web/web").withSerializable(
                    "/web/web_url_model",
                    webModel
                )
                NavigationUtils.navigate(context, postcard)
            }
        // The shared object listener holds no per-fragment state, so the same instance can serve
        // any fragment.
        requireView().findViewById<View>(R.id.img_customerService)
            .setOnClickListener(
                CustomerServiceClickListener
            )
        // The pearl entry's click opens the withdrawal web page. Its title comes from the
        // application context rather than from the fragment.
        requireView().findViewById<View>(R.id.include_rpearl).setOnClickListener {
            val webModel = WebTransportModel()
            webModel.url = EnvironmentUrls.applyCashUrl
            webModel.title = AppContext.getApplication().getString(
                R.string.withdrawal
            )
            webModel.uid = UserSession.currentUid
            val postcard = ARouter.getInstance().build("/web/web").withSerializable(
                "/web/web_url_model",
                webModel
            )
            NavigationUtils.navigate(context, postcard)
        }
        // An empty route plus an activity class starts that activity directly; a route plus a null
        // class goes through the router instead.
        setNavigateOnClick(requireView().findViewById<View>(R.id.include_fans), "", FansActivity::class.java)
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.include_follow), "",
            FollowActivity::class.java
        )
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.include_language), "",
            LanguageSettingActivity::class.java
        )
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.img_setting), "",
            SettingActivity::class.java
        )
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.img_edit), "",
            EditInformationActivity::class.java
        )
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.include_giftrecord),
            "/userTwoCenter/giftRecord", null
        )
        setNavigateOnClick(
            requireView().findViewById<View>(R.id.include_livesetting),
            "/userTwoCenter/roomManager",
            null
        )
        // The coin entry starts recharge through RechargeHelper with both flags false and the
        // child fragment manager, independent of the wallet routes chosen above.
        requireView().findViewById<View>(R.id.include_coin).setOnClickListener {
            RechargeHelper.goRecharge(
                false,
                false,
                requireActivity(),
                childFragmentManager,
                null
            )
        }
    }

    /**
     * introduction is the number slot and content is the label; resId 0 means the icon is left
     * unchanged. Example: the fans item gets "" as its number and the fans string as its label.
     */
    private fun bindCountItem(view: View, introduction: String, content: String, resId: Int) {
        if (resId != 0) {
            view.findViewById<ImageView>(R.id.img_head).setImageResource(resId)
        }
        view.findViewById<TextView>(R.id.tv_introduction).setText(introduction)
        view.findViewById<TextView>(R.id.tv_content).setText(content)
    }

    /**
     * localId becomes the icon background and textid is the label string itself. rightStr
     * overwrites tv_data only when it is non-empty.
     */
    private fun bindMenuItem(view: View, localId: Int, textid: String, rightStr: String) {
        view.findViewById<ImageView>(R.id.img1).setBackgroundResource(localId)
        view.findViewById<TextView>(R.id.tv_name).setText(textid)
        if (rightStr.length > 0) {
            view.findViewById<TextView>(R.id.tv_data).setText(rightStr)
        }
    }

    // A non-empty route is opened through the router, otherwise the given activity is started
    private fun setNavigateOnClick(view: View, route: String, pClass: Class<*>?) {
        // The choice is made at click time from the captured arguments. With an empty route, the
        // Intent targets pClass through requireContext().
        view.setOnClickListener {
            if (route != "") {
                val postcard = ARouter.getInstance().build(route)
                NavigationUtils.navigate(context, postcard)
            } else {
                startActivity(Intent(requireContext(), pClass))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls getMineUserInfo on every resume, including returns from the edit, settings and
        // other screens opened here, so the profile is requested again each time the page comes
        // back.
        viewModel.getMineUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun bindListeners() {
    }


    /**
     * Each read goes through the lazy holder, so every access after the first returns the same
     * instance.
     */
    private val viewModel: WelComeViewModel
        get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loading state from LoadingObserverView is accepted, but nothing is shown for it.
     */
    override fun showLoading(isShow: Boolean) {
    }
}
