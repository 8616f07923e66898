/*
 * One-method contract for writing a message under a tag.
 */
package app.monitoring

interface Logger {
    fun log(message: String, tag: String)
}
