// Stand-in for the Google Sign-In SDK: ApiException.
package k.h.a.a.b.g

class b(val statusCode: Int, message: String) : Exception("$statusCode: $message")
