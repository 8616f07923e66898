/*
 * A sealed interface with no members; its implementations must be declared in this module and
 * package.
 */
package app.eventbinding

sealed interface EventSink
