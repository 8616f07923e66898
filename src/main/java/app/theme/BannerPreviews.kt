/*
 * Three composable wrappers apply a MaterialTheme to preview content. One follows the system dark
 * setting, and the other two force the dark or light palette.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun ThemedPreview(content: @Composable () -> Unit) {
	// Chosen at composition time from the system setting, so the same preview renders differently
	// in dark and light device modes.
	val palette = if (isSystemInDarkTheme()) darkPalette else lightPalette
	MaterialTheme(
		colors = palette,
		content = content,
	)
}

@Composable
internal fun DarkThemedPreview(content: @Composable () -> Unit) =
	MaterialTheme(
		colors = darkPalette,
		content = content,
	)

@Composable
internal fun LightThemedPreview(content: @Composable () -> Unit) =
	MaterialTheme(
		colors = lightPalette,
		content = content,
	)
