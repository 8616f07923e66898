/*
 * Holds three fixed Term values, each built from two strings: a title, a description and an FAQ
 * link. They are exposed only through getter functions. The FAQ text wraps its content in
 * %startbold% and %endbold% markers.
 */
package app.ui4

import app.content.Term

internal object UnsupportedStrings {
    private val unsupportedTitle = Term("bribevo_instrument_unsupported", "Unsupported")

    private val unsupportedDescription = Term("bribevo_instrument_unsupport_by_bribevo", "Description")

    private val unsupportedFaqLink = Term("bribevo_unsupported_refer_to_faq", "%startbold%FAQ%endbold%")

    fun getUnsupportedTitle(): Term = unsupportedTitle

    fun getUnsupportedDescription(): Term = unsupportedDescription

    fun getUnsupportedFaqLink(): Term = unsupportedFaqLink
}
