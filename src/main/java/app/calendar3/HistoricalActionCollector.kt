/*
 * Turns each one-shot dialog event into an effect on the host activity: a snackbar with a resolved
 * message, the sign-in dialog, or a system share chooser for a file. It works as a flow collector,
 * so emit runs once for each event, in the order the events arrive. Both snackbar paths resolve
 * their text through termResolver before showing it.
 */
package app.calendar3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.content.TermResolver
import app.dialog3.DialogEvent
import app.storage2.FileUtils
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import share.ShareIntentBuilder
import app.snackbar.SnackbarHost
import app.historical.strings.HistoricalStrings
import kotlinx.coroutines.flow.FlowCollector

internal class HistoricalActionCollector(
    private val snackbar: SnackbarHost,
    private val termResolver: TermResolver,
    private val loginDialogs: LoginDialogs,
    private val activity: Activity
) : FlowCollector<DialogEvent> {

    override suspend fun emit(value: DialogEvent) {
        when (value) {
            is DialogEvent.ShowValidationErrorMessage -> {
                snackbar.show(termResolver.resolve(value.term))
            }
            is DialogEvent.ShowSignInDialog -> {
                loginDialogs.showSignInDialog(
                    data = LoginNavigationData("historical_data")
                )
            }
            is DialogEvent.ShowShareDialog -> {
                val uri: Uri? = FileUtils
                    .getUriForPath(activity, value.filePath)
                val mimeType = FileUtils.getMimeType(value.filePath)
                // Building the share intent needs both a content URI and a MIME type. If either
                // lookup returns null, the user sees the generic error snackbar instead of a
                // chooser.
                if (uri != null && mimeType != null) {
                    // The receiving app needs read access to the shared file
                    ShareIntentBuilder.from(activity)
                        .setType(mimeType)
                        .setTitle(value.subject)
                        .setStream(uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .startChooser()
                } else {
                   snackbar.show(termResolver.resolve(HistoricalStrings.somethingWentWrong))
                }
            }
        }
    }
}
