package app.outbrain

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.outbrain.ui3.createOutbrainItems
import app.outbrain.ui3.createOutbrainItemsForUrl
import app.outbrain.widget.WidgetIntent
import app.ui.actions2.ActionFactory
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The Outbrain rows under an article or an instrument: a section for a url or an instrument id,
 * whose view model takes the intents this factory emits.
 */
class OutbrainNavigatorImpl : ActionFactory {
    private val actions = MutableSharedFlow<WidgetIntent>()

    @Composable
    override fun makeClickHandler(id: Long, templateName: String): LazyListScope.() -> Unit =
        createOutbrainItems(id, templateName, actions)

    @Composable
    override fun makeSelectHandler(id: String, templateName: String): LazyListScope.() -> Unit =
        createOutbrainItemsForUrl(id, templateName, actions)

    override suspend fun refresh() {
        actions.emit(WidgetIntent.ShowLoadingIndicatorIntent)
    }
}
