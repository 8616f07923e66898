package pelsania

import androidx.fragment.app.Fragment

/**
 * The webinar enrollment consent screen. The phone verification (UserVerificationFragment) runs in
 * it as a child fragment and tells it when the phone is verified.
 */
class WebinarActiveConsentFragment : Fragment() {

    /** The phone is verified, so the consent is complete and the enrollment screen closes. */
    fun dismissConsent() {
        activity?.finish()
    }
}
