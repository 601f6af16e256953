/*
 * Contract for list entries that supply a cover image string.
 */
package app.imagelist

interface ImageItem {
    fun getCoverImg(): String
}
