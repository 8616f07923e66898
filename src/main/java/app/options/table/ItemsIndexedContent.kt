/*
 * Renders one row of a lazy table by index. Data rows go to StrikeDataCell. Any other row becomes
 * a fixed-size centered box that writes its root x position and the row itself into the two shared
 * MutableState maps, both keyed by row index.
 */
package app.options.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import app.options.IdentifiedRowModel
import app.options.OptionDataRowModel

class ItemsIndexedContent(private val list: List<IdentifiedRowModel>, private val width: Dp, private val headerPositions: MutableState<Map<Int, Float>>, private val headers: MutableState<Map<Int, IdentifiedRowModel>>) {

            @Composable
            fun itemContent(scope: LazyItemScope, index: Int) {
                val item = list[index]
                if (item is OptionDataRowModel) {
                    StrikeDataCell(defaultColumnWidth, width, item)
                } else {
                    // Remembered per state and index, so onGloballyPositioned gets the same
                    // callback object across recompositions.
                    val offsetCallback = remember(headerPositions, index) { StoreItemOffsetCallback(headerPositions, index) }
                    val sizeModifier = Modifier.width(width).height(defaultColumnWidth)
                    val modifier = sizeModifier.onGloballyPositioned(offsetCallback)
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // Reading the headers state here subscribes this row to it. The effect
                        // below is keyed on this match, so it reruns when the item changes or when
                        // the stored entry stops matching.
                        val isSame = getHeaders(headers)[index] == item
                        val update = remember(headers, index, item) { IndexedItemUpdate(headers, index, item) }
                        LaunchedEffect(item, isSame) { update() }
                    }
                }
            }
        }
