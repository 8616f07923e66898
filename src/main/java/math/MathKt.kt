/*
 * Top-level wrappers that forward each sign and rounding call to the matching MathJvm companion
 * function, so Kotlin callers need no class qualifier.
 */
package math

internal fun signInt(value: Int): Int = MathJvm.signInt(value)

internal fun signLong(value: Long): Int = MathJvm.signLong(value)

internal fun roundDoubleToInt(value: Double): Int = MathJvm.roundDoubleToInt(value)

internal fun roundFloatToInt(value: Float): Int = MathJvm.roundFloatToInt(value)

internal fun roundDoubleToLong(value: Double): Long = MathJvm.roundDoubleToLong(value)

internal fun roundFloatToLong(value: Float): Long = MathJvm.roundFloatToLong(value)
