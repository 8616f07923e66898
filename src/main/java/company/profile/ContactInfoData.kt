/*
 * Nullable address, phone and website, plus a non-null showWebsite flag.
 */
package company.profile

data class ContactInfoData(
    val address: String?,
    val phone: String?,
    val website: String?,
    val showWebsite: Boolean,
)
