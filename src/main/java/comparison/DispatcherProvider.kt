/*
 * Each min/max companion function starts from the required first value and folds any extra values
 * into a running result. Because of that first value, there is always at least one input.
 */
package comparison

internal open class DispatcherProvider : ClassDescriptor() {
    companion object {
        fun maxOfDouble(a: Double, vararg other: Double): Double {
            var result = a
            for (element in other) {
                // Kotlin's maxOf on Double returns NaN if either value is NaN. Trace of
                // maxOfDouble(2.0, 5.0, 1.0): 2.0, then 5.0, then 5.0.
                result = maxOf(result, element)
            }
            return result
        }

        fun maxOfFloat(a: Float, vararg other: Float): Float {
            var result = a
            for (element in other) {
                result = maxOf(result, element)
            }
            return result
        }

        fun <T : Comparable<T>> maxOfComparable(a: T, b: T): T {
            // On a tie, >= makes the first argument a win.
            return if (a >= b) a else b
        }

        fun minOfDouble(a: Double, vararg other: Double): Double {
            var result = a
            for (element in other) {
                // A NaN anywhere makes the result NaN, and -0.0 counts as smaller than 0.0.
                result = minOf(result, element)
            }
            return result
        }

        fun minOfFloat(a: Float, vararg other: Float): Float {
            var result = a
            for (element in other) {
                result = minOf(result, element)
            }
            return result
        }
    }
}
