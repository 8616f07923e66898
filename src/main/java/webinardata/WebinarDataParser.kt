package webinardata

import android.os.Bundle
import com.quaterex.investing.features.webinars.model.WebinarData

/**
 * Reads the webinar that a phone verification belongs to from the screen's arguments; null when
 * the verification is not part of a webinar enrollment.
 */
class WebinarDataParser {

    fun parseWebinarData(arguments: Bundle?): WebinarData? {
        @Suppress("DEPRECATION")
        return arguments?.getParcelable(WEBINAR_DATA_KEY)
    }

    companion object {
        const val WEBINAR_DATA_KEY = "webinar_data_key"
    }
}
