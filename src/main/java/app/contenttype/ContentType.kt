/*
 * Declares seven content kinds as plain constants with no fields or behavior.
 */
package app.contenttype

enum class ContentType {
    IMAGE,
    INSTRUMENT,
    EVENT,
    ARTICLE,
    ANALYSIS,
    PAIRS,
    PDF,
}
