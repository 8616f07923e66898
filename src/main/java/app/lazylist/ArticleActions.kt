/*
 * Shows at most one dialog, chosen by the current comment-details effect. Each dialog's callbacks
 * turn user choices back into CommentDetailsAction values through onAction, so the dialogs never
 * change state themselves. A null effect shows nothing. The term resolver comes from the current
 * Koin scope unless a caller passes one in.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsEffect
import app.content.TermResolver
import app.terms2.showApprovalDialog
import app.terms2.showBlockDialog
import app.terms2.showDetailsDialog
import app.terms2.showNoticeDialog
import org.koin.compose.LocalKoinScope
import org.koin.compose.koinInject

@Composable
internal fun ArticleActions(
    effect: CommentDetailsEffect?,
    onAction: (CommentDetailsAction) -> Unit,
    termResolver: TermResolver = koinInject<TermResolver>(scope = LocalKoinScope.current),
) {
    when (effect) {
        is CommentDetailsEffect.BlockUser -> {
            // Dismissing sends only DismissDialog. Confirming sends HideBlockUserDialog with the
            // userId carried by the effect.
            showBlockDialog(
                termProvider = termResolver,
                onDismiss = { onAction(CommentDetailsAction.DismissDialog) },
                onBlock = { onAction(CommentDetailsAction.HideBlockUserDialog(effect.userId)) }
            )
        }

        // CommentSaved and PendingComment carry no data, so they are matched by equality rather
        // than with "is".
        CommentDetailsEffect.CommentSaved -> {

            showDetailsDialog(
                termProvider = termResolver,
                onDismiss = { onAction(CommentDetailsAction.DismissDialog) },
            )
        }

        is CommentDetailsEffect.UserAgreement -> {
            // Both buttons send the same action type, and only isAgreed differs: false on dismiss
            // and true on approve.
            showApprovalDialog(
                termProvider = termResolver,
                onDismiss = {
                    onAction(
                        CommentDetailsAction.HideUserAgreementDialog(
                            isAgreed = false
                        )
                    )
                },
                onApprove = {
                    onAction(
                        CommentDetailsAction.HideUserAgreementDialog(
                            isAgreed = true
                        )
                    )
                }
            )
        }

        CommentDetailsEffect.PendingComment -> {
            showNoticeDialog(
                termProvider = termResolver,
                onDismiss = { onAction(CommentDetailsAction.HidePendingCommentDialog) }
            )
        }

        // When there is no effect, nothing is composed, so a dialog shown earlier leaves the
        // screen once the effect is cleared.
        null -> {}
    }
}
