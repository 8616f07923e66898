/*
 * Turns a ViewAllComments action on a loaded comment-details screen into a navigation event chosen
 * by the kind of content the comments belong to, and leaves the state untouched. Instrument
 * content gets a deep link to that instrument's comments tab, and both article kinds open the
 * in-app article comments screen.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.ViewAllComments
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentNavigation
import app.comment.ContentType
import app.mvi.Reducer
import app.mvi.Reducer.Result
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

internal class OverviewDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder
) : Reducer<ViewAllComments, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<ViewAllComments> = ViewAllComments::class

    override suspend fun process(
        action: ViewAllComments,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // The when is an expression with no else branch, so a new ContentType value will not
        // compile until it gets a branch here.
        return when (state.contentType) {
            ContentType.INSTRUMENT -> Result(
                state = state,
                event = CommentNavigation.OpenDeepLink(
                    deepLinkFactory.buildTabUrl(state.contentId, InstrumentTab.COMMENTS)
                )
            )
            ContentType.NEWS_ARTICLE,
            ContentType.ANALYSIS_ARTICLE -> Result(
                    state = state,
                    event = CommentNavigation.OpenArticleCommentsScreen
                )
        }
    }
}
