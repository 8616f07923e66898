package app.social.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.monitoring.Result
import f.b_2

interface SocialLoginProvider {
    fun launchLogin(activity: Activity, resultLauncher: b_2<Intent>)
    suspend fun parseLoginResult(result: ActivityResult): Result<SocialLoginResult>
    /**
     * Unlike parseLoginResult, a successful Result here may carry null.
     */
    suspend fun fetchLoginResult(): Result<SocialLoginResult?>
}
