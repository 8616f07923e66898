/*
 * Turns an item click into a navigation event. The clicked data's URL comes from Outbrain.getUrl
 * and is packed with the paid flag and source name into a navigation model. The list state is
 * returned unchanged, so the click only emits ClickIntent.OpenRecommendation.
 */
package app.instrument.reducers

import app.mvi.Reducer
import app.outbrain.OutbrainNavigationDataModel
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.WidgetIntent
import com.outbrain.OBSDK.Outbrain

internal class OpenUrlReducer : Reducer<WidgetIntent.ItemClickIntent, ListState, WidgetIntent, ClickIntent> {
    override val actionClass = WidgetIntent.ItemClickIntent::class

    override suspend fun process(
        action: WidgetIntent.ItemClickIntent,
        state: ListState,
    ): Reducer.Result<ListState, WidgetIntent, ClickIntent> {
        val model =
            OutbrainNavigationDataModel(
                Outbrain.getUrl(action.data),
                action.isPaid,
                action.sourceName,
            )
        return Reducer.Result(
            state = state,
            event = ClickIntent.OpenRecommendation(model),
        )
    }
}
