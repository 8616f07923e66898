/*
 * Holds one webinar's display fields together with the state of its status button.
 */
package webinar2

data class WebinarData(
    val id: String,
    val title: String,
    val companyName: String,
    val expertName: String,
    val expertImageUrl: String,
    val brokerDealId: String,
    val type: String,
    val url: String,
    val time: String,
    val showOnWeb: Boolean,
    val statusButtonState: ButtonState,
) {
    /**
     * Spells out every property in declaration order, matching the default data class format, so a
     * new field must also be added here.
     */
    override fun toString(): String =
        "WebinarData(id=$id, title=$title, companyName=$companyName, expertName=$expertName, expertImageUrl=$expertImageUrl, brokerDealId=$brokerDealId, type=$type, url=$url, time=$time, showOnWeb=$showOnWeb, statusButtonState=$statusButtonState)"
}
