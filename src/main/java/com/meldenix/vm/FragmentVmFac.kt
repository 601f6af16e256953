/*
 * Builds ViewModels for a fragment by reflection, preferring a public (Application, Bundle)
 * constructor and otherwise using the base AndroidViewModelFactory. A BaseViewModel built here
 * gets callbacks bound to the fragment: finishing its activity, handing out its child
 * FragmentManager, and, when the fragment implements LoadingObserverView, showing loading.
 */
package com.meldenix.vm

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Fragment的ViewModel工厂
 */
class FragmentVmFac(
    private val application: Application, private val bundle: Bundle?, private val f: Fragment
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        var model: ViewModel?
        val constructor: Constructor<T>?
        try {
            // getConstructor throws NoSuchMethodException when the class has no public
            // (Application, Bundle) constructor, sending creation to super.create; models built
            // that way get none of the callbacks below.
            constructor = modelClass.getConstructor(Application::class.java, Bundle::class.java)
            if (constructor == null) {
                model = modelClass.getConstructor(Application::class.java).newInstance(application)
            } else {
                model = constructor.newInstance(application, bundle)
            }
            if (model is BaseViewModel) {
                model.setFinishedActivityCall {
                    //由于是用观察者方法写的，ViewModel和Activty分离，通过关联的方式
                    f.activity?.finish()
                }
                model.setGetFragmentManagrCall {
                    f.childFragmentManager
                }
                if (f is LoadingObserverView) {
                    model.setShowLoadingCall {
                        f.showLoading(it)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            model = super.create(modelClass)
        } catch (e: IllegalAccessException) {
            // Other reflection failures, including an exception thrown inside the model's
            // constructor, are rethrown wrapped with the class name.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

        return model as T
    }

}
