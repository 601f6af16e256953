/*
 * Login screen that lets the user sign in with Facebook, Google, Line or an account form, but only
 * after accepting a protocol dialog once. initData hides provider buttons whose apps are absent,
 * prepares Google sign-in, loads the stored agreement flag, prompts for agreement and wires the
 * views. Every sign-in click passes through requireProtocolThen, which shares the agreedToProtocol
 * flag with its preference copy. Provider results arrive in onActivityResult and go to each
 * provider's handler along with this activity as the LoginCallback. onSuccess maps the request
 * code to a provider name for the view model, and the LiveData observer in initViews stores the
 * session and leaves for the main screen.
 */
package com.pritatra.moule_login.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.transition.Fade
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.WebTransportModel
import com.pritatra.lksmall.baseyu.BaseActivity
import com.pritatra.moule_login.R
import com.pritatra.moule_login.dialog.ProtocolDialog
import com.pritatra.moule_login.viewmodel.LoginViewModel
import app.config2.EnvironmentConfig
import app.config2.EnvironmentUrls
import app.live.util.AppStoreHelper
import app.live.util.StatisticUtil
import app.resultmap.FacebookLogin
import app.resultmap.GoogleLogin
import app.resultmap.LineLogin
import app.resultmap.LoginCallback
import app.settings.AppConfig
import app.toast.ToastMaker
import com.common.app.dialog.LoadingDialogs
import app.util.PrefsManager
import com.common.router.NavigationUtils
import lib.ui.anim.transition.TransitionHelper
import user.session.UserSession

@Route(path = "/login/login")
class LoginActivity : BaseActivity(), LoginCallback, LoadingObserverView {


    /**
     * In-memory copy of the stored agreement. It becomes true only in the dialog's cancel
     * callback, which also writes it to preferences. requireProtocolThen reads it before running
     * any sign-in action.
     */
    private var agreedToProtocol: Boolean = false

    val loginViewModel: LoginViewModel by viewModels { ActivityVmFac(application, intent.extras,this) }

    /**
     * A single lazily created dialog, so the isAdded check in requireProtocolThen always looks at
     * the same instance that was shown.
     */
    val protocolDialog: ProtocolDialog by lazy { ProtocolDialog() }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initData() {
        updateThirdPartyButtons()
        GoogleLogin.signIn(this, EnvironmentConfig.getInstance().google_server_client_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupWindowTransition()
        }
        // The default is false, so on a first run the prompt below shows the dialog.
        agreedToProtocol = PrefsManager.getInstance(AppConfig.LoginKeys.prefsName)
            .getBoolean(AppConfig.LoginKeys.argumentKey, false)

        // The empty action makes this call only show the dialog at startup when the user has not
        // agreed yet. Once agreed, it does nothing.
        requireProtocolThen {  }

        setupViews()
    }

    override fun initViews() {
       // Each emitted login model is saved in UserSession before navigating to the main route.
       // finish() keeps the login screen off the back stack.
       loginViewModel.loginModelLiveData.observe(this) {
           UserSession.setLoginModel(it)
           NavigationUtils.navigate(this, "/main/main")
           finish()
       }
    }

    override fun bindListeners() {}

    /**
     * Runs the action at once if the user has agreed. Otherwise it shows the dialog and attaches a
     * listener that runs the action after agreement. If the dialog is already showing, it returns
     * early without attaching a listener. For example, when the startup call has the dialog open,
     * a Google tap here is dropped, and only the startup's empty action runs on agreement.
     */
    fun requireProtocolThen(action: () -> Unit) {
        if (agreedToProtocol) {
            action()
        } else {
            if (supportFragmentManager.findFragmentByTag("protocol") == null && !protocolDialog.isAdded) {
                protocolDialog.show(supportFragmentManager, "protocol")
            } else {
                return
            }

            protocolDialog.setDismissListener(object : BaseDialogFragment.DialogCallback() {
                override fun onCancel(dialog: DialogFragment, any: Any) {
                    super.onCancel(dialog, any)
                    // A cancel reported by the dialog counts as agreement. The flag is persisted
                    // before the action so later launches skip the dialog.
                    PrefsManager.getInstance(AppConfig.LoginKeys.prefsName)
                        .putBoolean(AppConfig.LoginKeys.argumentKey, true)
                    agreedToProtocol = true
                    action()
                }
            })
        }
    }

    /**
     * Setup window fade transition
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun setupWindowTransition() {
        val fade = Fade()
        fade.duration = 300L
        // The status and navigation bar backgrounds are excluded so they stay solid while the rest
        // of the window fades.
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(
            android.R.id.navigationBarBackground, true
        )
        // This exit fade plays when this activity starts another with scene-transition options, as
        // the account-login button does.
        window.exitTransition = fade
    }

    /**
     * Setup main views
     */
    private fun setupViews() {

        with(findViewById<TextView>(R.id.btn_terms_of_user)) {
            // Assigning flags replaces any existing paint flags. Anti-aliasing is then added back
            // by the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            paint.isAntiAlias = true //抗锯齿
            // The string resource is parsed as HTML, and a leading space is prepended to it.
            text = Html.fromHtml(" ${resources.getString(R.string.terms_of_user)}")
        }

        with(findViewById<TextView>(R.id.privacy_policy)) {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            paint.isAntiAlias = true //抗锯齿
            text = Html.fromHtml(" ${resources.getString(R.string.privacy_policy)}")
        }

        // Returning true consumes long presses on the root layout, so no long-press handling goes
        // further.
        findViewById<ConstraintLayout>(R.id.rootview).setOnLongClickListener { true }

        // Facebook Login
        findViewById<TextView>(R.id.btn_loginface).setOnClickListener {
            requireProtocolThen {
                // Facebook reports statistic event 2, while Google and Line both report 11.
                StatisticUtil.upload(2)
                FacebookLogin.login(this, this@LoginActivity)
            }
        }

        // Google Login
        findViewById<TextView>(R.id.btn_logingoogle).setOnClickListener {
            requireProtocolThen {
                StatisticUtil.upload(11)
                GoogleLogin.launchSignIn(this)
            }
        }

        // The terms and privacy links skip requireProtocolThen, so they stay readable before the
        // user agrees.
        findViewById<TextView>(R.id.btn_terms_of_user).setOnClickListener {
            val webTransportModel = WebTransportModel()
            webTransportModel.url = EnvironmentUrls.lanProtocolUrl
            webTransportModel.title = resources.getString(R.string.terms_of_user)
            webTransportModel.uid = UserSession.currentUid

            // The web screen receives the page model as a Serializable under this key. It carries
            // the URL, the title and the current uid.
            val card = ARouter.getInstance().build("/web/web")
                .withSerializable("/web/web_url_model", webTransportModel)
            NavigationUtils.navigate(this, card)

        }

        findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
            val webTransportModel = WebTransportModel()
            webTransportModel.url = EnvironmentUrls.privacyUrl
            webTransportModel.title = resources.getString(R.string.privacy_policy)
            webTransportModel.uid = UserSession.currentUid
            val card = ARouter.getInstance().build("/web/web")
                .withSerializable("/web/web_url_model", webTransportModel)
            NavigationUtils.navigate(this, card)

        }

        findViewById<ImageView>(R.id.btn_loginaccount).setOnClickListener {
            requireProtocolThen {
                // On Lollipop and later, shared-element pairs from TransitionHelper animate into
                // AccountLoginActivity. Older versions start it without a transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val intent = Intent(this, AccountLoginActivity::class.java)
                    val pairs =
                        TransitionHelper.createParticipants(this, true)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        *pairs
                    )
                    startActivity(intent, options.toBundle())
                } else {
                    startActivity(Intent(this, AccountLoginActivity::class.java))
                }
            }
        }

        findViewById<ImageView>(R.id.btn_line).setOnClickListener {
            requireProtocolThen {
                StatisticUtil
                    .upload(11)
                LineLogin.login(
                    this,
                    EnvironmentConfig.getInstance().line_id
                )
            }
        }
    }

    /**
     * Each provider's button is shown or hidden according to AppStoreHelper.isAppInstalled, and
     * for Google and Facebook the matching icon follows the button. Line has only its button.
     */
    fun updateThirdPartyButtons() {
        if (AppStoreHelper.isAppInstalled(this, "google")) {
            findViewById<TextView>(R.id.btn_logingoogle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imggoogle).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.btn_logingoogle).visibility = View.GONE
            findViewById<ImageView>(R.id.imggoogle).visibility = View.GONE
        }

        if (AppStoreHelper.isAppInstalled(this, "com.facebook.katana")) {
            findViewById<TextView>(R.id.btn_loginface).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgface).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.btn_loginface).visibility = View.GONE
            findViewById<ImageView>(R.id.imgface).visibility = View.GONE
        }

        if (!AppStoreHelper.isAppInstalled(this, "jp.naver.line.android")) {
            findViewById<ImageView>(R.id.btn_line).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.btn_line).visibility = View.VISIBLE
        }
    }


    /**
     * Login result callback
     */
    override fun onSuccess(resultObj: String, requestCode: Int) {
        // These request codes match the ones in onActivityResult. For example, a Facebook result
        // with code 64206 becomes loginByThirdParty("facebook", resultObj). Any other code is
        // ignored.
        when (requestCode) {
            9002 -> {
                loginViewModel.loginByThirdParty(
                    "google",
                    resultObj
                )
            }
            64206 -> {
                loginViewModel.loginByThirdParty(
                    "facebook",
                    resultObj
                )
            }
            336 -> {
                loginViewModel.loginByThirdParty(
                    "line",
                    resultObj
                )
            }
        }
    }

    override fun onCancel() {
        ToastMaker.makeText(
            this,
            getString(R.string.loign_cancel)
        )
    }

    /**
     * The provider's message is shown as a toast as it is.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        ToastMaker.makeText(this, errorMsg)
    }

    /**
     * Activity callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When data is null, no provider handler runs, so none of this activity's callbacks are
        // reached from here.
        if (data != null) {
            when (requestCode) {
                9002 -> {
                    GoogleLogin.handleSignInResult(
                        requestCode,
                        resultCode,
                        data, this@LoginActivity
                    )
                }
                64206 -> {
                    FacebookLogin.onActivityResult(requestCode, resultCode, data)
                }
               // Results for code 336 go to the Line handler, with this activity as the callback.
               336 ->{
                    LineLogin.handleResult(requestCode, resultCode, data, this@LoginActivity)
                }
            }
        }
    }

    /**
     * Shows or dismisses the shared loading dialog whenever the observed loading state changes.
     */
    override fun showLoading(isShowLoading: Boolean) {
       if (isShowLoading) {
           LoadingDialogs.show(this)
       } else {
           LoadingDialogs.dismiss()
       }
    }
}
