/*
 * Only on approval, starts mirroring install progress into the shared state; a refusal changes
 * nothing.
 */
package inappupdate

class StateOnlyUpdateResultHandler(
    private val inAppUpdateStateManager: InAppUpdateStateManager,
) : UpdateResultHandler {
    override suspend fun handleResult(updateApproved: Boolean) {
        if (updateApproved) {
            inAppUpdateStateManager.startListening()
        }
    }
}
