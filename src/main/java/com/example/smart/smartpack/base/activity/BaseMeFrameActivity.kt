/*
 * Base activity that builds its screen from a subclass layout and lays an optional toolbar over
 * the content frame. onCreate inflates the content and finishes the activity when there is none.
 * It then runs the beforeSetContent and initData hooks, sets the content and adds a normal or
 * centered toolbar to android.R.id.content. In mode 1 it pushes the content below the toolbar,
 * then applies the title, configures the action bar and finally calls initViews. Subclasses tune
 * title, menu, home icon, background and layout mode through open hooks. Context attachment and
 * override configuration both keep the configuration from BaseContextWrapper.
 */
package com.example.smart.smartpack.base.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.context.core.base.util.BaseContextWrapper
import app.live.util.DeviceInfo
import com.example.smart.smartpack.R

abstract class BaseMeFrameActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

    private lateinit var mRootView: ViewGroup

    private var contentView: View? = null

    private var toolbar: Toolbar? = null

    /**
     * Only set in centered mode; otherwise the title goes straight to the toolbar.
     */
    private var titleView: TextView? = null

    /**
     * 更新标题内容
     */
    fun updateTitle(title: CharSequence?, titleColor: Int, titleSize: Float) {
        // Does nothing when hasToolbar() is false or before onCreate has built the toolbar.
        if (toolbar != null) {
            if (isCenterTitle()) {
                titleView?.text = title
                // titleColor is a color resource id and is resolved here, not a packed color
                // value.
                titleView?.setTextColor(resources.getColor(titleColor))
                titleView?.textSize = titleSize
            } else {
                toolbar?.setTitle(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = obtainInflater()
        //1.初始化正文
        contentView = inflateContentView(mInflater, getLayoutResId())
        // A layout id of zero or less makes inflateContentView return null, so the activity closes
        // without building any UI.
        if (contentView == null) {
            finish()
            return
        }
        // Both hooks run after inflation but before setContentView, so the view exists but is not
        // yet attached.
        beforeSetContent()
        initData()
        setContentView(contentView)

        //2.初始化ToolBar
        mRootView = findViewById(android.R.id.content)
        if (hasToolbar()) {
            var toolBarLayout = R.layout.frame_base_toolbar_normal
            if (isCenterTitle()) {
                toolBarLayout = R.layout.frame_base_toolbar_center
            }
            toolbar = mInflater.inflate(toolBarLayout, null) as Toolbar
            // The material default action bar height is used both as the toolbar height and as the
            // content top margin in mode 1.
            val defaultHeight = resources.getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material)
            mRootView.addView(toolbar, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    defaultHeight))
            if (isCenterTitle()) {
                titleView = toolbar!!.findViewById(R.id.toolbar_title_tv)
            }
            //contentView模式
            when (getContentLayoutMode()) {
                // The cast holds because setContentView gave the content FrameLayout params; with
                // the height at 56px the content starts 56px down, while other modes leave it
                // under the toolbar.
                1 -> (contentView!!.layoutParams as FrameLayout.LayoutParams).apply {
                    //重置 marginTop 的默认值
                    setMargins(leftMargin, defaultHeight, rightMargin, bottomMargin)
                    contentView!!.layoutParams = this
                }
                else -> {
                }
            }
            // The title is applied before initToolbar; in centered mode initToolbar then hides the
            // action bar title so only titleView shows.
            updateTitle(getTitleText(), getTitleColorRes(), getTitleSize())
            initToolbar()
        }

        //3.初始化其他
        initViews()
    }

    fun initToolbar() {
        if (toolbar != null) {
            // After this call supportActionBar refers to this toolbar, so the settings below act
            // on it.
            setSupportActionBar(toolbar)
            // 设置返回按钮
            supportActionBar?.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled())
            supportActionBar?.setDisplayShowHomeEnabled(true)
            val homeIconRes = getHomeIconRes()
            // The default of -1 keeps the standard up arrow.
            if (homeIconRes > 0) {
                supportActionBar?.setHomeAsUpIndicator(homeIconRes)
            }

            //title 是否居中
            if (isCenterTitle()) {
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }

            //toolbar背景色
            toolbar?.background = getToolbarBackground()

            //设置toolbar的OnTouchListener
            toolbar?.setOnTouchListener(touchListener)

            //toolbar的监听
            toolbar?.setOnMenuItemClickListener(this)

            toolbar?.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Back only runs when DeviceInfo.isOneSecondPassed() allows it, so rapid taps do not
                    // trigger it twice.
                    if (DeviceInfo.isOneSecondPassed()) {
                        onBackPressed()
                    }
                }
            })
        }

    }

    //设置toolbar的OnTouchListener
    private val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> {
            }
            else -> {
            }
        }
        // Returning false for every action leaves touches to the toolbar's own handling.
        false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuId = getMenuResId()
        // The default of 0 inflates no menu.
        if (menuId > 0) {
            menuInflater.inflate(menuId, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the home item is handled; every other item returns false.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * 初始化正文
     */
    open fun inflateContentView(inflater: LayoutInflater, layoutId: Int): View? {
        return if (layoutId > 0) {
            // Inflating without a parent drops the root's layout_* attributes until setContentView
            // assigns FrameLayout params.
            inflater.inflate(layoutId, null)
        } else null
    }

    /**
     * 获取 mInflater
     */
    fun obtainInflater(): LayoutInflater {
        return LayoutInflater.from(this)
    }

    /**
     * Toolbar title
     */
    open fun getTitleText() = title as String
    open fun isCenterTitle() = false
    open fun getTitleColorRes() = R.color.color_black
    /**
     * The value is applied through TextView.textSize, so it is in sp.
     */
    open fun getTitleSize() = 19f

    /**
     * 获取布局LayoutId
     */
    abstract fun getLayoutResId(): Int

    /**
     * 是否显示返回按钮
     */
    open fun isHomeAsUpEnabled() = true

    /**
     * 是否显示 ToolBar
     */
    open fun hasToolbar() = true

    /**
     * 设置 contentView 前
     */
    open fun beforeSetContent() {
    }

    /**
     * 初始化 Data
     */
    open fun initData() {
    }

    /**
     * 初始化控件
     */
    abstract fun initViews()

    /**
     * Toolbar 相关配置
     */
    open fun getMenuResId() = 0

    /**
     * 返回箭头
     */
    @DrawableRes
    open fun getHomeIconRes() = -1

    open fun getToolbarBackground(): Drawable? = null

    /**
     * contentView 模式
     */
    open fun getContentLayoutMode() = 1

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Every field of the requested override is replaced with the base context's current
            // configuration, so the wrapped configuration from attachBaseContext is kept.
            overrideConfiguration.setTo(baseContext.resources.configuration)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

}
