/*
 * Wraps the injected set of calendar reducers in an ActionProcessor over CalendarState,
 * CalendarAction and DialogEvent, adding no behavior of its own.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer
import calendar.action.CalendarAction
import instrument.calendar.CalendarState

class HistoricalReducer(reducers: Set<@JvmSuppressWildcards Reducer<out CalendarAction, out CalendarState, CalendarAction, DialogEvent>>) :
    ActionProcessor<CalendarState, CalendarAction, DialogEvent>(reducers)
