/*
 * Builds a table from rows of strings in which the first row is the header. Each row becomes a
 * PinnedScrollColumn whose first cell stays fixed while the other cells scroll. All rows share one
 * ScrollState, so every row scrolls horizontally in step. The outer list and each row must be
 * non-empty, because first() throws NoSuchElementException on an empty list.
 */
package app.financials.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import title.showTitle as TitleWithDefaults
import title.showTitleWithFlag as TitleWithFlag
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FinancialsTable(scrollState: ScrollState, financialsData: ImmutableList<ImmutableList<String>>) {
    PinnedScrollColumn(
        scrollState = scrollState,
        pinnedContent = {
            TitleWithDefaults(financialsData.first().first())
        },
        scrollableContent = {
            financialsData.first().drop(1).forEach {
                // Only the header cells pass isPrimaryText = true; the body rows below use the
                // default.
                TitleWithFlag(it, isPrimaryText = true)
            }
        },
    )
    // Every row after the header gets its own pinned column but reuses the same scrollState.
    financialsData.drop(1).forEach {
        PinnedScrollColumn(
            scrollState = scrollState,
            pinnedContent = {
                TitleWithDefaults(it.first())
            },
            scrollableContent = {
                it.drop(1).forEach {
                    TitleWithFlag(it)
                }
            },
        )
    }
}
