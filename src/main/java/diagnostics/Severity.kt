package diagnostics

/**
 * Constants compare by position, so where a new constant goes decides its sort place.
 */
enum class Severity {
    // The order of the enum constants is important—it's used by the compareTo method to sort diagnostics.
    // The first constant (WARNING) is less than the second (ERROR), which is less than the third (HIDDEN).
    // Changing this enum can break the sorting of diagnostics, so please exercise caution
    WARNING, ERROR, HIDDEN
}
