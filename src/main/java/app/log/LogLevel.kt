/*
 * Log severities; their printed names keep ERROR uppercase and capitalize the rest.
 */
package app.log

enum class LogLevel {
    ERROR,
    WARNING,
    DEBUG;

    override fun toString(): String = when (this) {
        ERROR -> "ERROR"
        WARNING -> "Warning"
        DEBUG -> "Debug"
    }
}
