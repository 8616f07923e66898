/*
 * Stores each typed phone text and recomputes isPhoneValid with libphonenumber, reading the number
 * against the selected country's code as the default region.
 */
package consent.phone.reducer

import app.mvi.Reducer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class PhoneNumberValidReducer : Reducer<
        PhoneEvent.PhoneTyped,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.PhoneTyped::class

    override suspend fun process(
        action: PhoneEvent.PhoneTyped,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        val isPhoneValid = try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            phoneUtil.isValidNumber(phoneUtil.parse(action.text, state.data.countriesData.country.code))
        } catch (e: Exception) {
            false
        }

        return with(state) {
            copy(
                data = data.copy(
                    phone = action.text,
                    isPhoneValid = isPhoneValid
                )
            )
        }.toResult(null)
    }
}
