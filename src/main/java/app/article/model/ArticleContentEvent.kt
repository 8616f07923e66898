/*
 * Sealed root type that article content events extend within this module.
 */
package app.article.model

sealed class ArticleContentEvent
