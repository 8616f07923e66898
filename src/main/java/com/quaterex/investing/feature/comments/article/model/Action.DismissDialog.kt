/*
 * Stateless single-instance action whose equality and toString the data object supplies.
 */
package com.quaterex.investing.feature.comments.article.model


data object DismissDialog : Action
