/*
 * Starts Google sign-in through an activity result launcher. If an account is already signed in,
 * signOut is called on the client first, and then the client's sign-in intent is launched.
 */
package app.login.usecase

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import login.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class GoogleSignInLauncher(
    private val sdkManager: GoogleSignInHelper
) {

    fun launchSignIn(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        val signInClient = sdkManager.getSignInClient(activity)

        signOutIfNeeded(signInClient, activity)

        resultLauncher.launch(signInClient.signInIntent)
    }

    private fun signOutIfNeeded(
        signInClient: GoogleSignInClient,
        activity: Activity
    ) {
        val lastSignedInAccount = sdkManager.getLastSignedInAccount(activity)

        lastSignedInAccount?.let {
            // signOut is started here, but launchSignIn does not wait for it to complete before
            // launching the intent.
            signInClient.signOut()
        }
    }
}
