/*
 * Action wrapping one CommentAction value imported from package unnamed, compared by that value.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model

import unnamed.CommentAction

data class HandleCommentAction(val commentAction: CommentAction) : Action
