/*
 * Stateless single-instance action with equality and toString generated by data object.
 */
package com.quaterex.investing.feature.comments.article.model


data object HidePendingCommentDialog : Action
