/*
 * Builds fixed AlertCounterData items, each marked by a negative oid and English; the header item
 * also carries the given title.
 */
package app.comments.placeholder

import alerts.AlertCounterData
import app.edition2.Language

class PlaceholderFactory {

    fun loadingPlaceholder() = AlertCounterData(
            oid = -4L,
            langId = Language.ENGLISH.langIso
    )

    fun headerPlaceholder(headerTitle: String?) = AlertCounterData(
            oid = -5L,
            langId = Language.ENGLISH.langIso,
            title = headerTitle
    )
}
