/*
 * Produces a Tracker2 for a given object and label, leaving the actual implementation to the
 * factory.
 */
package tracking

interface TrackerFactory {
    fun createTracker(obj: Any, label: String): Tracker2
}
