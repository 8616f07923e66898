/*
 * Finishes a login after the server accepts it: the pro user is logged in from the response data
 * and, only if that succeeds, a fixed run of post-login side effects follows before success is
 * reported. A failed pro login skips every side effect.
 */
package app.login3

import app.analytics4.SessionRefresher
import app.monitoring.Result
import app.monitoring.SessionTracker
import app.preferences.storage.AppPreferences
import app.signin3.SignInTracker
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import com.quaterex.investing.services.ads.AdCallback
import com.quaterex.investing.services.login.data.response.LoginResponse
import widgets.WidgetRefresher
import kotlinx.coroutines.withContext

class ProcessLoginFinishedUseCase(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val watchlistWidgetManager: WidgetRefresher,
    private val restoreAdsFreeUseCase: AdsFreePurchaseChecker,
    private val userPropertiesManager: SessionRefresher,
    private val resetMetadataUseCase: ResetMetadataUseCase,
    private val analyticsManager: SessionTracker,
    private val dateTimeProvider: TimeProvider,
    private val proLoginUseCase: ProLoginUseCase,
    private val adsLoginManager: AdCallback,
    private val prefsManager: AppPreferences,
    private val analytics: SignInTracker,
) {

    /**
     * The whole body, including the pro login call, runs on the main dispatcher from
     * coroutineContextProvider.
     */
    suspend fun process(response: LoginResponse, isSignUp: Boolean): Result<Unit> = withContext(coroutineContextProvider.mainDispatcher) {

        val proLoginResult = proLoginUseCase.proLogin(response.data)

        return@withContext when (proLoginResult) {
            is Result.Failure -> Result.Failure(proLoginResult.error)
            is Result.Success -> {
                // None of the side-effect calls from here on has its return value inspected, so
                // none of them can turn the result into a failure.
                restoreAdsFreeUseCase.purchaseAdsFreeIfNoSubscriptions()

                // Stores the current time in milliseconds from the time provider under
                // pref_last_sign_in.
                prefsManager.putLong("pref_last_sign_in", dateTimeProvider.getCurrentTimeMillis())
                analyticsManager.startSession()
                watchlistWidgetManager.refreshAll()
                resetMetadataUseCase.reset()
                adsLoginManager.onDismissed()
                userPropertiesManager.refresh()
                // isSignUp reaches only this tracking call.
                analytics.trackAuthentication(isSignUp)
                Result.Success(Unit)
            }
        }
    }
}
