/*
 * Stateless SentimentsVoteState variant with one shared instance and a generated toString.
 */
package sentiments.model

data object SentimentsVoteSuccessState : SentimentsVoteState()
