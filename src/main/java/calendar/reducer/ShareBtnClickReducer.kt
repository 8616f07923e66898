/*
 * Prepares a share of the loaded table. A signed-out user gets a sign-in dialog instead. Otherwise
 * a subject is built for the instrument, the headers, rows and summary are passed to the CSV use
 * case, and its returned path goes into a share dialog event. The state is returned unchanged on
 * both paths.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.mvi.Reducer
import calendar.action.CalendarAction
import instrument.calendar.CalendarState.SuccessState
import instrument.historical.usecase.GetCsvFileUseCase
import instrument.historical.usecase.GetShareSubjectUseCase
import user.UserState

/**
 * Typed on SuccessState alone, unlike the other reducers here, because the export reads headers,
 * data and summaryData from that state.
 */
internal class ShareBtnClickReducer(
    private val getShareSubjectUseCase: GetShareSubjectUseCase,
    private val getCsvFileUseCase: GetCsvFileUseCase,
    private val userState: UserState,
) :
    Reducer<CalendarAction.ShareBtnClick, SuccessState, CalendarAction, DialogEvent> {

    override val actionClass = CalendarAction.ShareBtnClick::class

    override suspend fun process(
        action: CalendarAction.ShareBtnClick,
        state: SuccessState,
    ): Reducer.Result<SuccessState, CalendarAction, DialogEvent> {
        // Sharing needs a signed-in user
        if (!userState.isLoggedIn()) {
            return Reducer.Result(state, null, DialogEvent.ShowSignInDialog)
        }
        // Both use cases run only after the login check passes, so neither is called for a
        // signed-out user.
        val subject = getShareSubjectUseCase.execute(state.instrumentId)
        val filePath = getCsvFileUseCase.execute(
            instrumentId = state.instrumentId,
            headers = state.headers,
            data = state.data,
            summaryData = state.summaryData,
        )
        return Reducer.Result(
            state = state,
            action = null,
            event = DialogEvent.ShowShareDialog(subject = subject, filePath = filePath),
        )
    }
}
