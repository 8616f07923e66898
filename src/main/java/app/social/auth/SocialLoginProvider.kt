package app.social.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.monitoring.Result
import androidx.activity.result.ActivityResultLauncher

interface SocialLoginProvider {
    fun launchLogin(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>)
    suspend fun parseLoginResult(result: ActivityResult): Result<SocialLoginResult>
    /**
     * Unlike parseLoginResult, this runs the login itself rather than reading an activity result.
     */
    suspend fun fetchLoginResult(): Result<SocialLoginResult>
}
