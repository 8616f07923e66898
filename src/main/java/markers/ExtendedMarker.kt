/*
 * Sealed marker extending ChainMarker, and the parent of DeepMarker and LeafMarker.
 */
package markers

sealed interface ExtendedMarker : ChainMarker
