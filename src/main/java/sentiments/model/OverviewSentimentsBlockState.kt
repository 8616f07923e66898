/*
 * Sealed root of the sentiments block states, so a when over them can be exhaustive.
 */
package sentiments.model

sealed class OverviewSentimentsBlockState
