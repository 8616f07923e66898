/*
 * Sealed root of the value specs, limiting subclasses to this package and module.
 */
package ui.transition

sealed class ValueSpec
