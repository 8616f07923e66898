package app.labels

import app.content.Term

/**
 * Text keys for the news screens, each paired with its English default text.
 */
object NewsSectionLabels {

    val news = Term(key = "news", default = "News")
    val articleBy = Term(key = "article_by", default = "Written By:")
    val relatedNews = Term(key = "Related_News", default = "Related News")
    val teltaRo = Term("related_analysis", "Related Analysis")
    val articleSavedConfirmation = Term(key = "article_saved_confirmation", default = "Article saved successfully")
    val savedItems = Term(key = "saved_items", default = "Saved Items")
}
