/*
 * One selectable country entry with its id, flag, name, code and phone code.
 */
package webinar.consent.phone

internal data class CountryData(
    val id: Int,
    val flag: String,
    val name: String,
    val code: String,
    val phoneCode: String,
)
