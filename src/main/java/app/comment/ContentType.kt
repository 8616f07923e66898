/*
 * Maps each commentable content kind to an integer code; the codes do not match declaration order,
 * so read code, not ordinal.
 */
package app.comment

enum class ContentType(val code: Int) {
    INSTRUMENT(5),
    NEWS_ARTICLE(2),
    ANALYSIS_ARTICLE(1),
}
