/*
 * Models the article screen as either still loading or loaded with a content model holding text,
 * zoom and loading flag.
 */
package app.article.model

// ---------------------------------------------------------------------------
// UI state
// ---------------------------------------------------------------------------

sealed class ArticleLoadState {
    data object Loading : ArticleLoadState()
    data class Loaded(val model: ArticleContentModel) : ArticleLoadState()
}
