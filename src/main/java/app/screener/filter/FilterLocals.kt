/*
 * Supplies one shared FilterGalroZaDimensions to filter composables through a static composition
 * local.
 */
package app.screener.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Readers outside provideSpacing still get a fresh default instance.
 */
private val defaultSpacing = staticCompositionLocalOf { createDefaultSpacing() }
private fun createDefaultSpacing() = FilterGalroZaDimensions()
@Composable
fun provideSpacing(content: @Composable () -> Unit) {
    // remember keeps one instance across recompositions of this provider.
    val spacing = remember { FilterGalroZaDimensions() }
    CompositionLocalProvider(defaultSpacing provides spacing, content = content)
}
@Composable
fun currentSpacing() = defaultSpacing.current
