/*
 * Contract for writing one log message with a priority and tag.
 */
package util.assertion

interface LogSink {
    fun log(priority: Int, tag: String, message: String)
}
