/*
 * Holds the Term constants for the profile screen labels; phoneLabel is private and can only be
 * read inside this object.
 */
package profile

import app.content.Term

object ProfileLabels {
    val employeesLabel = Term("employees", "Employees")
    val industryLabel = Term("industry", "Industry")
    val profileLabel = Term("profile", "Profile")
    val sectorLabel = Term("sector", "Sector")
    val showMoreLabel = Term("show_more", "Show More")
    private val phoneLabel = Term("profile_phone", "Phone")
}
