/*
 * Models user intents from article views; opening an article carries only its id.
 */
package app.search3

sealed interface ArticleAction {
    data class OpenArticle(
        val id: Long
    ) : ArticleAction
}
