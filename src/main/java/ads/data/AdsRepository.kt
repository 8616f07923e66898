/*
 * Contract for holding ad key values and starting their one-time load.
 */
package ads.data

interface AdsRepository {
    val dfpKeyValue: ResultDFPLeadKeyValue?
    fun ensureDfpLeadKeyValue()
}
