/*
 * Converts vote responses into a map from comment id to vote type.
 */
package comment.mapper

import app.comment.VoteType
import com.quaterex.investing.feature.comments.data.response.Vote

class VotesMapper() {

    fun mapVotes(votes: List<Vote>): Map<Long, VoteType> {
        // Unknown vote strings map to NONE, and for a repeated commentId the last vote wins.
        return votes.associate {
            it.commentId to when (it.vote) {
                "like" -> VoteType.UP_VOTE
                "dislike" -> VoteType.DOWN_VOTE
                else -> VoteType.NONE
            }
        }
    }
}
