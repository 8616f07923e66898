/*
 * Adds one empty FrameLayout placeholder to the root for each map entry, full width and wrapping
 * its content, so each block can later be found by its view id.
 */
package app.overview.blocks

import android.view.ViewGroup
import android.widget.FrameLayout

class BlockLayoutBuilder {
    fun addBlockViews(
        rootView: ViewGroup,
        blockMap: Map<OverviewBlock, Int>,
    ) {
        // Views are added in the map's iteration order; only the id is used, not the block key.
        blockMap.forEach { (_, blockId) ->
            rootView.addView(
                FrameLayout(rootView.context).apply {
                    id = blockId
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                },
            )
        }
    }
}
