/*
 * Ties each content kind to an integer code; codes do not follow declaration order, so use code,
 * not ordinal.
 */
package app.comments.data

enum class ContentType(val code: Int) {
    INSTRUMENT(5),
    NEWS_ARTICLE(2),
    ANALYSIS_ARTICLE(1)


}
