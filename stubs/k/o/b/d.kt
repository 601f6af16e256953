// Stand-in for the LINE sign-in SDK: LineApiResponseCode.
package k.o.b

enum class d { SUCCESS, CANCEL, INTERNAL_ERROR }
