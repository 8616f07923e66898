/*
 * Singleton ValueSpec variant that carries no values at all.
 */
package ui.transition

object NoValueSpec : ValueSpec()
