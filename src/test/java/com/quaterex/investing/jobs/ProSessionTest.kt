package com.quaterex.investing.jobs

import android.app.Application
import app.login.LoginRepository
import app.login.model.AuthRepository
import app.monitoring.Result
import com.quaterex.investing.TestInvestingApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import fairvalue7.FairValueRequest
import pelravex.fairvalue.FairValueService
import user.UserState
import user.UserType
import java.time.Duration

/**
 * The Pro session. Signing in exchanges the app's token for a Pro token and maps the
 * subscription server's permissions to user types (names it doesn't know are skipped); a refresh brings a new Pro
 * token with the permissions read again, also when a Pro call meets the server's 401 for an expired session (the call is
 * then retried with the new token). The server grants a permission and expires sessions only through the test's own calls.
 */
@RunWith(RobolectricTestRunner::class)
class ProSessionTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = MainScope().async { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        return job.getCompleted()
    }

    @Test
    fun signInMapsPermissionsToUserTypesAndRefreshKeepsThem() {
        val server = (app as TestInvestingApplication).server
        server.grantPermission("alex@example.com", "pro_plus")
        server.grantPermission("alex@example.com", "beta_tools")
        await { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }

        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user
        assertEquals(listOf(UserType.PRO_PLUS), user.value!!.userTypes)
        val firstToken = user.value!!.proToken!!
        assertTrue(firstToken.isNotEmpty())

        server.grantPermission("alex@example.com", "pro")
        val refreshed = await { KoinJavaComponent.get<LoginRepository>(LoginRepository::class.java).getProProperties() }
        assertTrue(refreshed.toString(), refreshed is Result.Success)
        assertNotEquals(firstToken, user.value!!.proToken)
        assertEquals(listOf(UserType.PRO_PLUS, UserType.PRO), user.value!!.userTypes)
    }

    @Test
    fun aProCallWithAnExpiredSessionRefreshesItAndIsAnsweredOnRetry() {
        val server = (app as TestInvestingApplication).server
        server.grantPermission("alex@example.com", "pro")
        await { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user
        val expired = user.value!!.proToken

        server.expireProSessions()
        val fairValue = await { runCatching { KoinJavaComponent.get<FairValueService>(FairValueService::class.java).getFairValue(FairValueRequest(1)) } }
        assertTrue(fairValue.toString(), fairValue.isSuccess)
        assertNotEquals(expired, user.value!!.proToken)
    }
}
