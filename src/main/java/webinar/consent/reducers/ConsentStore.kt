/*
 * Hands the set of consent reducers to the generic action processor, typed for consent state,
 * events and effects.
 */
package webinar.consent.reducers

import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class ConsentStore(reducers: Set<Reducer<ConsentEvent, ConsentState, ConsentEvent, ConsentEffect>>) :
    ActionProcessor<ConsentState, ConsentEvent, ConsentEffect>(reducers)
