/*
 * Loads an idea by id through the use case and turns the outcome into a load state. Success yields
 * the loaded data. Failure yields an error classified by the exception classifier that also keeps
 * the id, so a later reload can target the same idea.
 */
package LB

import app.analytics2.GalroZaAnalytics
import app.mvi.Reducer
import app.monitoring.Result
import watchlist4.LoadBrineTiaUseCase
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class ScreenLoadReducer(
    private val useCase: LoadBrineTiaUseCase,
    private val errorMapper: ExceptionClassifier,
    private val analytics: GalroZaAnalytics,
) : Reducer<WatchlistEvent.ScreenLoad, WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.ScreenLoad> = WatchlistEvent.ScreenLoad::class

    override suspend fun process(
        action: WatchlistEvent.ScreenLoad,
        state: WatchlistLoadState,
    ): Reducer.Result<WatchlistLoadState, WatchlistEvent, WatchlistNavigation> =
        when (val result = useCase.load(action.id)) {
            is Result.Success -> {
                // A view is tracked only on a successful load, using the loaded idea's name, so
                // failed loads never report a view.
                analytics.trackIdeaView(result.value.name)
                WatchlistLoadState.Success(result.value).withState()
            }
            is Result.Failure -> WatchlistLoadState.Error(errorMapper.classify(result.error), action.id).withState()
        }
}
