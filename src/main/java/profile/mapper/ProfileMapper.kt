/*
 * Builds a profile summary from a response and reports an empty profile as a Failure rather than a
 * model full of nulls.
 */
package profile.mapper

import app.monitoring.Result
import app.profile.model.ProfileSummaryModel
import com.quaterex.investing.feature.instrument.overview.profile.data.response.ProfileResponse

internal class ProfileMapper {
    private fun buildProfileData(commonData: ProfileResponse.CommonData, summary: String?): ProfileSummaryModel? {
        // sectorId and industryId are not checked, so a response holding only those ids still
        // counts as empty and yields null.
        if (summary == null && commonData.employees == null && commonData.industry == null && commonData.sector == null) return null

        return ProfileSummaryModel(
            summary = summary,
            sector = commonData.sector,
            sectorId = commonData.sectorId,
            industry = commonData.industry,
            industryId = commonData.industryId,
            employees = commonData.employees
        )
    }

    fun mapProfile(response: ProfileResponse.Profile): Result<ProfileSummaryModel> {
        val data = buildProfileData(response.commonData, response.summary)
        // A null from buildProfileData becomes a Failure carrying an Exception with the message
        // "Empty data".
        return if (data == null) {
            Result.Failure(Exception("Empty data"))
        } else {
            Result.Success(data)
        }
    }
}
