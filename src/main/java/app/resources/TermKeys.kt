package app.resources

import app.content.Term
import ui.labels.AlertLabels

/**
 * Term keys of the analysis article screen.
 */
object TermKeys {
    fun followAuthor(): Term = AlertLabels.follow
    val authorArticles = Term("articles", "Articles")
}
