package app.dialog3

import app.content.Term

/**
 * Sealed, so a when expression over dialog events must cover all three cases to compile.
 */
sealed interface DialogEvent {

    /**
     * Used when a validation error has to be shown.
     * [term] represents the term field which failed validation.
     */
    data class ShowValidationErrorMessage(val term: Term) : DialogEvent

    /**
     * Used for showing a sign-in dialog.
     */
    data object ShowSignInDialog : DialogEvent

    /**
     * Used when we need to show a share dialog
     */
    data class ShowShareDialog(val subject: String, val filePath: String) : DialogEvent
}
