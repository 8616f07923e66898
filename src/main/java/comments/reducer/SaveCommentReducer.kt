/*
 * Saves a comment to the user's saved items and updates the loaded list so the saved entry no
 * longer offers a SAVE option. Analytics is tracked first on every call, then guests are sent to
 * sign-in. For signed-in users, the saved-items manager's result decides between an error message
 * and the updated list. A boolean preference that defaults to true decides how success is
 * confirmed: with a dialog effect the first time, after which the flag is written false, and with
 * a message event afterwards.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsEffect
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentModel
import app.comment.CommentNavigation
import app.comment.CommentOption
import app.comments3.CommentsAnalytics
import app.database.entity.SavedItemType
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.mvi.Reducer
import app.preferences.storage.AppPreferences
import common.experiments.StringResourceProvider
import saveditemsapi.SavedItemsManager
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import user.UserState

class SaveCommentReducer(
    private val savedItemsManager: SavedItemsManager,
    private val prefsManager: AppPreferences,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
    private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.SaveComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.SaveComment> = CommentDetailsAction.SaveComment::class

    override suspend fun process(
        action: CommentDetailsAction.SaveComment,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

        // Tracking runs before the login check, so it fires even when the user is sent to sign-in
        // or the save fails.
        eventSender.trackSaveComment()

        if (!userState.isLoggedIn()) {
            return Reducer.Result(
                state = state,
                event = CommentNavigation.OpenSignIn(
                    LoginNavigationData("save_comment")
                )
            )
        } else {
            // The comment id is passed in its string form, together with the COMMENT item type.
            when (savedItemsManager.updateItemCategory(action.commentId.toString(), SavedItemType.COMMENT)) {
                is Result.Failure -> return Reducer.Result(
                    state = state,
                    event = CommentNavigation.DisplayMessage(
                        metadata.getStringByKey("general_update_failure")
                    )
                )

                is Result.Success -> {
                    // The list is rebuilt before the dialog decision because both success branches
                    // put it into the state.
                    val updatedComments = updateSavedComment(state, action)

                    // The confirmation dialog is shown only for the first saved comment
                    if (shouldShowSaveDialog()) {
                        // Writing false here means later saves take the message branch. The write
                        // happens only after a successful save, so a failed save leaves the dialog
                        // still pending.
                        prefsManager.putBoolean("save_comment_dialog_pref_key", false)
                        return Reducer.Result(
                            state = state.copy(
                                items = updatedComments,
                                dialog = CommentDetailsEffect.CommentSaved,
                            ),
                        )
                    } else {
                        return Reducer.Result(
                            state = state.copy(items = updatedComments),
                            event = CommentNavigation.DisplayMessage(
                                metadata.getStringByKey("comment_saved_confirmation")
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies only the item whose id matches the action's comment id, and only if it is a Comment
     * or a Reply; items of other types and non-matching items pass through as they are.
     */
    private fun updateSavedComment(
        state: CommentListState.CommentListLoaded,
        action: CommentDetailsAction.SaveComment,
    ): ImmutableList<CommentItem> =
        state.items.map { item ->
            if (item.id == action.commentId) {
                when (item) {
                    is CommentItem.Comment -> item.copy(data = removeSaveAction(item.data))
                    is CommentItem.Reply -> item.copy(data = removeSaveAction(item.data))
                    else -> item
                }
            } else {
                item
            }
        }.toImmutableList()

    /**
     * A missing key reads as true, so a user who has never saved a comment sees the dialog.
     */
    private fun shouldShowSaveDialog(): Boolean =
        prefsManager.getBoolean("save_comment_dialog_pref_key", true)

    /**
     * Drops every SAVE entry from the dropdown options and keeps the rest in their order. For
     * example, SAVE plus two other options becomes just those two, and a list without SAVE stays
     * the same.
     */
    private fun removeSaveAction(model: CommentModel): CommentModel = model.copy(
        dropdownOptions = model.dropdownOptions
            .toMutableList()
            .apply { removeIf { it == CommentOption.SAVE } }
            .toImmutableList()
    )
}
