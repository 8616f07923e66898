package app.screens2

/** The Google Analytics trackers the app keeps: the default one, the all-sites one and the platform one. */
enum class TrackerKey {
    DEFAULT_TRACKER,
    DEFAULT_TRACKER_ALL_SITES,
    PLATFORM_SPECIFIC_TRACKER,
}
