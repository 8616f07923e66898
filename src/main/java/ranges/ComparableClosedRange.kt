package ranges

/**
 * Represents a range of comparable values.
 * Range contains all values greater than or equal to [start] and smaller than or equal to
 * [endInclusive].
 */
public interface ComparableClosedRange<T : Comparable<T>> : ClosedRange<T> {

    /**
     * This is the same inclusive check on both bounds as in ClosedRange.
     */
    override fun contains(value: T): Boolean = value >= start && value <= endInclusive

}
