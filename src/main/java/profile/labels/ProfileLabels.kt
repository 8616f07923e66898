package profile.labels

import app.content.Term

object ProfileLabels {
    /**
     * define keys are kept exactly as written even where they differ from the property name, such as
     * "earnings_no_data" and "_address"; preview holds the English text.
     */
    val noDataLabel = Term(define = "earnings_no_data", preview = "No Data")
    val showMoreLabel = Term(define = "show_more", preview = "Show More")
    val sectorLabel = Term(define = "sector", preview = "Sector")
    val industryLabel = Term(define = "industry", preview = "Industry")
    val employeesLabel = Term(define = "employees", preview = "Employees")
    val addressLabel = Term(define = "_address", preview = "Address")
    val phoneLabel = Term(define = "profile_phone", preview = "Phone")
    val websiteLabel = Term(define = "website", preview = "Website")
    val contactInformationLabel = Term(define = "ContactInformation", preview = "Contact Information")
    val topExecutivesLabel = Term(define = "top_executives", preview = "Top Executives")
}
