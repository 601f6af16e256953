/*
 * Shows a user's profile page: a header with nickname, ID, gender, level and follow counts sits
 * above a two-column staggered grid of the user's picture wall, with the first picture used as the
 * cover. onCreate injects the routed fields before super.onCreate, then sets up the status bar and
 * a toolbar that fades in as the app bar collapses. Each onResume asks informationVm for the
 * profile. Its information observer fills the header, grid, cover and buttons, while statusCode
 * only updates the follow state. The user's own profile gets an edit button; other profiles get
 * follow, unfollow and chat actions.
 */
package com.pritatra.chop.activity

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.me.InformationModel
import com.my.base.widget.FollowDialog
import com.my.base.widget.SquareRoundImageView
import com.pritatra.chop.R
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseActivity
import app.executor.doubleCheckClick
import user.session.UserSession
import com.common.app.dialog.LoadingDialogs
import app.imageload.ImageLoader
import app.util.AppContext
import com.common.router.NavigationUtils
import app.util.DimensionUtils
import app.imagelist.ImageItem
import app.imagelist.ImageListLauncher
import kotlinx.android.synthetic.main.activity_userinformation.*

@Route(path = "/userCenter/userInformation")
class UserInformationActivity : BaseActivity(), LoadingObserverView {

    // Filled by the generated injector from the "userId" string extra; "0" stays when the intent
    // has no extras.
    @JvmField
    @Autowired(required = true)
    var userId: String = "0"

    // Filled from the "isFromLiving" boolean extra, and stays false when the extra is absent.
    @JvmField
    @Autowired(required = true)
    var isFromLiving: Boolean = false

    //主界面
    private val informationVm: WelComeViewModel by ViewModelLazy(WelComeViewModel::class, { viewModelStore }, {
        // The factory is only invoked on first access and receives the application, the intent
        // extras and this activity.
        ActivityVmFac(application, getIntent().getExtras(), this)
    })

    //关注取关
    private val secondaryViewModel: WelComeViewModel by ViewModelLazy(WelComeViewModel::class, { viewModelStore }, {
        // ViewModelLazy goes through ViewModelProvider.get, which uses the class as its key. So
        // this property and informationVm get the same instance from this activity's store, and
        // follow calls made here surface through informationVm.statusCode.
        ActivityVmFac(application, getIntent().getExtras(), this)
    })


    // Loading callback: true shows the shared loading dialog and false dismisses it.
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogs.show(this)
        } else {
            LoadingDialogs.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_userinformation
    }

    override fun initData() {
        if (TextUtils.isEmpty(userId)) {
            finish()
        }
        // The header is added as an adapter header view, so it scrolls with the grid and takes
        // layout position 0 ahead of the pictures.
        photoAdapter.addHeaderView(headerView)
        recyclerview.setAdapter(photoAdapter)
        recyclerview.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerview.addItemDecoration(GridItemDecoration())
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            ImageListLauncher.launch(AppContext.getApplication(), ImageListLauncher.ImageListState().apply {
                // The `!!` depends on information having emitted. Grid items only exist after the
                // observer calls setNewData, so a clicked picture implies a loaded model.
                items = informationVm.information.value!!.getWatchAbles()
                page = position
            })
        }
    }

    override fun initViews() {
        informationVm.information.observe(this, Observer { informationModel ->
            this.informationModel = informationModel
            // pictureWall may be null; both null and empty take the placeholder branch below.
            val photoList = informationModel?.pictureWall
            // Header text is filled on every emission, so a refresh shows the current nickname,
            // level and counts.
            headerView.findViewById<TextView>(R.id.signature).setText(informationModel.signature)
            bindHeaderInfo(headerView, informationModel)

            // Example: with three URLs, the first becomes the cover and all three fill the grid.
            // With none, the cover drawable is cleared to the placeholder background and the grid
            // is emptied, so a previous user's pictures don't remain.
            if (photoList != null && photoList.size > 0) {
                ImageLoader.requestBuilder(AppContext.getApplication()).apply {
                    setPlaceholderResId(R.drawable.default_square_placeholder)
                    setErrorResId(R.drawable.default_square_placeholder)
                    url = photoList[0]
                    intoView(cover_bg)
                }
                photoAdapter.setNewData(photoList)
            } else {
                cover_bg.setImageDrawable(null)
                cover_bg.setBackgroundResource(R.drawable.default_square_placeholder)
                photoAdapter.setNewData(ArrayList<String>())
            }

            // The follow icon is only set when viewing another user. An isFollow value other than
            // 0 or 1 leaves the current background unchanged.
            if (informationModel.isFollow == 0 && userId != UserSession.currentUid) {
                follow.setBackgroundResource(R.drawable.userinfo_follow_icon)
            } else if (informationModel.isFollow == 1 && userId != UserSession.currentUid) {
                follow.setBackgroundResource(R.drawable.userinfo_followed_icon)
            }

            // This runs on every emission, so button visibility and click handlers are applied
            // again after each refresh.
            setupActionButtons()
        })
        // statusCode carries the new follow state after a follow call. Writing it into the cached
        // model lets the next follow click read the updated value.
        informationVm.statusCode.observe(this, Observer { isFollow ->
            informationVm.information.value?.apply {
                this.isFollow = isFollow
            }
            if (isFollow == 0) {
                follow.setBackgroundResource(R.drawable.userinfo_follow_icon)
            } else if (isFollow == 1) {
                follow.setBackgroundResource(R.drawable.userinfo_followed_icon)
            }
        })

    }

    override fun bindListeners() {

    }

    // Holds the latest emitted model and starts as an empty InformationModel until the first
    // emission.
    var informationModel: InformationModel = InformationModel()

    private fun setupActionButtons() {
        // Ownership is decided by comparing the routed userId with the session uid, not the loaded
        // model's id.
        if (userId == UserSession.currentUid) {
            edit.setVisibility(View.VISIBLE)
            edit.doubleCheckClick {
                var intent = Intent(AppContext.getApplication(), EditPhotoActivity::class.java)
                intent.putExtra("userid", userId)
                intent.putStringArrayListExtra("photolist", informationVm.information.value?.pictureWall)
                startActivity(intent)
            }
        } else {
            follow.setVisibility(View.VISIBLE)
            follow.doubleCheckClick {
                var isFollow = informationVm.information.value?.isFollow
                // A value of 0 follows straight away with action 1. Any other value, including no
                // loaded profile, asks for confirmation first and only sends action 0 on confirm.
                if (isFollow == 0) {
                    secondaryViewModel.loadUserData(userId.toString(), 1)
                } else {
                    var followDialog = FollowDialog.newInstance(informationVm.information.value?.avatar.toString(), informationVm.information.value?.nickname.toString())
                    followDialog.setConfirmListener {
                        secondaryViewModel.loadUserData(userId.toString(), 0)
                    }
                    followDialog.show(supportFragmentManager, "followDialog")
                }
            }
            chat.doubleCheckClick {
                // The chat peer comes from the loaded model's userId rather than the routed one.
                val postcard = ARouter.getInstance()
                        .build("/message/private_chat")
                        .withString("peer", informationVm.information.value?.userId.toString())
                NavigationUtils.navigate(this, postcard)
            }

        }

    }

    // Wraps each pictureWall URL in an ImageItem whose cover is that URL, keeping the same order.
    // An empty wall gives an empty list. As a member extension, it is callable only inside this
    // activity.
    fun InformationModel.getWatchAbles(): ArrayList<ImageItem> {
        var datas: MutableList<String> = ArrayList()
        this.pictureWall.forEach {
            datas.add(it)
        }
        val list = ArrayList<ImageItem>()
        for (s in datas) {
            list.add(object : ImageItem {
                override fun getCoverImg(): String {
                    return s
                }
            })
        }
        return list
    }

    private fun setupToolbar2() {
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        // 监听 AppBarLayout 的偏移量变化
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        // Example: at 3x density, 80dp is 240px. verticalOffset -360 gives (360-240)/240 = 0.5, so
        // the dark back icon shows and alpha becomes 127. An offset of -600 gives 1.5, which is
        // clamped to 1 and alpha 255.
        val threshold = DimensionUtils.dpToPx(80f)
        toolbar.setBackgroundResource(R.drawable.shape_white_bg)
        val background: Drawable = toolbar.getBackground()
        // The background starts fully transparent so the cover image shows through until the app
        // bar has collapsed past the threshold.
        background.alpha = 0
        var percentOffset: Float = 0f
        val backIcon = getResources().getDrawable(R.drawable.back_icon)
        val leftBackWhiteIcon = getResources().getDrawable(R.drawable.left_back_white_icon)
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset < -threshold) {
                    percentOffset = (-verticalOffset - threshold) / threshold.toFloat()
                    if (percentOffset > 1) {
                        percentOffset = 1f
                    }
                    // The white back icon stays over the image until the background is at least
                    // half opaque, then the icon switches to back_icon.
                    if (percentOffset >= 0.5f) {
                        toolbar.setNavigationIcon(backIcon)
                    } else {
                        toolbar.setNavigationIcon(leftBackWhiteIcon)
                    }
                    background.alpha = (percentOffset * 255).toInt()
                } else {
                    // Scrolling back above the threshold resets the background to transparent. The
                    // navigation icon is left as it last was.
                    background.alpha = 0
                }

            }
        })
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun bindHeaderInfo(headerView: View, information: InformationModel) {
        headerView.findViewById<TextView>(R.id.nickname).setText(information.nickname)
        val userid = headerView.findViewById<TextView>(R.id.userid)
        userid.setText("ID:" + information.userCode.toString())
        // Only gender 1 gets the man icon; every other value, including 0, gets the woman icon.
        if (information.gender == 1) {
            headerView.findViewById<ImageView>(R.id.six).setImageResource(R.drawable.man_blue_icon)
        } else {
            headerView.findViewById<ImageView>(R.id.six).setImageResource(R.drawable.woman_pink_icon)
        }
        var level_ll = headerView.findViewById<LinearLayout>(R.id.level_ll)
        setLevelBackground(level_ll, information.level)
        headerView.findViewById<TextView>(R.id.level_no1_tv).setText(java.lang.String.valueOf(information.level))
        headerView.findViewById<TextView>(R.id.following).setText(java.lang.String.valueOf(information.follows))
        headerView.findViewById<TextView>(R.id.fans).setText(java.lang.String.valueOf(information.fansCount))
    }

    private fun setLevelBackground(levelLl: View, level: Int) {
        // Levels of 0 or below return without touching the background, so the layout's own
        // background stays.
        if (level <= 0) {
            return
        }
        // Buckets of twenty. Example: level 45 falls in 41..60 and gets the 60 background.
        // Anything above 80 gets the 100 background.
        if ((0 <= level && 20 >= level)) {
            levelLl.setBackgroundResource(R.drawable.shape_userlevel_20_bg)
        } else if ((21 <= level && 40 >= level)) {
            levelLl.setBackgroundResource(R.drawable.shape_userlevel_40_bg)
        } else if ((41 <= level && 60 >= level)) {
            levelLl.setBackgroundResource(R.drawable.shape_userlevel_60_bg)
        } else if ((61 <= level && 80 >= level)) {
            levelLl.setBackgroundResource(R.drawable.shape_userlevel_80_bg)
        } else {
            levelLl.setBackgroundResource(R.drawable.shape_userlevel_100_bg)
        }
    }

    // Inflated on first use with the application context and no parent, so the root's layout
    // params don't come from a container.
    private val headerView: View by lazy {
        LayoutInflater.from(AppContext.getApplication()).inflate(R.layout.activity_informationhead, null)
    }

    private val photoAdapter: UserInfoPhotoAdapter by lazy { UserInfoPhotoAdapter() }

    internal class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val lp = view.layoutParams as RecyclerView.LayoutParams
            // Positions alternate by parity. Odd layout positions get 14dp on the left and 7dp on
            // the right; even positions get the mirror. Two adjacent tiles meet with 7+7 = 14dp
            // between them, matching the outer margins, and every tile gets 14dp below it.
            val pos = lp.viewLayoutPosition % 2
            val dpl = DimensionUtils.dpToPx(14f)
            val dpr = DimensionUtils.dpToPx(14f)
            val dpsl = DimensionUtils.dpToPx(7f)
            if (pos == 1) {//left
                outRect.set(dpl, 0, dpsl, dpr)
            } else {//right
                outRect.set(dpsl, 0, dpl, dpr)
            }
        }
    }

    // Starts with an empty list. The data is replaced wholesale by setNewData from the information
    // observer.
    class UserInfoPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo, ArrayList<String>()) {

        override fun convert(helper: BaseViewHolder, item: String) {
            // Each URL loads into ivCover, with the small square placeholder shown both while
            // loading and on error.
            ImageLoader.requestBuilder(helper.itemView.getContext()).apply {
                setPlaceholderResId(R.drawable.default_square_small)
                setErrorResId(R.drawable.default_square_small)
                url = item
                intoView(helper.itemView.findViewById<SquareRoundImageView>(R.id.ivCover))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so userId and isFromLiving already hold their
        // routed values during the base activity's setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Dark status bar text, with the toolbar padded below the status bar through titleBar.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(false).titleBar(R.id.toolbar).fitsSystemWindows(true).init()
        // Runs after super.onCreate because it looks up the toolbar and app_bar views.
        setupToolbar2()
    }

    override fun onResume() {
        // The request is made on every resume, so returning from EditPhotoActivity reloads the
        // profile and its picture wall.
        informationVm.getUserInfomation(userId)
        super.onResume()
    }

}
