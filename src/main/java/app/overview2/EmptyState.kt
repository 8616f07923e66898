/*
 * Stateless singleton variant of ScreenState; one shared instance, compared by identity.
 */
package app.overview2

object EmptyState : ScreenState()
