package app.styles

/** String helpers called as StringUtils members. */
object StringUtils {
    /** The value with the suffix appended, e.g. ("1.25", "x") gives "1.25x". */
    fun addSuffix(value: String, suffix: String): String = value + suffix
}
