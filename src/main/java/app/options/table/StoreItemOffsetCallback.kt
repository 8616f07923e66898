/*
 * A layout callback that records a header's horizontal position in root coordinates into a shared
 * state map, keyed by row index.
 */
package app.options.table

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class StoreItemOffsetCallback(private val headerPositions: MutableState<Map<Int, Float>>, private val index: Int) : (LayoutCoordinates) -> Unit {

        override operator fun invoke(it: LayoutCoordinates) {
            storeItemOffset(it)
        }

        private fun storeItemOffset(it: LayoutCoordinates) {
            val map = getHeaderPositions(headerPositions).toMutableMap()
            // Only x is kept. Each call overwrites this index's entry and assigns a new map, so
            // readers of the state see it.
            map[index] = it.positionInRoot().x
            updateHeadersPosition(headerPositions, map)
        }
    }

/** The root x position recorded for each header row index. */
private fun getHeaderPositions(headerPositions: MutableState<Map<Int, Float>>): Map<Int, Float> = headerPositions.value

private fun updateHeadersPosition(headerPositions: MutableState<Map<Int, Float>>, map: Map<Int, Float>) {
    headerPositions.value = map
}
