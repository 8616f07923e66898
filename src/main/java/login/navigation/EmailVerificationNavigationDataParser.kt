/*
 * Carries the email-verification screen's arguments as JSON. encode takes the email and token from
 * LoginData and the entry point and next deeplink from NavigationData, serializes them with Moshi,
 * and percent-encodes the result so it fits in the EMAIL_VERIFICATION route query. fromBundle
 * reverses this from the "data" argument.
 */
package login.navigation

import android.net.Uri
import android.os.Bundle
import app.login.model.LoginData
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData
import com.quaterex.investing.feature.login.router.NavigationData
import com.squareup.moshi.Moshi

class EmailVerificationNavigationDataParser(private val moshi: Moshi) {

    fun fromBundle(bundle: Bundle?): EmailVerificationNavigationData? {
        val data = bundle?.getString("data") ?: return null
        val adapter = moshi.adapter(EmailVerificationNavigationData::class.java)
        return adapter.fromJson(data)
    }

    fun encode(
        loginData: LoginData,
        navigationData: NavigationData
    ): String {
        val data = EmailVerificationNavigationData(
            email = loginData.email,
            token = loginData.token,
            entryPoint = navigationData.entryPoint,
            nextDeeplink = navigationData.nextDeeplink
        )
        val adapter = moshi.adapter(EmailVerificationNavigationData::class.java)
        return Uri.encode(adapter.toJson(data))
    }
}
