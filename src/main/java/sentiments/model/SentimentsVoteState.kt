/*
 * Sealed root of the vote outcomes; its subclasses must be in the same package and module.
 */
package sentiments.model

sealed class SentimentsVoteState
