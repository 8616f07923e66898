/*
 * Collects optional report fields one setter at a time and turns them into a SplashTpReport; any
 * field never set stays null in the report, and build can be called again with whatever values are
 * current.
 */
package app.constants

import splash.tpreport.SplashTpReport

internal class ParamsBuilder {
    private var pairId: Long? = null
    private var screenName: String? = null
    private var campaignId: Int? = null
    private var languageId: Int? = null
    private var isEnabled: Boolean? = null
    private var isAlert: Boolean? = null
    private var campaignContent: String? = null
    private var rowId: Long? = null

    fun setScreenName(screenName: String?) { this.screenName = screenName }

    fun setScreenId(screenId: Int?) { this.campaignId = screenId }

    fun setPairId(pairId: Long?) { this.pairId = pairId }

    fun setLanguageId(languageId: Int?) { this.languageId = languageId }

    fun setRowId(rowId: Long?) { this.rowId = rowId }

    fun setEnabled(isEnabled: Boolean?) { this.isEnabled = isEnabled }

    fun setCampaignContent(campaignContent: String?) {
        this.campaignContent = campaignContent
    }

    fun setIsAlert(isAlert: Boolean?) { this.isAlert = isAlert }

    /**
     * Fields are renamed on the way out: screenName becomes type, campaignId becomes screenId,
     * isEnabled becomes isFromPush, campaignContent becomes context and rowId becomes itemId.
     */
    fun build() = SplashTpReport(
        pairId = pairId,
        type = screenName,
        screenId = campaignId,
        languageId = languageId,
        isFromPush = isEnabled,
        isAlert = isAlert,
        context = campaignContent,
        itemId = rowId
    )
}
