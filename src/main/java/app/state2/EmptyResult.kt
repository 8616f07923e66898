/*
 * Shared singleton holding null, typed as a NullableHolder of Any.
 */
package app.state2

internal object EmptyResult : NullableHolder<Any>(null)
