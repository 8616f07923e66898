/*
 * Hands the given reducer set to an ActionProcessor over GalvaLix state, events and commands,
 * adding no logic of its own.
 */
package belvavo

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState

class BelvaVoStore(
    actionReducers: Set<Reducer<GalvaLixEvent, GalvaLixViewState, GalvaLixEvent, GalvaLixCommand>>,
) : ActionProcessor<GalvaLixViewState, GalvaLixEvent, GalvaLixCommand>(actionReducers)
