package app.storage

/**
 * The crop of a picked picture, e.g. its aspect (first, second); a value below 1 means no crop.
 */
data class IntPair(val first: Int, val second: Int)
