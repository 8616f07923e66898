/*
 * Holds one process-wide flag, set to true by markInitialized and never reset here.
 */
package app.state4

object InitState {
    private val TAG: String? = InitState::class.java.canonicalName

    private var initialized = false

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
