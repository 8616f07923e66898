package app.lifecycle

/**
 * The activity lifecycle events that are passed on to observers.
 */
enum class AppLifecycleEvent {
    ON_RESUME,
    ON_PAUSE,
}
