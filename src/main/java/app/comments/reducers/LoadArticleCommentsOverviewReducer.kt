/*
 * Loads an article's comment overview and builds the screen state from it. The process method
 * syncs saved items and then fetches comments through the use case, using the article id and
 * analysis flag from the action. A failure replaces the current state with CommentDetailsError. A
 * success builds a new CommentDetailsLoaded from the action and the fetched list, so the incoming
 * state is never read. Because any CommentDetailsState is accepted, this also runs from the error
 * state.
 */
package app.comments.reducers

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentInputBoxModel
import app.comment.CommentNavigation
import app.comment.ContentType
import app.comments.usecase.GetArticleOverviewCommentsUseCase
import app.content.TermResolver
import app.monitoring.Result
import app.mvi.Reducer
import comments.overview2.CommentsStrings
import user.UserState
import saveditemsapi.SavedItemsManager
import kotlin.reflect.KClass

class LoadArticleCommentsOverviewReducer(
    private val getArticleOverviewCommentsUseCase: GetArticleOverviewCommentsUseCase,
    private val userState: UserState,
    private val termProvider: TermResolver,
    private val savedItemsManager: SavedItemsManager
) :
    Reducer<CommentDetailsAction.LoadArticleOverviewComments, CommentDetailsState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.LoadArticleOverviewComments>
        get() = CommentDetailsAction.LoadArticleOverviewComments::class

    override suspend fun process(
        action: CommentDetailsAction.LoadArticleOverviewComments,
        state: CommentDetailsState
    ): Reducer.Result<CommentDetailsState, CommentDetailsAction, CommentNavigation> {
        // The sync runs before the fetch on every load, including the reload that follows blocking
        // a user.
        savedItemsManager.syncItems()
        return when (val result =
            getArticleOverviewCommentsUseCase.execute(action.articleId, action.isAnalysis)) {
            is Result.Failure -> {
                Reducer.Result(CommentDetailsState.CommentDetailsError)
            }
            is Result.Success -> {
                val contentId = action.articleId
                // The content type is derived only from the action's flag, so the next block-user
                // reload sees the same type again.
                val contentType =
                    if (action.isAnalysis) ContentType.ANALYSIS_ARTICLE else ContentType.NEWS_ARTICLE
                // This is null when no user is present; the input box is still built with a null
                // avatar.
                val userImage = userState.user.value?.imageUrl

                val commentBoxHint = termProvider.resolve(CommentsStrings.commentArticle)
                val commentInputBox = CommentInputBoxModel(
                    userAvatar = userImage,
                    hint = commentBoxHint
                )

                // An empty list hides the view-all control. For example, zero comments give false
                // and three comments give true.
                val isThereComments = result.value.isNotEmpty()
                Reducer.Result(
                    CommentDetailsState.CommentDetailsLoaded(
                        contentId = contentId,
                        contentType = contentType,
                        input = commentInputBox,
                        isViewAllVisible = isThereComments,
                        items = result.value
                    )
                )
            }
        }
    }
}
