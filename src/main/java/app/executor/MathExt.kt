/*
 * Rounds away from zero to the given number of decimals, e.g. 2.341 with 2 gives 2.35.
 */
package app.executor

import java.math.BigDecimal
import java.math.RoundingMode

internal fun Double.roundUp(decimals: Int): Double{
    return BigDecimal.valueOf(this).setScale(decimals, RoundingMode.UP).toDouble()
}
