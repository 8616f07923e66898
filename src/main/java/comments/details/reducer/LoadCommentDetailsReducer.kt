/*
 * Builds the comment-thread state from a load-details action. The use case runs with the content
 * id, content type code and comment id from the navigation data. A failure becomes an error state
 * and a success becomes a loaded state with a reply input box. If the navigation data names a
 * reply target and loading succeeded, a ReplyToComment action is returned as the follow-up for
 * SetReplyTargetReducer.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentInputBoxModel
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.LoadCommentDetailsUseCase
import app.mvi.Reducer
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import user.UserState
import common.experiments.StringResourceProvider
import errors.ExceptionClassifier
import kotlin.reflect.KClass

class LoadCommentDetailsReducer(
    private val loadCommentDetailsUseCase: LoadCommentDetailsUseCase,
    private val userState: UserState,
    private val errorMapper: ExceptionClassifier,
    private val metadata: StringResourceProvider,
) : Reducer<CommentDetailsAction.LoadCommentDetails, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.LoadCommentDetails> =
        CommentDetailsAction.LoadCommentDetails::class

    override suspend fun process(
        action: CommentDetailsAction.LoadCommentDetails,
        state: CommentListState
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
        // The use case result alone picks the state, and a Failure's error is passed through the
        // classifier before it is stored in the error state.
        val newState = when (
            val commentsResult =
                loadCommentDetailsUseCase.execute(
                    action.navData.contentId,
                    action.navData.contentType.code,
                    action.navData.commentId
                )
        ) {
            is Failure -> CommentListState.CommentListError(errorMapper.classify(commentsResult.error))
            is Success -> {
                // The avatar comes from the current user and is null when no user value is set,
                // while the hint text is looked up by key.
                val profileImageUrl = userState.user.value?.imageUrl
                val inputA = CommentInputBoxModel(
                    userAvatar = profileImageUrl,
                    hint = metadata.getStringByKey("comments_reply_comment_hint"),
                )
                // The navigation ids are stored so later actions work on the same thread, and
                // isRefreshing is reset on every successful load.
                CommentListState.CommentListLoaded(
                    contentId = action.navData.contentId,
                    contentType = action.navData.contentType,
                    items = commentsResult.value,
                    parentCommentId = action.navData.commentId,
                    inputBoxModel = inputA,
                    isRefreshing = false,
                )
            }
        }

        // Opens the reply input for the requested comment once the details have loaded.
        val secondAction = action.navData.replyToId?.let { replyToId ->
            if (newState is CommentListState.CommentListLoaded) {
                // This branch runs only after a successful load, so the reply reducer, which needs
                // a loaded state, has one.
                CommentDetailsAction.ReplyToComment(replyToId.toLong())
            } else {
                // An error state gets no follow-up, even when a reply target was requested.
                null
            }
        }
        return Reducer.Result(newState, secondAction)
    }
}
