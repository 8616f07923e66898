/*
 * Each range carries its own serverLimit integer; for example, SIX gives 6.
 */
package app.options

enum class TimeRange(val serverLimit: Int) {
    SIX(6),
    TWELVE(12),
    TWENTY_FOUR(24),
    ALL(10)
}
