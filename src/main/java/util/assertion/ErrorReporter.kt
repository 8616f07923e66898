/*
 * Contract for receiving an AssertionError; implementations decide how to report it.
 */
package util.assertion

interface ErrorReporter {

    fun report(error: AssertionError)
}
