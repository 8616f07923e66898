package dates

/**
 * Whether the app is in the foreground (kept by AppLifecycleStateRepositoryImpl); while it is, an
 * incoming alert push does not set the force_push preference.
 */
object DateFormatter {
    @JvmField
    var isActive: Boolean = false
}
