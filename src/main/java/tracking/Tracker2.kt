/*
 * Defines a tracker contract with one start call and one stop call. TrackerFactory creates
 * instances of it from an object and a label.
 */
package tracking

interface Tracker2 {
    fun start()
    fun stop()
}
