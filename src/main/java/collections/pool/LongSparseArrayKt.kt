/*
 * Iterates the array's keys in index order, reading size afresh on each hasNext call.
 */
package collections.pool

import android.util.LongSparseArray

fun <T> LongSparseArray<T>.keyIterator(): LongIterator = object : LongIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < size()
    }

    override fun nextLong(): Long {
        return keyAt(index++)
    }
}
