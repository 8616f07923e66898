/*
 * Declares a reducer keyed by actionClass that turns an action and a state into a Result with the
 * new state, an optional follow-up action and an optional event.
 */
package app.mvi

import kotlin.reflect.KClass

interface Reducer<ACTION: NEXT, STATE, NEXT : Any, EVENT> {

    val actionClass:  KClass<ACTION>

    suspend fun process(action: ACTION, state: STATE): Result<STATE, NEXT, EVENT>

    /**
     * These helpers declare their own STATE and NEXT type parameters, which shadow the
     * interface's.
     */
    fun <STATE, NEXT> next(nextState: STATE, nextAction: NEXT? = null): Result<STATE, NEXT, EVENT> =
        Result(nextState, nextAction)

    /** This state as the result, with [event] as the next action. */
    fun <STATE, NEXT> STATE.toResult(event: NEXT? = null): Result<STATE, NEXT, EVENT> =
        Result(this, event)

    /**
     * Only this builder sets the event field; next, result and the receiver toResult leave it
     * null.
     */
    fun <STATE, NEXT> toResult(state: STATE, next: NEXT?, event: EVENT? = null): Result<STATE, NEXT, EVENT> =
        Result(state, next, event)

    fun <STATE, NEXT> result(
        state: STATE,
        action: NEXT? = null
    ): Result<STATE, NEXT, EVENT> {
        return Result(state, action)
    }

    data class Result<out STATE, out NEXT_ACTION, out EVENT>(
        val state: STATE,
        val action: NEXT_ACTION? = null,
        val event: EVENT? = null,
    )
}
