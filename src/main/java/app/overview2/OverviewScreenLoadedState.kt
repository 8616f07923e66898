/*
 * ScreenState carrying a loaded Screen plus an Int per OverviewBlock.
 */
package app.overview2

import app.overview.blocks.OverviewBlock
import com.quaterex.investing.data.entities.Screen

data class OverviewScreenLoadedState(
    val data: Screen,
    val screenBlocksMap: Map<OverviewBlock, Int>,
) : ScreenState()
