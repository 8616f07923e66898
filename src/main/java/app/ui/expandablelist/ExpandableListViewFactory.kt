/*
 * Builds a ComposeView that hosts the expandable list composable inside ThemedPreview and passes
 * the caller's text and callbacks straight through to it.
 */
package app.ui.expandablelist

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.brokers.TalveRiaContainer as ExpandableListItems
import app.theme.ThemedPreview

class ExpandableListViewFactory(
    private val context: Context
) {

    fun createView(
        buttonText: String,
        onClickShowMore: () -> Unit,
        onError: () -> Unit,
        onClickItem: (url: String, position: Int) -> Unit,
        onLoaded: (List<String>) -> Unit
    ): View {
        return ComposeView(context).apply {
            setContent {

                ThemedPreview {
                    // Arguments are positional, and onClickItem comes before onError here, unlike
                    // in the createView parameter list, so keep this order matched to the
                    // composable's signature when changing either.
                    ExpandableListItems(
                        buttonText,
                        onClickShowMore,
                        onClickItem,
                        onError,
                        onLoaded
                    )
                }
            }
        }
    }
}
