/*
 * Contract that takes a follow-up action to run through proceedWith.
 */
package flow

interface NextActionHandler {
    fun proceedWith(nextAction: () -> Unit)
}
