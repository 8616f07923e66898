/*
 * Lists the two modes that showSelector can highlight and report.
 */
package app.daily

enum class ActiveType {
    DAILY, OPEN
}
