/*
 * Profile screen data: author info, tabs, selected tab index and optional web page address.
 */
package author.profile

import kotlinx.collections.immutable.ImmutableList

data class AuthorProfileData(
    val info: AuthorInfoData,

    val tabs: ImmutableList<ProfileSection>,
    val selectedTabIndex: Int,

    val showWebPage: String?,
)
