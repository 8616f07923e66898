/*
 * Handles SaveComment by recording an analytics event, sending signed-out users to sign-in, and
 * otherwise asking SavedItemsManager to file the comment as a saved item. On failure the state is
 * kept and a generic failure message is shown. On success the comment loses its save option, and
 * the user is told either through a CommentSaved dialog or through a plain message. A stored
 * boolean preference picks which, and the first success that shows the dialog turns that
 * preference off.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.SaveComment
import app.comment.CommentDetailsEffect
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentItem
import app.comment.CommentNavigation
import app.comment.CommentOption
import app.comments3.CommentsAnalytics
import app.database.entity.SavedItemType
import app.login4.LoginNavigationData
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.preferences.storage.AppPreferences
import saveditemsapi.SavedItemsManager
import user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

internal class OverviewSaveCommentReducer(
    private val savedItemsManager: SavedItemsManager,
    private val prefsManager: AppPreferences,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
    private val eventSender: CommentsAnalytics
) : Reducer<SaveComment, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<SaveComment> = SaveComment::class

    /**
     * Defaults to true, so when nothing has been stored yet the next successful save shows the
     * dialog.
     */
    private fun isSaveCommentDialogEnabled(): Boolean =
        prefsManager.getBoolean("save_comment_dialog_pref_key", defaultValue = true)

    // Drops the "save" option from the dropdown of the comment that was just saved
    private fun markCommentsSaved(
        state: CommentDetailsLoaded,
        action: SaveComment
    ): ImmutableList<CommentItem.Comment> {
        // Every item whose id equals the action's commentId is rebuilt and the others are kept as
        // they are; with no match the list is copied unchanged.
        return state.items.map { item ->
            if (item.id == action.commentId) {
                val options = item.data.dropdownOptions.toMutableList()
                options.removeIf { it == CommentOption.SAVE }

                item.copy(data = item.data.copy(dropdownOptions = options.toImmutableList()))
            } else {
                item
            }
        }.toImmutableList()
    }

    override suspend fun process(
        action: SaveComment,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Sent before the login check, so it fires even when the user is then redirected to
        // sign-in.
        eventSender.trackSaveComment()
        if (!userState.isLoggedIn()) {
            return Result(
                state = state,
                event = CommentNavigation.OpenSignIn(
                    LoginNavigationData(SAVE_ACTION_NAME)
                )
            )
        }

        // The comment id is passed as a string, and items and dialog change only on Success.
        return when (savedItemsManager.updateItemCategory(action.commentId.toString(), SavedItemType.COMMENT)) {
            is Failure -> Result(
                state = state,
                event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure"))
            )
            is Success -> {
                val items = markCommentsSaved(state, action)
                // The preference is cleared before the dialog result is returned, so only one
                // successful save shows the CommentSaved dialog and every later one gets the
                // confirmation message instead.
                if (isSaveCommentDialogEnabled()) {
                    prefsManager.putBoolean("save_comment_dialog_pref_key", false)
                    Result(
                        state = state.copy(items = items, dialog = CommentDetailsEffect.CommentSaved)
                    )
                } else {
                    Result(
                        state = state.copy(items = items),
                        event = CommentNavigation.DisplayMessage(metadata.getStringByKey("comment_saved_confirmation")),
                    )
                }
            }
        }
    }

    private companion object {
        private const val SAVE_ACTION_NAME = "save_comment"
    }
}
