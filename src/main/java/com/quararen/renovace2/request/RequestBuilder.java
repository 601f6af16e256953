/*
 * A base for request builders that observe a LifecycleOwner. When the owner is destroyed, the
 * builder emits ON_DESTROY to lifecycleSubject, unregisters itself, then calls release. The
 * self-referencing type parameter lets subclasses name their own type.
 */
package com.quararen.renovace2.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.subjects.Subject;

public  abstract  class RequestBuilder<B extends RequestBuilder> implements LifecycleObserver {

    public LifecycleOwner lifecycleOwner;
    public  Subject<Lifecycle.Event> lifecycleSubject;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Either field may be null, and each step is skipped on its own when its field is unset.
        if (lifecycleSubject != null) {
            lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        }
        if (lifecycleOwner!=null){
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        release();
    }

    /**
     * 不用手动去调用该方法
     */
    @Deprecated
    public final void release() {
    }

}
