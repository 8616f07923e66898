/*
 * Assembles ad targeting parameters for the current user. It starts from logged-in or guest
 * params, chosen by login state, then layers portfolio, install date, attribution and general
 * params over them.
 */
package app.ads.targeting

import analytics2.AppsFlyerParams
import analytics2.GeneralParams
import analytics2.GuestUserParams
import analytics2.InstallDateParams
import analytics2.LoggedInUserParams
import analytics2.PortfolioParams
import user.UserState

class AdParamsProviderImpl(
        private val appsFlyerAdParamsFactory: AppsFlyerParams,
        private val registeredUserAdParamsFactory: LoggedInUserParams,
        private val installationDateAdParamsFactory: InstallDateParams,
        private val userState: UserState,
        private val generalAdParamsFactory: GeneralParams,
        private val watchlistAdParamsFactory: PortfolioParams,
        private val guestUserAdParamsFactory: GuestUserParams) : AdParamsProvider {

    override val adParams: Map<String, String>
        get() {
            // The map is rebuilt on every read. Because later putAll calls overwrite earlier keys,
            // a key set by both portfolio and general params ends up with the general value.
            val adParams = if (userState.isLoggedIn()) registeredUserAdParamsFactory.loggedInParams().toMutableMap()
            else guestUserAdParamsFactory.guestParams().toMutableMap()
            adParams.putAll(watchlistAdParamsFactory.portfolioParams())
            adParams.putAll(installationDateAdParamsFactory.installParams())
            adParams.putAll(appsFlyerAdParamsFactory.attributionParams())
            adParams.putAll(generalAdParamsFactory.buildParams())
            return adParams
        }
}
