/*
 * Orders elements in ascending order of a selected key, leaving null handling to compareNullable.
 */
package comparison

import java.util.Comparator

class SelectorComparator<T>(
    private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val v1 = selector(o)
        val v2 = selector(o1)
        return compareNullable(v1, v2)
    }
}
