package profile.labels

import app.content.Term

object ProfileLabels {
    /**
     * ids are kept exactly as written even where they differ from the property name, such as
     * "earnings_no_data" and "_address"; english holds the English text.
     */
    val noDataLabel = Term(id = "earnings_no_data", english = "No Data")
    val showMoreLabel = Term(id = "show_more", english = "Show More")
    val sectorLabel = Term(id = "sector", english = "Sector")
    val industryLabel = Term(id = "industry", english = "Industry")
    val employeesLabel = Term(id = "employees", english = "Employees")
    val addressLabel = Term(id = "_address", english = "Address")
    val phoneLabel = Term(id = "profile_phone", english = "Phone")
    val websiteLabel = Term(id = "website", english = "Website")
    val contactInformationLabel = Term(id = "ContactInformation", english = "Contact Information")
    val topExecutivesLabel = Term(id = "top_executives", english = "Top Executives")
}
