/*
 * Holds an empty RowScope composable that draws nothing when called.
 */
package app.search.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private val topAppBarLambda: @Composable RowScope.() -> Unit = {}
