/*
 * Loads the replies of one comment together with the user's votes. Both repository calls start at
 * once as async children on the Default dispatcher, and the mapper then combines the two results
 * into one Result holding a list of comments.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadAllRepliesUseCase(
    private val commentsRepository: CommentsRepository,
    private val commentsMapper: CommentMapper
) {

    suspend fun execute(
        comment: Comment,
        contentType: Int,
        contentId: Long
    ): Result<List<Comment>> {
        return withContext(Dispatchers.Default) {
            val userMetaDef = async { commentsRepository.getUserVotes() }
            val repliesDef =
                async {
                    commentsRepository.getCommentReplies(
                        contentType = contentType,
                        contentId = contentId,
                        commentId = comment.commentId,
                        isSavedComments = false
                    )
                }
            // Awaits the replies first, then the votes; if either child throws, structured
            // concurrency cancels the other and the exception leaves withContext.
            commentsMapper.mapRepliesResult(repliesDef.await(), userMetaDef.await())
        }
    }
}
