/*
 * Turns a click on an analysis item into an OpenArticle navigation event built from the item's id
 * and title, and leaves the load state exactly as it was.
 */
package reducer4

import analysis.navigation2.AnalysisNavigationAction
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.mvi.Reducer
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import kotlin.reflect.KClass

internal class NavigateToAnalysisArticleReducer : Reducer<AnalysisIntent.ItemClick, AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {

    override val actionClass: KClass<AnalysisIntent.ItemClick> =
        AnalysisIntent.ItemClick::class

    override suspend fun process(
        action: AnalysisIntent.ItemClick,
        state: AnalysisLoadState
    ): Reducer.Result<AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {
        // The article is identified by the clicked item's id; its title goes along.
        val navigationModel = AnalysisArticleNavigationDataModel(
            action.item.id,
            action.item.title
        )
        // Because the same state is returned, a click never reloads or changes what is shown. The
        // navigation travels only in the event.
        return Reducer.Result(
            state = state,
            event = AnalysisNavigationAction.OpenArticle(navigationModel)
        )
    }
}
