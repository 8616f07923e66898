/*
 * Turns a profile response into ProfileData wrapped in a Result. Each of the three helpers builds
 * one section (common data, contact info, executives) and returns null when that section carries
 * nothing useful. map succeeds when at least one section is non-null and fails with
 * NoDataException when all three are null.
 */
package fenmevia.mapping

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.monitoring.Result
import com.quaterex.investing.feature.fenmevia.data.response.ProfileResponse
import com.quaterex.investing.feature.fenmevia.model.NoDataException
import company.profile.CommonData
import company.profile.ContactInfoData
import company.profile.ExecutiveData
import company.profile.ProfileData

class ProfileMapper {
	fun map(response: ProfileResponse.Profile): Result<ProfileData> {
		val commonData = mapCommonData(response.commonData, response.summary)
		val contactInfoData = mapContactInfo(response.contactInfo)
		val executives = mapExecutives(response.topExecutives)

		// Executives are null both when the list is absent and when it is empty, so an empty
		// executive list alone does not count as data.
		val hasData = commonData != null || contactInfoData != null || executives != null

		return if (hasData) {
			Result.Success(ProfileData(commonData = commonData, contactInfo = contactInfoData, topExecutives = executives))
		} else {
			Result.Failure(NoDataException)
		}
	}

	private fun mapCommonData(commonData: ProfileResponse.CommonData, summary: String?): CommonData? {
		// sectorId and industryId are not checked, so a response that has only those ids still
		// yields null.
		val hasData = summary != null || commonData.employees != null || commonData.industry != null || commonData.sector != null

		return if (hasData) {
			CommonData(
				summary = summary,
				sector = commonData.sector,
				sectorId = commonData.sectorId,
				industry = commonData.industry,
				industryId = commonData.industryId,
				employees = commonData.employees
			)
		} else {
			null
		}
	}

	private fun mapContactInfo(contactInfo: ProfileResponse.ContactInfo): ContactInfoData? {
		// Phone counts only when it is non-empty, and the mapping below also turns an empty phone
		// into null.
		val hasData = contactInfo.country != null
				|| contactInfo.address1 != null
				|| contactInfo.address2 != null
				|| !contactInfo.phone.isNullOrEmpty()
				|| contactInfo.website != null

		return if (hasData) {
			// Each present address part gets a trailing space. For example, address1 "1 Main St",
			// address2 null and country "US" give "1 Main St US". If all three are null the joined
			// string is empty and becomes null.
			val address1 = contactInfo.address1?.let { "$it " }.orEmpty()
			val address2 = contactInfo.address2?.let { "$it " }.orEmpty()
			val country = contactInfo.country.orEmpty()
			val address = "$address1$address2$country".ifEmpty { null }

			ContactInfoData(
				address = address,
				phone = contactInfo.phone?.ifEmpty { null },
				website = contactInfo.website,
				showWebsite = false
			)
		} else {
			null
		}
	}

	private fun mapExecutives(topExecutives: List<ProfileResponse.Executive>?): ImmutableList<ExecutiveData>? {
		val executivesData = topExecutives
			?.map { ExecutiveData(name = it.name, title = it.title) }
			?.toImmutableList()

		// An empty mapped list is returned as null, so callers never receive an empty executives
		// list.
		return executivesData?.takeIf { it.isNotEmpty() }
	}
}
