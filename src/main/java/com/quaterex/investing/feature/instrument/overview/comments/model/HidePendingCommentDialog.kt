/*
 * Stateless singleton Action; all references share one object with no fields.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data object HidePendingCommentDialog : Action
