/*
 * Profile summary text fields, all nullable; sector and industry each pair a label with an id.
 */
package app.profile.model

internal data class ProfileSummaryModel(
    val summary: String?,
    val sector: String?,
    val sectorId: String?,
    val industry: String?,
    val industryId: String?,
    val employees: String?
)
