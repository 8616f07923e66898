/*
 * Two states: load given content at a zoom, or show it.
 */
package app.article.model

sealed class ArticleContentState {
    data class LoadContent(val content: String, val zoom: Int) : ArticleContentState()
    data object ShowContent : ArticleContentState()
}
