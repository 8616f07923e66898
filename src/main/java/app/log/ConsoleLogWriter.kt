/*
 * Prints each log message to standard output with a Segment prefix.
 */
package app.log

class ConsoleLogWriter: LogWriter {
    override fun write(log: LogMessage) {
        println("[Segment ${log.kind} ${log.message}")
    }
}
