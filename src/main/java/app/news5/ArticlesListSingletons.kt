/*
 * Holds a shared lazy-list item lambda that shows a status banner.
 */
package app.news5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui4.StatusBanner

internal object ArticlesListSingletons {
    val placeholder: @Composable LazyItemScope.() -> Unit = { StatusBanner() }
}
