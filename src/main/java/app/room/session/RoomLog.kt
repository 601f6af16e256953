package app.room.session

import android.util.Log

/** Debug and info log lines of the room flow. */
fun String.d() = Log.d("Room", this)

fun String.D() = Log.i("Room", this)
