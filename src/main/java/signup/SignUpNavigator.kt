package signup

import android.content.Intent
import androidx.fragment.app.Fragment
import auth.EntryPoint
import com.quaterex.investing.ui.activities.SignInOutActivity

/**
 * Opens the legacy sign-up screen: SignInOutActivity in sign-up mode ("SIGN_UP"), carrying the
 * entry point under "entry_point_key" as SignInOutActivity reads them.
 */
class SignUpNavigator {

    fun openSignUp(fragment: Fragment, entryPoint: EntryPoint?) {
        val activity = fragment.activity ?: return
        activity.startActivity(
            Intent(activity, SignInOutActivity::class.java)
                .putExtra("SIGN_UP", true)
                .putExtra("entry_point_key", entryPoint)
        )
    }
}
