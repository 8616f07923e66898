/*
 * An ActivityHook that starts ForgotPasswordActivity from the given activity using an explicit
 * intent.
 */
package app.forgotpassword

import android.app.Activity
import android.content.Intent
import dranenia.ActivityHook
import com.quaterex.investing.feature.forgotpassword.ui.activity.ForgotPasswordActivity

class ForgotPasswordNavigatorImpl : ActivityHook {
    override fun handleActivity(activity: Activity) {
        activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
    }
}
