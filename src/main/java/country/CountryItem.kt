package country

/**
 * A country of the sign-up forms' phone-code picker: a metadata country (data.entities.CountryData)
 * as the forms show it. prefixName is the two-letter code that phone numbers are parsed against.
 */
data class CountryItem(
    val id: Int,
    val prefixName: String,
    val name: String,
    val phoneCode: String,
    val flagUrl: String?,
) {
    /** Key of the bundled flag drawable (DrawableResolver.getDrawableId): the country id as text. */
    val currencyId: String get() = id.toString()
}
