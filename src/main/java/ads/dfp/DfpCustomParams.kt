/*
 * Collects ad targeting key/value pairs through a chained builder and returns them as a map. Each
 * setter writes one fixed key into the builder's single mutable map and returns the same builder.
 * Setting the section also derives a second key from it. build returns that same map, not a copy.
 */
package ads.dfp

import java.util.Locale

class DfpCustomParams private constructor(val params: Map<String, String>) {

    class Builder {
        private val values = mutableMapOf<String, String>()

        fun setSection(value: String): Builder {
            values["Section"] = value
            // Each call overwrites Crypto_Instrument: "CRYPTO" or "crypto" gives "yes", "0" gives
            // "0", and any other section gives "no".
            values["Crypto_Instrument"] = normalizeCrypto(value)
            return this
        }

        fun setSectionInstrument(value: String): Builder {
            values["SectionInstrument"] = value
            return this
        }

        fun setLazyLoadingDistance(value: String): Builder {
            values["lazy_loading_distance"] = value
            return this
        }

        fun setMmtId(value: String): Builder {
            values["MMT_ID"] = value
            return this
        }

        fun setScreenId(value: String): Builder {
            values["Screen_ID"] = value
            return this
        }

        fun setSupportVideo(value: String): Builder {
            values["support_video"] = value
            return this
        }

        fun build(): Map<String, String> {
            // Setters called after build keep changing the map that was returned.
            return DfpCustomParams(values).params
        }

        // Maps the section to the crypto instrument targeting value
        private fun normalizeCrypto(dfpSection: String): String {
            return when {
                dfpSection.equals("crypto", ignoreCase = true) ->
                    "Yes".lowercase(Locale.getDefault())

                dfpSection.equals("0", ignoreCase = true) -> {
                    "0"
                }

                else ->
                    "No".lowercase(Locale.getDefault())
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

}
