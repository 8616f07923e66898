/*
 * Keeps a collapsible header's vertical offset in Compose state and acts as a nested scroll
 * connection that moves it. The offset stays between minus the header height (fully hidden) and
 * zero (fully shown). Upward scrolls are taken in onPreScroll, before the child content scrolls.
 * Downward scrolls are taken only in onPostScroll, after the child has used what it can. So the
 * header hides first and reappears last. The companion saver stores the height and offset in a
 * map, so rememberSaveable can rebuild the object.
 */
package app.ui.placeholder

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class InfoHeaderScrollConnection(
    private val instrumentInfoHeight: Int,
    initialOffset: Float = 0f,
) : NestedScrollConnection {
    companion object {
        val saver: Saver<InfoHeaderScrollConnection, Any> = mapSaver(
            save = { saveState(it) },
            restore = { restoreState(it) },
        )

        /* ------------------------- State Saver/Restore ------------------------ */
        private fun SaverScope.saveState(state: InfoHeaderScrollConnection): Map<String, Any> =
            mapOf(
                "info_height" to state.instrumentInfoHeight,
                "info_offset" to state.getOffset(),
            )

        /**
         * Entries that are missing or of another type fall back to zero, and a zero height pins
         * the offset at zero.
         */
        private fun restoreState(map: Map<String, Any?>): InfoHeaderScrollConnection =
            InfoHeaderScrollConnection(
                instrumentInfoHeight = map["info_height"] as? Int ?: 0,
                initialOffset = map["info_offset"] as? Float ?: 0f,
            )
    }

    private val offset = mutableFloatStateOf(initialOffset)

    private fun setOffset(value: Float) {
        offset.floatValue = value
    }

    fun getOffset(): Float = offset.floatValue

    private fun scrollOffsetBy(delta: Float): Offset {
        val oldOffset = getOffset()
        // Example: with height 200, offset -150 and delta -80, the sum is -230 and is clamped to
        // -200.
        val newOffset = (oldOffset + delta).coerceIn(-instrumentInfoHeight.toFloat(), 0f)
        setOffset(newOffset)

        // Reports only the applied change (-50 in that example), so the remaining -30 passes on to
        // other scroll consumers.
        return Offset(0f, newOffset - oldOffset)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0f) {
            scrollOffsetBy(available.y)
        } else {
            Offset.Zero
        }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f) {
            scrollOffsetBy(available.y)
        } else {
            Offset.Zero
        }
}
