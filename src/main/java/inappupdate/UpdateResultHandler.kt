/*
 * Contract for acting on whether the user accepted an update flow.
 */
package inappupdate

interface UpdateResultHandler {
    suspend fun handleResult(updateApproved: Boolean)
}
