/*
 * Immutable snapshot of one instrument's sentiment data; voteData may be null.
 */
package app.sentiment

data class SentimentsData(
    val instrumentId: Long,
    val isVotingEnabled: Boolean,
    val voteData: VoteData?,
    val question: String,
    val bearish: Int,
    val bullish: Int,
    val isVotingBear: Boolean,
    val isVotingBull: Boolean,
)
