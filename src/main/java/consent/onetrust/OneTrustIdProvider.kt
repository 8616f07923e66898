/*
 * Picks the OneTrust domain ID the SDK starts with: beta builds get the test ID and all other
 * builds get the release ID.
 */
package consent.onetrust

import app.monitoring.AppInfo

internal class OneTrustIdProvider(
    private val appBuildData: AppInfo
) {

    fun getOneTrustId(): String = when {
        appBuildData.isBetaBuild -> OneTrustIdProvider.PREVIEW_ID
        else -> OneTrustIdProvider.RELEASE_ID
    }

    private companion object {

        const val PREVIEW_ID = "YOUR_ONETRUST_DOMAIN_ID-test"

        const val RELEASE_ID = "YOUR_ONETRUST_DOMAIN_ID"
    }
}
