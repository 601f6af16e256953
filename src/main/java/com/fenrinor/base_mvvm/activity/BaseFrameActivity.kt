/*
 * Builds each screen from a subclass layout and can put a toolbar over it. onCreate inflates the
 * layout, runs preInit and initPreContent, and sets the content. If hasToolbar, it then adds a
 * toolbar from the centered or normal layout into android.R.id.content, offsets the content
 * according to the mode and sets the title. It then wires the toolbar through setupToolbar and
 * last calls setupViews. Subclasses steer this through hooks such as isToolbarCentered,
 * toolbarOffsetMode, menuResId, homeAsUpIndicatorRes and toolbarBackground. The base context is
 * wrapped on attach, and override configurations are reset to the base context's configuration.
 */
package com.fenrinor.base_mvvm.activity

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
import com.fenrinor.base_mvvm.R
import app.context.core.base.util.BaseContextWrapper
import app.live.util.DeviceInfo
import app.live.util.KeyboardUtils

/**
 * 基础activity
 *
 * @desc 管理子类生命周期
 * @desc 创建根view(contentView toolbar平移安排等)
 */
abstract class BaseFrameActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {
    /**
     * 根节点
     */
    var rootView: ViewGroup? = null
        /**
         * Stays null until onCreate has called setContentView, and stays null if onCreate finished
         * early for lack of a content view.
         */
        private set
    /**
     * 内容区域view实例
     */
    var contentView: View? = null
        private set
    /**
     * toolbar
     */
    var toolbar: Toolbar? = null

    var toolbarTitle: TextView? = null
    /**
     * 收起键盘
     */
    protected val touchListener: View.OnTouchListener = View.OnTouchListener{_: View?, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs
        // after the keyboard is hidden.
        false
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = inflater

        contentView = createContentView(inflater, getLayoutId())
        // The default createContentView returns null for a layout id of 0 or less, which ends the
        // activity before any hook or setupViews runs.
        if (contentView == null) {
            finish()
            return
        }

        preInit()
        initPreContent()
        setContentView(contentView)
        // The toolbar is added to this content frame after the content view, so it is drawn on top
        // of it.
        rootView = findViewById<View>(android.R.id.content) as ViewGroup
        if (hasToolbar()) {
            val layouResId = if (isToolbarCentered) {
                R.layout.activity_base_toolbar_center
            } else {
                R.layout.activity_base_toolbar_normal
            }

            // Inflated without a parent, so the layout's own root size is ignored and the height
            // comes from the params given in addView.
            toolbar = inflater.inflate(layouResId, null) as Toolbar
            val actionbarHeight =
                    resources.getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material)
            rootView!!.addView(toolbar, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actionbarHeight
            ))
            if (isToolbarCentered) {
                toolbarTitle = toolbar!!.findViewById(R.id.toolbar_title_tv)
            }

            // Mode 1 pushes the content down by the toolbar height, so if the dimension resolves
            // to 168 px the content gets a 168 px top margin; any other value leaves the content
            // under the toolbar.
            when (toolbarOffsetMode) {
                1 -> {
                    // The cast relies on android.R.id.content being a FrameLayout, whose generated
                    // params setContentView gave to the content view.
                    val layoutParams: FrameLayout.LayoutParams = contentView!!.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(
                            layoutParams.leftMargin,
                        actionbarHeight,
                            layoutParams.rightMargin,
                            layoutParams.bottomMargin
                    )
                    contentView!!.layoutParams = layoutParams
                }
            }

            setToolbarTitle(getTitleString(), getToolbarTitleColor(), getToolbarTitleSize())
            setupToolbar()
        }

        setupViews()

    }

    /**
     * 有toolbar的情况下的toolbar相关设置
     */
    fun setupToolbar() {
        // Returns at once when no toolbar was added, so calling it with hasToolbar false does
        // nothing.
        val toolbar = toolbar
            ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(isHomeAsUpEnabled)
            setDisplayShowHomeEnabled(true)
            var upResId = homeAsUpIndicatorRes
            // The default of -1 keeps the standard up indicator; only a positive drawable id
            // replaces it.
            if (upResId > 0) {
                setHomeAsUpIndicator(upResId)
            }
            if (isToolbarCentered) {
                // Hides the action bar title so only the centered toolbar_title_tv shows text.
                setDisplayShowTitleEnabled(false)
            }
        }
        toolbar.background = toolbarBackground
        toolbar.setOnTouchListener(touchListener)
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener {
            // Back runs only when DeviceInfo.isOneSecondPassed permits the click.
            if (DeviceInfo.isOneSecondPassed()) {
                onBackPressed()
            }
        }

    }

    /**
     * 设置toolbar的title
     *
     * @param title
     * @param color
     * @param size
     */
    fun setToolbarTitle(title: CharSequence?, color: Int, size: Float) {
        if (toolbar == null) {
            return
        }
        if (isToolbarCentered) {
            toolbarTitle?.run {
                text = title
                // color is a color resource id resolved here, not a packed ARGB value;
                // getToolbarTitleColor returns such an id.
                setTextColor(this@BaseFrameActivity.resources.getColor(color))
                // TextView reads this size in sp, so the default 26f means 26sp.
                textSize = size
            }

        } else {
            toolbar!!.title = title
        }
    }

    /**
     * 内容view的id
     *
     * @return
     */
    abstract fun getLayoutId(): Int

    /**
     * 返回contentView，如果初始化失败的话会主动finish当前activity
     *
     * @param inflater inflater对象
     * @param layoutId layout id
     * @return create content for every activity
     */
    open fun createContentView(inflater: LayoutInflater, layoutId: Int): View? {
        return if (layoutId > 0) inflater.inflate(layoutId, null) else null
    }

    /**
     * 获取标题颜色<br></br>
     * 注意：R.color.whatever
     *
     * @return 默认黑色
     */
    open fun getToolbarTitleColor(): Int {
        return R.color.color_black
    }

    /**
     * 获取标题字号
     *
     * @return
     */
    open fun getToolbarTitleSize(): Float {
        return 26f
    }


    /**
     * 在[preInit]之后、setContentView之前执行
     */
    open fun initPreContent() {}

    /**
     * 获取标题名称
     * 具体子类进行重写
     *
     * @return title
     */
    open fun getTitleString(): String {
        return title as String
    }


    /**
     * 是否添加toolbar
     */
    open fun hasToolbar(): Boolean {
        return true
    }

    /**
     * 收起软键盘
     */
    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }
    /**
     * actionBar title居中
     *
     * @return true:居中 false:居左
     */
    open val isToolbarCentered: Boolean
        get() = false
    /**
     * 获取LayoutInflater
     */
    val inflater: LayoutInflater
        get() = LayoutInflater.from(this)



    /**
     * 在contentView创建之后、setContentView之前执行
     *
     * 可用于初始化各种参数
     */
    open fun preInit() {}

    /**
     * 页面初始化用于处理页面业务逻辑
     * 在ToolBar相关操作初始化之后执行
     */
    abstract fun setupViews()



    /**
     * toolbar的home键位置，显示与否
     *
     * @return
     */
    open val isHomeAsUpEnabled = true

    open val menuResId = 0

    /**
     * 左侧自定义ico
     *
     * @return
     */
    @DrawableRes
    open val homeAsUpIndicatorRes = -1

    /**
     * toolbar的背景(由于存在于contentview之上。体现透明可见)
     *
     * @return
     */
    open val toolbarBackground: Drawable?
        get() = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuResId = menuResId
        // A menuResId of 0 or less skips inflation.
        if (menuResId > 0) {
            menuInflater.inflate(menuResId, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar menu clicks with the home id act as back; every other item returns false and
            // is left unhandled here.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * 1为正常往下排列，不重合。
     * 其他值时toolbar覆盖在内容之上
     *
     * @return the mode when add toolbar
     */
    open val toolbarOffsetMode: Int
        get() = 1

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Copies the base context's current configuration into the override before applying it, so
        // the override carries the same values rather than its own.
        overrideConfiguration?.setTo(baseContext.resources.configuration)
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    public override fun attachBaseContext(newBase: Context) {
        // Every activity context passes through BaseContextWrapper.wrap before the activity uses
        // it.
        val resetContext =
                BaseContextWrapper.wrap(newBase)
        super.attachBaseContext(resetContext)
    }

}
