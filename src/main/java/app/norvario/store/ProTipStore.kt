/*
 * Declares the pro-tip widget store, which hands the injected reducer set to ActionProcessor,
 * typed by ListState, WidgetIntent and ClickIntent.
 */
package app.norvario.store

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.WidgetIntent

class ProTipStore(
    reducers: Set<Reducer<out WidgetIntent, out ListState, WidgetIntent, ClickIntent>>,
) : ActionProcessor<ListState, WidgetIntent, ClickIntent>(reducers)
