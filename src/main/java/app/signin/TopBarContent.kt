/*
 * Supplies an empty RowScope composable, so any top bar using it adds nothing to its row.
 */
package app.signin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val topBarContent: @Composable RowScope.() -> Unit = {}
