package ui.accessibility

import androidx.compose.ui.Modifier
import ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

/**
 * Only the semantics change: the node is marked invisibleToUser, which hides it from accessibility
 * services.
 */
fun Modifier.hideFromAccessibility(): Modifier = semantics { invisibleToUser() }
