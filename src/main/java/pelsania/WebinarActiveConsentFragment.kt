package pelsania

import androidx.core.os.bundleOf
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

    companion object {
        /** The consent screen for a webinar: whether the phone still needs verifying, and whether it was opened from the webinar list. */
        @JvmStatic
        fun newInstance(needVerifyPhone: Boolean, isFromWebinarList: Boolean) = WebinarActiveConsentFragment().apply {
            arguments = bundleOf("NEED_VERIFY_PHONE" to needVerifyPhone, "is_from_webinar_list_key" to isFromWebinarList)
        }
    }
}
