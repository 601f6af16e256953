/*
 * Holds one process-wide mutable string, starting empty, shared through the singleton.
 */
package app.chat

object StringHolder {

    var currentValue: String = ""
}
