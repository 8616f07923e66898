/*
 * Hosts the view-based OutbrainCompatibleView in Compose and maps its taps to the same
 * WidgetIntent shapes the adapter sends. The private extension helpers adapt the onAction
 * callback. One sends ItemClickIntent for a tap on the whole item. The other wraps onAction as a
 * (String) -> Unit that sends IconClickIntent with the tapped URL.
 */
package app.outbrain.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quaterex.investing.features.outbrain.components.OutbrainCompatibleView
import app.outbrain.widget.WidgetIntent
import app.outbrain.widget.OutbrainItemModel

@Composable
fun OutbrainItem(
    item: OutbrainItemModel,
    onAction: (WidgetIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = ::OutbrainCompatibleView,
        modifier = modifier
            .clickable { onAction.notifyItemClicked(item) },
        onReset = {},
        update = { view -> view.bindOutbrainView(item, onAction) },
    )
}

private fun ((WidgetIntent) -> Unit).notifyItemClicked(item: OutbrainItemModel) {
    this(
        WidgetIntent.ItemClickIntent(
            data = item.recommendationModel,
            isPaid = item.isPaid,
            sourceName = item.sourceName
        )
    )
}

private fun OutbrainCompatibleView.bindOutbrainView(
    item: OutbrainItemModel,
    onAction: (WidgetIntent) -> Unit,
) {
    bind(item, onAction.notifyUrlClicked())
}

private fun ((WidgetIntent) -> Unit).notifyUrlClicked(): (String) -> Unit {
    return { url -> this(WidgetIntent.IconClickIntent(url)) }
}
