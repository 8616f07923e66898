package ranges

import kotlin.collections.IntIterator

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, final: Int, private val step: Int): IntIterator() {
    private val finalElement = final
    /**
     * The progression is empty when step points away from final, for example 5 to 1 with step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= final else first >= final
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // After returning final, no step is added, so a final near Int.MAX_VALUE cannot overflow.
        // For example, 1 to 7 with step 3 gives 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
