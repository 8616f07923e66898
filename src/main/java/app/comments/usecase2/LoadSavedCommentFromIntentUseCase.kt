/*
 * Rebuilds a comment from a saved-comment container carried in an intent, joining it with the
 * current user's votes on the IO dispatcher so each vote can be shown on the comment.
 */
package app.comments.usecase2

import api.response.SavedCommentsResponse
import app.comments.data.CommentsRepository
import app.comments.mapping.SavedCommentMapper
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSavedCommentFromIntentUseCase
    constructor(
        private val commentsRepository: CommentsRepository,
        private val savedCommentMapper: SavedCommentMapper,
    ) {
        suspend fun loadSavedComment(savedCommentResponse: SavedCommentsResponse.SavedCommentContainer?): Comment? =
            withContext(Dispatchers.IO) {
                // A null container returns null at once, and no votes are fetched.
                if (savedCommentResponse == null) return@withContext null

                val votesData = commentsRepository.getUserVotes()
                return@withContext savedCommentMapper.mapSavedComment(savedCommentResponse, votesData)
            }
    }
