/*
 * Maps the server's next-action text to a NextAction. Unrecognised or null text gives null.
 */
package app.login2

import app.login.model.NextAction

class NextActionResolver {

    fun resolveNextAction(nextAction: String?): NextAction? {
        return when (nextAction) {
            "email_pincode_verification" -> NextAction.VERIFY_EMAIL
            "save_incomplete" -> NextAction.COMPLETE_DETAILS
            else -> null
        }
    }
}
