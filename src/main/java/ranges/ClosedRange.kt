package ranges

/**
 * Represents a range of [Comparable] values.
 * Range contains all values greater than or equal to [start] and smaller than or equal to
 * [endInclusive].
 *
 * @param T the [Comparable] type of this range.
 */
public interface ClosedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range.
     */
    public val endInclusive: T

    /**
     * Both bounds are inclusive. If start is greater than endInclusive, no value passes both
     * checks, so the range is empty.
     */
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive
}
