/*
 * Names the step that LoginResult.Incomplete reports as still required.
 */
package app.login.model

enum class NextAction {
    COMPLETE_DETAILS,
    VERIFY_EMAIL;
}
