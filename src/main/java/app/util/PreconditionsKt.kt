/*
 * Declares a function that takes a Boolean and does no work, whichever value is passed.
 */
package app.util

public fun requireCondition(condition: Boolean) {
    // No-op.
}
