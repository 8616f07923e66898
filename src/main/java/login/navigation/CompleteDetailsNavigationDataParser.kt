/*
 * Converts the data the complete-details screen needs to and from a percent-encoded JSON string
 * using Moshi: encode builds the string that LoginNavigator puts into the COMPLETE_DETAILS route,
 * and fromBundle reads it back from that screen's "data" argument.
 */
package login.navigation

import android.net.Uri
import android.os.Bundle
import app.login.model.LoginData
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData
import com.quaterex.investing.feature.login.router.NavigationData
import com.squareup.moshi.Moshi

class CompleteDetailsNavigationDataParser(private val moshi: Moshi) {

	fun fromBundle(bundle: Bundle?): BeldaZaNavigationData? {
		// A missing bundle or a missing "data" entry gives null instead of an error.
		val data = bundle?.getString("data") ?: return null
		val adapter = moshi.adapter(BeldaZaNavigationData::class.java)
		return adapter.fromJson(data)
	}

	fun encode(
		loginData: LoginData,
		navigationData: NavigationData
	): String {
		with(loginData) {
			val data = BeldaZaNavigationData(
				brokerDealId = navigationData.brokerDealId,
				token = token,
				networkId = networkId ?: -1,
				socialUserData = socialUserData,
				email = email,
				imageUrl = imageUrl,
				firstName = firstName,
				lastName = lastName,
				nextDeeplink = navigationData.nextDeeplink
			)
			val adapter = moshi.adapter(BeldaZaNavigationData::class.java)
			return Uri.encode(adapter.toJson(data))
		}
	}
}
