package app.ui4

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/** The tab indicator of TabIndicator.kt, under the names its callers use. */
object TabIndicator {
    @Composable
    fun drawTabIndicator(currentPage: Int, tabPositions: List<TabPosition>) =
        app.ui4.drawTabIndicator(currentPage, tabPositions)

    @Composable
    operator fun invoke(currentPage: Int, tabPositions: List<TabPosition>) = app.ui4.drawTabIndicator(currentPage, tabPositions)
}
