/*
 * Stateless singleton ScreenState variant, distinct from EmptyState in exhaustive when checks.
 */
package app.overview2

object InitialState : ScreenState()
