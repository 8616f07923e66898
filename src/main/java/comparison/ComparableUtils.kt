/*
 * Public top-level helpers that forward each call unchanged to companion functions of
 * ClassDescriptor and DispatcherProvider, so callers never reference those internal classes
 * directly.
 */
package comparison

import java.util.Comparator

fun <T> comparingBy(vararg functions: (T) -> Comparable<*>?): Comparator<T> {
    return ClassDescriptor.comparatorBy(*functions)
}

fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
    return ClassDescriptor.compareNullableValues(a, b)
}

fun naturalOrderComparator(): Comparator<Comparable<*>> {
    return ClassDescriptor.naturalComparator()
}

fun maxOfDouble(a: Double, vararg other: Double): Double {
    // The spread operator re-expands the vararg array for the delegate. For example,
    // maxOfDouble(1.0, 3.0, 2.0) returns 3.0, and with no extra values the result is a.
    return DispatcherProvider.maxOfDouble(a, * other)
}

fun maxOfFloat(a: Float, vararg other: Float): Float {
    return DispatcherProvider.maxOfFloat(a, * other)
}

fun <T : Comparable<T>> maxOfComparable(a: T, b: T): T {
    return DispatcherProvider.maxOfComparable(a, b)
}

fun minOfDouble(a: Double, vararg other: Double): Double {
    return DispatcherProvider.minOfDouble(a, * other)
}

fun minOfFloat(a: Float, vararg other: Float): Float {
    return DispatcherProvider.minOfFloat(a, * other)
}
