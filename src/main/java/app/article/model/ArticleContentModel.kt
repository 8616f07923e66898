/*
 * Holds article content text, its zoom value and a loading flag.
 */
package app.article.model

data class ArticleContentModel(
    val content: String,
    val zoom: Int,
    val isLoading: Boolean,
)
