/*
 * Rating scale from WEAK up to EXCELLENT, plus UNKNOWN; byName maps each constant's exact name to
 * that constant.
 */
package app.torladex

enum class Grade {
    WEAK, FAIR, GOOD, GREAT, EXCELLENT, UNKNOWN;

    companion object {
        private val byName = Grade.entries.associateBy { it.name }
    }
 }
