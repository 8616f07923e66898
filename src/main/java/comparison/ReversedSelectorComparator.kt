package comparison

import java.util.Comparator

// Orders by the selected value in descending order.
class ReversedSelectorComparator<T>(
    private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val v1 = selector(o)
        val v2 = selector(o1)
        // The arguments are swapped, so this reverses whatever order compareNullable gives,
        // including where nulls fall.
        return compareNullable(v2, v1)
    }
}
