/*
 * Turns an instrument ID into its aiUrl through the instrument data provider, then loads the first
 * page of articles from that URL into a fresh loaded state. Every missing piece ends in the error
 * state: a PRO user, a lookup that is not a success, an instrument with no aiUrl, or a failed
 * article fetch.
 */
package app.instrument.reducers

import app.monitoring.Result
import app.mvi.Reducer
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.ListState.ErrorState
import app.outbrain.widget.ListState.LoadedState
import app.outbrain.widget.WidgetIntent
import instrument.provider.InstrumentDataProvider
import outbrain.usecase.LoadArticlesUseCase
import user.UserState
import user.UserType
import user.isUserType

internal class LoadDataReducer(
    private val loadArticlesUseCase: LoadArticlesUseCase,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val userState: UserState,
) : Reducer<WidgetIntent.LoadDataIntent, ListState, WidgetIntent, ClickIntent> {
    override val actionClass = WidgetIntent.LoadDataIntent::class

    override suspend fun process(
        action: WidgetIntent.LoadDataIntent,
        state: ListState,
    ): Reducer.Result<ListState, WidgetIntent, ClickIntent> {
        if (userState.user.isUserType(UserType.PRO)) return Reducer.Result(state = ErrorState)
        // The safe cast turns any non-Success lookup result into null, so it falls through to the
        // error return.
        val instrument =
            (
                instrumentDataProvider
                    .getInstrumentData(action.instrumentId) as? Result.Success
            )?.value ?: return Reducer.Result(state = ErrorState)

        val url = instrument.aiUrl ?: return Reducer.Result(state = ErrorState)

        return when (val result = loadArticlesUseCase.execute(currentUrl = url)) {
            is Result.Failure ->
                Reducer.Result(state = ErrorState)

            is Result.Success -> {
                // The resolved aiUrl is stored in the state so that later next-page loads reuse it
                // instead of looking up the instrument again.
                Reducer.Result(
                    state =
                        LoadedState(
                            url = url,
                            data = result.value,
                            index = 1,
                            isLoading = false,
                            hasMoreData = true,
                        ),
                )
            }
        }
    }
}
