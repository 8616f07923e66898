/*
 * Sealed marker below ExtendedMarker, so it is also a ChainMarker and a BaseMarker.
 */
package markers

sealed interface DeepMarker : ExtendedMarker
