package user

/**
 * A user permission; value is the permission name the Pro API's permission list answers.
 */
enum class UserType(val value: String) {
    PRO("pro"),
    PRO_RTQ("pro_rtq"),
    PRO_PLUS("pro_plus"),
    ADS_FREE("ads_free"),
}
