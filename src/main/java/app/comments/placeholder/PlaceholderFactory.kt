package app.comments.placeholder

import alerts.AlertCounterData
import app.edition2.Language

class PlaceholderFactory {

    /**
     * Fixed negative ids tell the loading row apart from the header row.
     */
    fun getLoadingPlaceholder() = AlertCounterData(
            id = -4L,
            langIso = Language.ENGLISH.langIso
    )

    fun getHeaderPlaceholder(headerTitle: String?) = AlertCounterData(
            id = -5L,
            langIso = Language.ENGLISH.langIso,
            newCommentText = headerTitle
    )
}
