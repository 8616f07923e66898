package app.theme

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The look of an editable text field: the theme's input surface behind the text. */
@Composable
fun Modifier.textInput(): Modifier = background(resolveTheme(MaterialTheme.colors).inputColor().surface)
