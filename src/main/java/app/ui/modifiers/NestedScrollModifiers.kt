package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity

/**
 * Reports the vertical part as consumed, leaving children only horizontal scroll and fling.
 */
private val consumeScrollNone =
    object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ) = available.copy(x = 0f)

        override suspend fun onPreFling(available: Velocity) = available.copy(x = 0f)
    }

/**
 * Reports the horizontal part as consumed, leaving children only vertical scroll and fling.
 */
private val consumeScrollAll =
    object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ) = available.copy(y = 0f)

        override suspend fun onPreFling(available: Velocity) = available.copy(y = 0f)
    }

/**
 * Consumes the horizontal part of nested scroll and fling events before children get them.
 * @param disabled If true, the nested scroll will be disabled.
 */
fun Modifier.applyNestedScrollNone(disabled: Boolean = true) =
    if (disabled) {
        // Defaults to true, so a call without arguments always applies the connection.
        nestedScroll(connection = consumeScrollAll)
    } else {
        // The chain is returned unchanged, and nested scroll passes through untouched.
        this
    }

/**
 * Consumes the vertical part of nested scroll and fling events before children get them.
 * @param disabled If true, the nested scroll will be disabled.
 */
fun Modifier.applyNestedScrollAll(disabled: Boolean) =
    if (disabled) {
        nestedScroll(consumeScrollNone)
    } else {
        this
    }
