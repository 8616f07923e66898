/*
 * Wraps a BufferedReader as a lazy sequence of lines. hasNext reads one line ahead, and next hands
 * that line out and clears it.
 */
package app.io

import java.io.BufferedReader

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun next(): String {
            if (!hasNext()) {
                throw java.util.NoSuchElementException()
            }
            val answer = nextValue
            nextValue = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            // Once readLine returns null, done stops any further reads. All iterators share the
            // same reader.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }
    }
}
