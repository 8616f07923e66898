/*
 * Records one header row in a shared state map by replacing the whole map, so Compose readers of
 * that state see the change.
 */
package app.options.table

import androidx.compose.runtime.MutableState
import app.options.IdentifiedRowModel

class IndexedItemUpdate(private val headers: MutableState<Map<Int, IdentifiedRowModel>>, private val index: Int, private val item: IdentifiedRowModel) {

        operator fun invoke() {
            update()
        }

        private fun update() {
            // Copies first, because the stored map is read-only and only assigning a new value
            // notifies readers of the state.
            val map = getHeaders(headers).toMutableMap()
            map[index] = item
            updateHeaders(headers, map)
        }
    }

/** The header rows recorded so far, by row index. */
internal fun getHeaders(headers: MutableState<Map<Int, IdentifiedRowModel>>): Map<Int, IdentifiedRowModel> = headers.value

internal fun updateHeaders(headers: MutableState<Map<Int, IdentifiedRowModel>>, map: Map<Int, IdentifiedRowModel>) {
    headers.value = map
}
