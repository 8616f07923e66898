/*
 * Builds and shows a popup menu of actions for one comment, anchored to a view. buildAndShow
 * starts a coroutine on the activity's lifecycle scope. In it, build first suspends in
 * generateItems to decide which actions apply, then sizes and positions the ListPopupWindow. A tap
 * on an item goes through handleItemClick to the given CommentActions, and the popup is then
 * dismissed.
 */
package comment.dialogs

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.comments.menu.CommentMenuAdapter
import app.comments.menu2.CommentMenuAction
import app.comments.menu2.CommentMenuItem
import app.comments.usecase2.ReportCommentUseCase
import app.database.entity.SavedItemType
import app.edition2.LanguageSettings
import saveditemsapi.SavedItemsManager
import app.styles.measureMaxItemWidth
import user.UserState
import comments2.CommentActions
import com.quaterex.investing.R
import com.quaterex.investing.features.comments.data.Comment
import common.experiments.StringResourceProvider
import kotlin.math.max
import kotlinx.coroutines.launch

class CommentDialogBuilder(
        private val metaData: StringResourceProvider,
        private val reportCommentUseCase: ReportCommentUseCase,
        private val languageManager: LanguageSettings,
        private val userManager: UserState,
        private val savedItemsManager: SavedItemsManager
) {

    /**
     * With a null activity nothing is built and onDialogReadyCallback is never called. Otherwise
     * the callback gets the popup only after show().
     */
    fun buildAndShow(activity: FragmentActivity?, anchor: View, comment: Comment, clickListeners: CommentActions, onDialogReadyCallback: (ListPopupWindow) -> Unit) {
        activity?.let {
            // The coroutine is tied to the activity's lifecycle, so the suspending checks in build
            // stop with it and no popup is shown on a destroyed activity.
            it.lifecycleScope.launch {
                val dialog = build(it, anchor, comment, clickListeners)
                dialog.show()
                onDialogReadyCallback(dialog)
            }
        }
    }

    private suspend fun build(activityContext: Activity, anchor: View, comment: Comment, listener: CommentActions): ListPopupWindow {

        val listPopupWindow = ListPopupWindow(activityContext, null, R.attr.listPopupWindowStyle)

        val res = activityContext.resources
        val items = generateItems(comment)
        val adapter = CommentMenuAdapter(metaData, items) { item: CommentMenuAction, comment: Comment ->
            handleItemClick(listener, listPopupWindow, item, comment)
        }

        val minItemWidth = res.getDimensionPixelSize(R.dimen.comment_dialog_min_width)
        // The popup is as wide as the widest measured item, but never narrower than
        // comment_dialog_min_width.
        val itemWidth = max(measureMaxItemWidth(adapter, activityContext), minItemWidth)

        listPopupWindow.apply {
            inputMethodMode = ListPopupWindow.INPUT_METHOD_NOT_NEEDED
            width = itemWidth
            anchorView = anchor

            // For RTL the inner offset is used as is. Otherwise the width is subtracted, so the
            // popup sits to the left of the anchor: an outer offset of 16px and a width of 200px
            // give -184px.
            horizontalOffset = if (languageManager.isRtlEdition())
                res.getDimensionPixelSize(R.dimen.comment_dialog_inner_offset_first)
            else
                res.getDimensionPixelSize(R.dimen.comment_dialog_outer_offset) - itemWidth

            setAdapter(adapter)
            isModal = true

        }

        return listPopupWindow
    }

    private fun handleItemClick(listener: CommentActions, listPopupWindow: ListPopupWindow, item: CommentMenuAction, commment: Comment) {

        when (item) {
            CommentMenuAction.Share -> listener.editComment(commment)
            CommentMenuAction.Save -> listener.deleteComment(commment.commentId)
            CommentMenuAction.Report -> listener.reportComment(commment.commentId)
            CommentMenuAction.Block -> listener.blockUser(commment.authorId)
        }

        // Dismissal follows every action, so the menu never stays open after a choice.
        listPopupWindow.dismiss()
    }

    /**
     * Items come in a fixed order: Save (only if not saved yet), Share (always), Report (only if
     * not reported and not the user's own), Block (only if not own). On the user's own comment,
     * only Save and Share can appear.
     */
    private suspend fun generateItems(comment: Comment): List<CommentMenuItem> {

        val items = mutableListOf<CommentMenuItem>()

        // This check may sync saved items before it answers, which is why generateItems and build
        // suspend.
        val isSaved = savedItemsManager.isItemSavedWithSync(comment.commentId, SavedItemType.COMMENT)
        if (!isSaved) {
            items.add(CommentMenuItem(CommentMenuAction.Save, comment))
        }

        items.add(CommentMenuItem(CommentMenuAction.Share, comment))

        if (!reportCommentUseCase.isCommentReported(comment.commentId) && !comment.isUserOwnComment()) {
            items.add(CommentMenuItem(CommentMenuAction.Report, comment))
        }

        if (!comment.isUserOwnComment()) {
            items.add(CommentMenuItem(CommentMenuAction.Block, comment))
        }

        return items
    }

    /**
     * Ownership compares the comment's authorId with the current user's userId.
     */
    private fun Comment?.isUserOwnComment(): Boolean =
            this?.authorId == userManager.user.value?.userId
}
