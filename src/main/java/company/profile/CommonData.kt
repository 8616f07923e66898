/*
 * Nullable company description and classification fields, with sector and industry identifiers.
 */
package company.profile

data class CommonData(
    val summary: String?,
    val sector: String?,
    val sectorId: String?,
    val industry: String?,
    val industryId: String?,
    val employees: String?,
)
