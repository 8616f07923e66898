/*
 * Three mutually exclusive screen states. Only Loaded holds an article, and only Error holds a
 * cause.
 */
package app.analysis.article

import app.errorstate.ErrorType

sealed interface ArticleState {

    data object Loading : ArticleState
    data class Loaded(val articleModel: ArticleModel) : ArticleState
    data class Error(val errorType: ErrorType) : ArticleState

}
