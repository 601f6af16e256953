/*
 * Builds view models that can reach the owning activity. create first looks for a public
 * (Application, Bundle) constructor and passes it the stored bundle. If the class has no such
 * constructor, getConstructor throws and the base AndroidViewModelFactory builds the model
 * instead. A BaseViewModel built through the two-argument constructor gets callbacks that finish
 * the activity and return its support fragment manager. If the activity is a LoadingObserverView,
 * it also gets a callback that switches the loading display on or off.
 */
package com.meldenix.vm

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException

class ActivityVmFac(private val application: Application, private val bundle: Bundle?, private val act: FragmentActivity) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        var t: T?
        try {
            val declaredConstructor = modelClass.getConstructor(Application::class.java, Bundle::class.java)
            when (null) {
                declaredConstructor -> t = modelClass.getConstructor(Application::class.java).newInstance(application)
                else -> t = declaredConstructor.newInstance(application, bundle)
            }
            when (t) {
                is BaseViewModel -> {
                    t.setFinishedActivityCall {
                        act.finish()
                    }
                    t.setGetFragmentManagrCall {
                        act.supportFragmentManager
                    }
                    if (act is LoadingObserverView) {
                        t.setShowLoadingCall { flag ->
                            act.showLoading(flag)
                        }
                    }

                }
            }
        } catch (e: NoSuchMethodException) {
            // Classes built by the base factory get none of the activity callbacks set above.
            t = super.create(modelClass)
        } catch (e: IllegalAccessException) {
            // Reflection failures are rethrown, wrapped with the class name.
            throw RuntimeException("Cannot create an instance of " + modelClass, e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of " + modelClass, e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Cannot create an instance of " + modelClass, e)
        }
        return t!!
    }
}
