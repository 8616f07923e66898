/*
 * Sealed base type extended by the loading and loaded states.
 */
package app.overview

sealed class OverviewScreenTableBlockState
