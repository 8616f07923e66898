/*
 * Builds the extras that the login activity starts with and reads them back. Each builder wraps
 * one NavigationData under "DATA_KEY", with the first flag true for sign-in, Google and Facebook
 * and false for sign-up. Only the two social variants set a social login type.
 */
package login.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import app.login4.LoginNavigationData
import app.signin5.SocialLoginType
import com.quaterex.investing.feature.login.router.NavigationData

class NavigationDataParser {
	fun facebookBundle(data: LoginNavigationData) = bundleOf("DATA_KEY" to NavigationData(true, data.entryPoint, data.brokerDealId, SocialLoginType.FACEBOOK, data.nextDeeplink))
	fun googleBundle(data: LoginNavigationData) = bundleOf("DATA_KEY" to NavigationData(true, data.entryPoint, data.brokerDealId, SocialLoginType.GOOGLE, data.nextDeeplink))
	fun signInBundle(data: LoginNavigationData) = bundleOf("DATA_KEY" to NavigationData(true, data.entryPoint, data.brokerDealId, nextDeeplink = data.nextDeeplink))
	fun signUpBundle(data: LoginNavigationData) = bundleOf("DATA_KEY" to NavigationData(false, data.entryPoint, data.brokerDealId, nextDeeplink = data.nextDeeplink))
	/**
	 * Throws IllegalArgumentException when the bundle or its parcel is missing.
	 */
	fun getNavigationData(bundle: Bundle?): NavigationData = requireNotNull(bundle?.getParcelable<NavigationData>("DATA_KEY"))
}
