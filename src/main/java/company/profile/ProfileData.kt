/*
 * Groups common data, contact info and an immutable executive list, each nullable.
 */
package company.profile

import kotlinx.collections.immutable.ImmutableList

data class ProfileData(
    val commonData: CommonData?,
    val contactInfo: ContactInfoData?,
    val topExecutives: ImmutableList<ExecutiveData>?
)
