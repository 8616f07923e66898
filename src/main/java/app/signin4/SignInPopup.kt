/*
 * Builds and shows a two-button sign-in dialog whose texts are looked up by string key. The
 * positive button runs the sign-in callback and the negative button runs the cancel callback. The
 * dismiss callback goes straight to the dialog builder.
 */
package app.signin4

import android.app.Activity
import app.styles.DialogBuilder
import app.edition2.LanguageSettings
import common.experiments.StringResourceProvider
import java.util.Locale

class SignInPopup(private val languageManager: LanguageSettings, private val meta: StringResourceProvider) {

    fun showSignInPopup(
        activity: Activity,
        onDismiss: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onSignIn: (() -> Unit)?,
    ) {
        DialogBuilder()
            .create(
                activity, DialogBuilder.DialogContent(
                    title = meta.getStringByKey("sign_in_screen_title"),
                    message = meta.getStringByKey("sign_in_popup_text"),
                    positiveButtonText = meta.getStringByKey("sign_in_screen_title")
                        .uppercase(Locale.forLanguageTag(languageManager.getLanguage().languageLocale)),
                    negativeButtonText = meta.getStringByKey("rateus_later"),
                ), SignInCallbacks(onSignIn, onCancel), true, true, onDismiss
            )
            .show()
    }

    /**
     * Either callback may be null, and pressing a button whose callback is null does nothing.
     */
    private class SignInCallbacks(
        private val onSignIn: (() -> Unit)?,
        private val onCancel: (() -> Unit)?,
    ) : DialogBuilder.ButtonListener {
        override fun onPositive() {
            onSignIn?.invoke()
        }

        override fun onNegative() {
            onCancel?.invoke()
        }
    }
}
