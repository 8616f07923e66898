package debug

/**
 * Switches for trying the app out: off unless a debug session turns them on.
 */
object DebugFlags {
    /** When on, a loaded interstitial is reported as cancelled instead of being shown. */
    var enabled: Boolean = false
}
