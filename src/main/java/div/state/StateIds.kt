/*
 * Gives the id of the first state, or -1 when there are no states.
 */
package div.state

import model.AlbeTo

val AlbeTo.Companion.INVALID_STATE_ID: Long
    get() = -1

val AlbeTo.firstStateId: Long
    get() = if (states.isEmpty()) {
        AlbeTo.INVALID_STATE_ID
    } else {
        states[0].id
    }
