/*
 * Represents the five ad key values as non-null strings, built from a response object whose fields
 * may be partly missing.
 */
package ads.data

import com.quaterex.investing.data.responses.DFPKeyValueData

data class ResultDFPLeadKeyValue(
    val alreadyLead: String,
    val plus500: String,
    val currency: String,
    val compass: String,
    val markets: String,
) {

    companion object {
        fun fromDfpKeyValueData(
            dfpKeyValueData: DFPKeyValueData?
        ): ResultDFPLeadKeyValue? {
            // The ?. calls turn a null input into five nulls, which the check below rejects.
            val alreadyLead = dfpKeyValueData?.alreadyLead
            val plus500 = dfpKeyValueData?.plus500
            val currency = dfpKeyValueData?.currency
            val compass = dfpKeyValueData?.compass
            val markets = dfpKeyValueData?.markets
            // All five fields must be present. A null input, or a single missing field such as
            // currency, yields null rather than a partial result.
            return if (
                alreadyLead != null &&
                plus500 != null &&
                currency != null &&
                compass != null &&
                markets != null
            ) {
                ResultDFPLeadKeyValue(
                    alreadyLead = alreadyLead,
                    plus500 = plus500,
                    currency = currency,
                    compass = compass,
                    markets = markets
                )
            } else {
                null
            }
        }
    }
}
