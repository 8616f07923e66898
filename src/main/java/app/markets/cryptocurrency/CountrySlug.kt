package app.markets.cryptocurrency

import text.slug.SlugText

/**
 * A country name as the market events send it: a missing name becomes "", surrounding blanks go.
 */
fun String?.normalize(): String = this?.trim().orEmpty()

/**
 * Lower-case, hyphen-joined form of a name, e.g. "United States" gives "united-states".
 */
fun String.toSlug(): String = SlugText(this).toSlug().orEmpty()
