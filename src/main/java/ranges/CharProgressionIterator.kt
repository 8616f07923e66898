package ranges

import kotlin.collections.CharIterator

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
internal class CharProgressionIterator(first: Char, final: Char, private val step: Int) : CharIterator() {
    private val finalElement = final.toInt()
    /**
     * The progression is empty when step points away from final.
     */
    private var hasNext: Boolean = if (step > 0) first <= final else first >= final
    /**
     * When the progression is empty, next holds final, so the first nextChar throws.
     */
    private var next = if (hasNext) first.toInt() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Iteration stops only on an exact match with final, which must be reachable by whole
        // steps. For example, 'a' to 'e' with step 2 gives a, c, e.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
