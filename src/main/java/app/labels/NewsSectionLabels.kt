/*
 * Groups the news-section terms, each built from a key string and a preview string.
 */
package app.labels

import app.content.Term

object NewsSectionLabels {

    val news = Term(define = "news", preview = "News")
    val articleBy = Term(define = "article_by", preview = "Written By:")
    val relatedNews = Term(define = "Related_News", preview = "Related News")
    val teltaRo = Term("related_analysis", "Related Analysis")
    val articleSavedConfirmation = Term(define = "article_saved_confirmation", preview = "Article saved successfully")
    val savedItems = Term(define = "saved_items", preview = "Saved Items")
}
