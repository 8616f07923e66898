/*
 * Loads the replies of one comment and cuts them to the next page-sized chunk. On the IO
 * dispatcher it fetches the user's votes and the comment's replies concurrently, then passes both
 * responses to the mapper. A mapper Failure keeps its error as it is.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadRepliesChunkUseCase
    constructor(
        private val commentsRepository: CommentsRepository,
        private val commentsMapper: CommentMapper,
    ) {
        suspend fun loadReplies(
            comment: Comment,
            loadedRepliesCount: Int,
            page: Int,
            repliesChunkSize: Int,
            commentItemId: Long,
        ): Result<List<Comment>> =
            withContext(Dispatchers.IO) {
                // Both requests start before either is awaited, so they run at the same time, and
                // the order of the awaits does not change the result.
                val getUserVotesDeferred =
                    async {
                        commentsRepository.getUserVotes()
                    }

                val getRepliesDeferred =
                    async {
                        // page is sent as the content type and commentItemId as the content id,
                        // and saved comments are never requested here.
                        commentsRepository.getCommentReplies(
                            contentType = page,
                            contentId = commentItemId,
                            commentId = comment.commentId,
                            isSavedComments = false,
                        )
                    }

                val repliesResponse = getRepliesDeferred.await()
                val userVotesResponse = getUserVotesDeferred.await()

                when (val result = commentsMapper.mapRepliesResult(repliesResponse, userVotesResponse)) {
                    is Result.Failure -> Result.Failure(result.error)
                    is Result.Success -> {
                        val allReplies = result.value
                        // The list grows by at most one chunk past what is already shown. With 25
                        // replies, 10 loaded and a chunk of 5, 25-10=15>5, so the first 15 are
                        // kept. With 12 replies, 12-10=2, so all 12 are returned.
                        val loadedReplies =
                            if (allReplies.size - loadedRepliesCount > repliesChunkSize) {
                                allReplies.take(loadedRepliesCount + repliesChunkSize)
                            } else {
                                allReplies
                            }
                        Result.Success(loadedReplies)
                    }
                }
            }
    }
