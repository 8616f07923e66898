/*
 * Closed set of article screen states: loading, error, or an article shown normally or as a promo.
 */
package app.article.event

import app.errorstate.ErrorType

sealed interface ArticleState {
    data object Loading : ArticleState
    data class Loaded(val articleModel: NewsArticle) : ArticleState
    data class Error(val errorType: ErrorType) : ArticleState
    data class PromoView(val articleModel: NewsArticle) : ArticleState
}
