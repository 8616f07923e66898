/*
 * Adds a modifier that hides its element from accessibility services through Compose semantics.
 */
package ui.accessibility

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.hideFromAccessibility(): Modifier = semantics { invisibleToUser() }
