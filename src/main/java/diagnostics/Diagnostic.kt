package diagnostics

/**
 * Natural order follows Severity declaration order, so a sort puts WARNING first and HIDDEN last.
 */
abstract class Diagnostic : Comparable<Diagnostic> {

    abstract val severity: Severity

    abstract val isBlocking: Boolean

    override fun compareTo(other: Diagnostic): Int {
        // Sort diagnostics by severity: warnings above, errors below
        val severityComparison = severity.compareTo(other.severity)
        if (severityComparison == 0) {
            // If severities are equal, a non-blocking diagnostic compares greater than a blocking one
            return if (!isBlocking && other.isBlocking) {
                1
            } else if (isBlocking && !other.isBlocking) {
                -1
            } else {
                0
            }
        } else {
            return severityComparison
        }
    }
}
