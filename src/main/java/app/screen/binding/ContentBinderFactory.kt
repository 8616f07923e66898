package app.screen.binding

import B.x_2
import androidx.compose.runtime.Composable
import ui.titles.TitleLevel

fun interface ContentBinderFactory {
    
    /**
     * Must be called from composition; the returned block runs with x_2 as its receiver.
     */
    @Composable
    fun createBinder(titleLevel: TitleLevel, marketId: Long, marketFlag: String, marketName: String): (x_2.() -> Unit)
}
