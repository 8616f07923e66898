/*
 * Dispatches an action to the reducer registered for its exact runtime class and returns that
 * reducer's result.
 */
package app.mvi

import logging.Logger
import kotlin.reflect.KClass

abstract class ActionProcessor<STATE, ACTION : Any, EVENT>(
    private val reducers: Set<Reducer<out ACTION, out STATE, ACTION, EVENT>>,
) {
    suspend fun process(action: ACTION, state: STATE): Reducer.Result<STATE, ACTION, EVENT> {
        val actionReducers = HashSet<KClass<*>>()
        // add returns false for a repeated class, so a duplicate makes the filtered list shorter
        // than the set and the call throws before any dispatch.
        val uniqueReducers = reducers.filter { actionReducers.add(it.actionClass) }
        if (uniqueReducers.count() != reducers.count()) {
            throw Exception("Reducers must have unique action classes")
        }
        val result = try {
            // Matching uses equality with action::class, so a subclass of a reducer's action class
            // finds no reducer and the call throws below.
            @Suppress("UNCHECKED_CAST")
            (reducers.find { it.actionClass == action::class } as Reducer<ACTION, STATE, ACTION, EVENT>?)
                ?.process(action, state)
        } catch (e: ClassCastException) {
            // A reducer that cannot handle the action leaves the state unchanged
            Logger.error(e)
            Reducer.Result(state)
        }
        return result ?: throw Exception("Reducer for action ${action::class} not found")
    }
}
