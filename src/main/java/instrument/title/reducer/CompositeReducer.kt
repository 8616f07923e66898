/*
 * Combines a set of text reducers into one action processor for the screen's text commands and
 * events.
 */
package instrument.title.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.text.ScreenState
import app.text.TextCommand
import app.text.TextEvent

class CompositeReducer(reducers: Set<Reducer<out TextCommand, ScreenState, TextCommand, TextEvent>>) :
    ActionProcessor<ScreenState, TextCommand, TextEvent>(reducers)
