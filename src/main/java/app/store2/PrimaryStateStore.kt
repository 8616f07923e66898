/*
 * Binds ActionProcessor to comment-details state, actions and navigation, with no members of its
 * own; all handling comes from the given reducers.
 */
package app.store2

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.ActionProcessor
import app.mvi.Reducer

class PrimaryStateStore(
    reducers: Set<Reducer<out CommentDetailsAction, out CommentDetailsState, CommentDetailsAction, CommentNavigation>>
) : ActionProcessor<CommentDetailsState, CommentDetailsAction, CommentNavigation>(
    reducers = reducers
)
