// Stand-in for the Google Sign-In SDK: Task (a = getResult(Class), throwing the failure as that type).
package com.google.android.gms.tasks

class Task<T>(private val result: T?, private val failure: Exception?) {
    fun <X : Throwable> a(type: Class<X>): T? {
        if (failure != null) throw if (type.isInstance(failure)) type.cast(failure)!! else RuntimeException(failure)
        return result
    }
}
