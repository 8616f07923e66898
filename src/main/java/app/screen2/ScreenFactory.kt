package app.screen2

import B.x_2
import androidx.compose.runtime.Composable

fun interface ScreenFactory {

    @Composable
    fun createScreen(id: Long, displayName: String, description: String): x_2.() -> Unit

}
