/*
 * Static sign and rounding helpers, exposed to Java through JvmStatic. Each helper delegates to
 * the Kotlin math extensions and rejects NaN with an IllegalArgumentException before rounding.
 */
package math

import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sign

internal open class MathJvm : MathBase() {
    companion object {
        @JvmStatic
        fun signInt(value: Int): Int = value.sign

        @JvmStatic
        fun signLong(value: Long): Int = value.sign

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return when {
                // Values beyond the Int range saturate at the bounds; for example, 3e9 returns
                // Integer.MAX_VALUE.
                value > Int.MAX_VALUE -> Integer.MAX_VALUE
                value < Int.MIN_VALUE -> Integer.MIN_VALUE
                else -> value.roundToInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToInt()
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToLong()
        }

        @JvmStatic
        fun roundFloatToLong(value: Float): Long = value.toDouble().roundToLong()
    }
}
