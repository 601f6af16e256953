/*
 * Offers a fixed set of three language choices for a picker, remembers which language was stored
 * when the model was created, and asks the remote misc API to switch languages. The list and the
 * selected code are filled once in init and only handed out by the getters; changeLanguage shows
 * loading, posts whatever the API returns to resultLiveData, toasts any error, and turns loading
 * off in onFinally.
 */
package com.pritatra.chop.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.honey.live.R
import com.meldenix.vm.BaseViewModel
import com.my.base.been.me.AppLanguageModel
import app.executor.getRepo
import app.language.Language
import app.annotation.misc.MiscApi
import app.live.util.LanguageSettings

class LanguageVm(application: Application, args: Bundle?) : BaseViewModel(application, args) {

    private val languageList = ArrayList<AppLanguageModel>()
    private var selectedLanguage      = ""
    /**
     * Typed Any, so observers receive whatever changeLanguage on the API returns, with no fixed
     * shape.
     */
    val resultLiveData by lazy { MutableLiveData<Any>() }

    init {
        languageList.add(AppLanguageModel().apply {
            this.languageName      = getApplication<Application>().getString(R.string.name_english)
            this.languageExplain   = getApplication<Application>().getString(R.string.explain_english)
            this.languageCode      = Language.ENGLISH.getLanguage()
        })

        languageList.add(AppLanguageModel().apply {
            this.languageName      = getApplication<Application>().getString(R.string.name_chinese)
            this.languageExplain   = getApplication<Application>().getString(R.string.explain_chinese)
            this.languageCode      = Language.CHINESE.getLanguage()
        })

        languageList.add(AppLanguageModel().apply {
            this.languageName      = getApplication<Application>().getString(R.string.name_indonesia)
            this.languageExplain   = getApplication<Application>().getString(R.string.explain_indonesia)
            this.languageCode      = Language.INDIA.getLanguage()
        })

        // Read once here; changeLanguage does not update it, so getSelectedLanguage keeps
        // returning this stored value.
        selectedLanguage = LanguageSettings.getInstance(getApplication()).selectedLanguage
    }

    fun changeLanguage(language: String) {
        bg {

            showLoadingCall?.invoke(true)

            doWork {
                resultLiveData.value = getRepo(MiscApi::class.java).changeLanguage(language)
            }

            catchError { e: Throwable ->
                e.printStackTrace()
                toast(e.message)
            }

            onFinally {
                // Placed in onFinally so the loading indicator is cleared after both success and
                // failure.
                showLoadingCall?.invoke(false)
            }
        }
    }

    fun getSelectedLanguage()                   = selectedLanguage

    fun getLanguageList()                       = languageList
}
