/*
 * A second comment-list store typed exactly like its sibling: list state, details actions and
 * navigation, behavior coming only from reducers.
 */
package app.store2

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.ActionProcessor
import app.mvi.Reducer

class TertiaryStateStore(
    reducers: Set<Reducer<out CommentDetailsAction, out CommentListState, CommentDetailsAction, CommentNavigation>>
) : ActionProcessor<CommentListState, CommentDetailsAction, CommentNavigation>(
    reducers = reducers
)
