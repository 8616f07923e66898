/*
 * Builds the first state of the social sign-up form from navigation data. Each prefilled field
 * gets an error flag when the validator rejects it. The subtitle is picked from the network id,
 * and any other id leaves it null. The sign-up button flag is set last, from the whole assembled
 * state.
 */
package beldaza.mapper

import app.signup.screen.ScreenState
import app.signup.screen.TextFieldData
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData
import common.experiments.StringResourceProvider
import validation.FormValidator

internal class BeldaZaStateFactory constructor(private val meta: StringResourceProvider, private val uiValidator: FormValidator) {
    fun create(navigationData: BeldaZaNavigationData): ScreenState {
        val networkId = navigationData.networkId
        // 1 is the Facebook sign-up network, 3 the Google one
        val subtitle = when (networkId) {
            1 -> meta.getStringByKey("complete_facebook_registration")
            3 -> meta.getStringByKey("complete_google_registration")
            else -> null
        }
        // Email stays editable only when none was supplied, and a null socialUserData becomes an
        // empty string.
        val screenState =
            ScreenState(
                brokerDealId = navigationData.brokerDealId,
                subtitle = subtitle,
                firstName = TextFieldData(
                    text = navigationData.firstName,
                    showError = !uiValidator.isNonBlank(navigationData.firstName),
                ),
                lastName = TextFieldData(
                    text = navigationData.lastName,
                    showError = !uiValidator.isNonBlank(navigationData.lastName),
                ),
                email = TextFieldData(
                    text = navigationData.email,
                    showError = !uiValidator.isValidEmail(navigationData.email),
                ),
                isEmailEditable = navigationData.email.isEmpty(),
                token = navigationData.token,
                socialUserData = navigationData.socialUserData ?: "",
                networkId = networkId,
                nextDeeplink = navigationData.nextDeeplink
            )
        // The state is built first so isStateValid can judge every field together; the copy then
        // changes only isSignUpButtonEnabled.
        return screenState.copy(isSignUpButtonEnabled = uiValidator.isStateValid(screenState))
    }
}
