/*
 * Same bindings as the other comment-details store: comment-details state, actions and navigation,
 * with behavior supplied entirely by the injected reducers.
 */
package app.store2

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.ActionProcessor
import app.mvi.Reducer

class QuaternaryStateStore(
    reducers: Set<Reducer<out CommentDetailsAction, out CommentDetailsState, CommentDetailsAction, CommentNavigation>>
) : ActionProcessor<CommentDetailsState, CommentDetailsAction, CommentNavigation>(
    reducers = reducers
)
