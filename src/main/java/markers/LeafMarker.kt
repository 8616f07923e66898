/*
 * Sealed marker extending ExtendedMarker, alongside DeepMarker in the BaseMarker hierarchy.
 */
package markers

sealed interface LeafMarker : ExtendedMarker
