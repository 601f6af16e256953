// Stand-in for the Facebook sign-in SDK: FacebookCallback (a = onError).
package k.f

interface g<RESULT> {
    fun onSuccess(result: RESULT?)
    fun onCancel()
    fun a(error: i_2?)
}
