/*
 * HoldingsAction wrapping one Article. Equality, hashCode and toString all forward to the article,
 * so two actions are equal exactly when Article's equals says their articles are.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.Article
import unnamed.HoldingsAction

class OpenArticle(
    val article: Article
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenArticle) return false

        if (article != other.article) return false

        return true
    }

    override fun hashCode(): Int {
        return article.hashCode()
    }

    override fun toString(): String {
        return "OpenArticle(article=$article)"
    }
}
