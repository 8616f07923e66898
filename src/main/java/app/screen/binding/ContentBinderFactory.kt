/*
 * Composable factory that turns a title level and a market's id, flag and name into a
 * LazyListScope block for callers to run inside a lazy list.
 */
package app.screen.binding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import ui.titles.TitleLevel

fun interface ContentBinderFactory {
    
    @Composable
    fun createBinder(titleLevel: TitleLevel, marketId: Long, marketFlag: String, marketName: String): (LazyListScope.() -> Unit)
}
