package app.ui.animation

import scope.ContentScope
import androidx.compose.runtime.Composable

public interface AnimationProvider {

    @Composable
    public fun createAnimation(
        duration: Long,
        name: String,
        label: String
    ): ContentScope.() -> Unit
}
