package comparison

/**
 * Base of the comparison helpers: comparators built from selectors, the null-first comparison of
 * two values, and natural order. DispatcherProvider adds the max/min helpers on top of it.
 */
internal open class ClassDescriptor {
    companion object {
        /** Compares by each selector in turn; the first one that tells the values apart decides. */
        fun <T> comparatorBy(vararg functions: (T) -> Comparable<*>?): Comparator<T> {
            require(functions.isNotEmpty())
            return Comparator { a, b ->
                for (fn in functions) {
                    val diff = compareNullableValues(fn(a), fn(b))
                    if (diff != 0) return@Comparator diff
                }
                0
            }
        }

        /** Null comes before any value; two values compare by their natural order. */
        @Suppress("UNCHECKED_CAST")
        fun compareNullableValues(a: Comparable<*>?, b: Comparable<*>?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return (a as Comparable<Any>).compareTo(b)
        }

        fun naturalComparator(): Comparator<Comparable<*>> =
            Comparator { a, b -> compareNullableValues(a, b) }
    }
}
