/*
 * Binds ActionProcessor to comment-list state while still taking comment-details actions and
 * navigation; the injected reducers supply all handling.
 */
package app.store2

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.ActionProcessor
import app.mvi.Reducer

class SecondaryStateStore(
    reducers: Set<Reducer<out CommentDetailsAction, out CommentListState, CommentDetailsAction, CommentNavigation>>
) : ActionProcessor<CommentListState, CommentDetailsAction, CommentNavigation>(
    reducers = reducers
)
