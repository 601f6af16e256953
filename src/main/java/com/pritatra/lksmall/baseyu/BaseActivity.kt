/*
 * Serves as a base for activities that inflate one layout, optionally add a toolbar above it, and
 * then hand control to subclass hooks. onCreate fixes the order: inflate the content view, set it,
 * build the toolbar and action bar, style the status bar, then call initData, initViews and
 * bindListeners. Subclasses shape the toolbar through the open getters for title, color,
 * background, centered title, home indicator and layout mode, which setupToolbar and
 * setupActionBar read. The base context is wrapped by BaseContextWrapper, and any override
 * configuration is replaced with the base context's own.
 */
package com.pritatra.lksmall.baseyu

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui.kit.util.LoadingPlaceholder
import app.context.core.base.util.BaseContextWrapper
import app.live.util.DeviceInfo

abstract class BaseActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

    lateinit var mRootView: ViewGroup
    var toolbar: Toolbar? = null
    var mContentView: View? = null
    var titleView: TextView? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initViews()

    abstract fun bindListeners()

    open fun getTitleText(): String {
        return title as String
    }

    open fun getTitleTextSize(): Float {
        return 19f
    }

    open fun getToolbarColor(): Int {
        return R.color.color_black
    }

    /**
     * 获取toolbar的background
     */
    open fun getToolbarBackground(): Drawable? {
        return null
    }

    open fun isHomeAsUpEnabled(): Boolean {
        return true
    }

    open fun isCenteredTitle():Boolean{
        return false
    }

    open fun hasToolbar(): Boolean {
        return false
    }

    @DrawableRes
    open fun getHomeIndicatorRes(): Int {
        // -1 means no custom indicator, because setupActionBar applies a resource only when the id
        // is above 0.
        return -1
    }


    /***
     *  0:自己处理 layout 布局
     *  1:activity 自己处理  布局会在 状态栏下面
     *
     *  如果是0 的话，获取  content 距离屏幕 顶部的值 要 加上
     *   LoadingPlaceholder.getStatusBarHeight()
     * */
    open fun getLayoutMode(): Int {
        return 1
    }


    public override fun applyOverrideConfiguration(configuration: Configuration?) {
        // Whatever configuration is passed in is overwritten with the base context's resources
        // configuration before it reaches AppCompat; a null argument is passed on as null.
        configuration?.setTo(baseContext.resources.configuration)
        super.applyOverrideConfiguration(configuration)
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(BaseContextWrapper.wrap(base))
    }



    fun getInflater():LayoutInflater{
        return LayoutInflater.from(this)
    }

    open fun createContentView(inflater: LayoutInflater, layoutId: Int): View? {
        // A layoutId of 0 or below yields null, which makes onCreate finish the activity.
        // Inflating without a parent leaves the view without layout params until setContentView
        // adds it.
        return if (layoutId > 0) inflater.inflate(layoutId, null) else null
    }

    fun setToolbarTitle(title: CharSequence?, color:Int, textSize: Float){
        // Does nothing when there is no toolbar. color is a color resource id resolved here; in
        // centered mode the custom TextView gets the title, color and size, otherwise only the
        // toolbar title is set and color and textSize are ignored.
        toolbar?.apply {
            if(isCenteredTitle()){
                titleView?.setText(title)
                titleView?.setTextColor(this@BaseActivity.resources.getColor(color))
                titleView?.setTextSize(textSize)
            }else{
                toolbar?.setTitle(title)
            }
        }
    }
    fun setupActionBar(){
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled())
            supportActionBar?.setDisplayShowHomeEnabled(true)
            val indeRes = getHomeIndicatorRes()
            if(indeRes>0){
                supportActionBar?.setHomeAsUpIndicator(indeRes)
            }
            if(isCenteredTitle()) {
                // Hides the ActionBar's own title, so only the centered TextView shows it.
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            it.setBackground(getToolbarBackground())
            it.setOnTouchListener(touchListener)
            it.setOnMenuItemClickListener(this)
            // Back is only triggered when DeviceInfo.isOneSecondPassed returns true.
            it.setNavigationOnClickListener { if (DeviceInfo.isOneSecondPassed()) onBackPressed() }
        }
    }

    fun setupToolbar() {
        val inflater = getInflater()
        mRootView = findViewById(android.R.id.content)
        //如果默认有toolbar
        if (hasToolbar()) {
            val id = if(isCenteredTitle()) R.layout.activity_base_toolbar_center else R.layout.activity_base_toolbar_normal
            val view = inflater.inflate(id, null)
            toolbar = view as Toolbar
            // The toolbar is added to the content frame after the content view, so it is drawn on
            // top of it; the content is pushed down with a margin instead.
            val toolbarHeight = resources.getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material)
            //往根试图盘默认的toolbar
            mRootView.addView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    toolbarHeight))

            if(isCenteredTitle()) {
                titleView = toolbar?.findViewById(R.id.toolbar_title_tv)
            }

            // In mode 1 the top margin is the toolbar height plus the status bar height, because
            // hasToolbar() is always true inside this branch; for example, a 168px toolbar and a
            // 72px status bar give a 240px margin.
            if (getLayoutMode() == 1) {
                //给当前contentView 加上偏 距离 状态栏 和 距离屏幕顶部
                val mlp = mContentView!!.layoutParams as FrameLayout.LayoutParams
                //增加上面距离
                mlp.setMargins(mlp.leftMargin, toolbarHeight + if (hasToolbar()) LoadingPlaceholder.getStatusBarHeight() else 0, mlp.rightMargin, mlp.bottomMargin)
                mContentView!!.layoutParams = mlp
            }
            // The title and action bar are set up only when the toolbar was created; activities
            // without a toolbar skip both.
            setToolbarTitle(getTitleText(),getToolbarColor(),getTitleTextSize())
            setupActionBar()
        }
    }

    /**
     * Returns false for every event, so touches on the toolbar are never consumed here and reach
     * its normal handling.
     */
    val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> false
            else -> {
                @Suppress("UNUSED_EXPRESSION")
                false
            }
        }
    }

    fun applyWindowStyle() {
        // Runs after setupToolbar, so fitStatusBar gets the toolbar when one exists.
        LoadingPlaceholder.setStatusBarColor(this, 0)
        LoadingPlaceholder.setStatusBarLightMode(this, true)
        toolbar?.let {
            LoadingPlaceholder.fitStatusBar(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        mContentView = createContentView(inflater, getLayoutId())
        // With no content view, the activity finishes before any toolbar setup or subclass hook
        // runs.
        if (mContentView == null) {
            finish()
            return
        }
        // This must come before setupToolbar, which casts mContentView's layout params to
        // FrameLayout.LayoutParams; those params exist only once the view has been added to the
        // content frame.
        setContentView(mContentView)

        setupToolbar()

        applyWindowStyle()
        // Subclass hooks run last, so they can rely on mRootView, mContentView and, when enabled,
        // toolbar being set.
        initData()
        initViews()
        bindListeners()



    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // android.R.id.home is treated as back; other items return false and are left unhandled by
        // this listener.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }
}
