/*
 * Initializes the Facebook SDK and suspends until the SDK reports it is ready. A breadcrumb is
 * recorded first, then full initialization is switched on, and the coroutine resumes only from the
 * onInitialized callback.
 */
package app.login.usecase

import android.content.Context
import app.monitoring.CrashReporter
import com.facebook.FacebookSdk
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FacebookSdkInitUseCase(
    private val exceptionReporter: CrashReporter,
    private val context: Context
) {

    suspend fun initialize() {
        exceptionReporter.withMessage("init Facebook SDK")

        FacebookSdk.fullyInitialize()

        suspendCoroutine<Unit> { continuation ->
            FacebookSdk.sdkInitialize(
                context, object : FacebookSdk.InitializeCallback {
                    override fun onInitialized() {
                        continuation.resume(Unit)
                    }
                }
            )
        }
    }

}
