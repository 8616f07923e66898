/*
 * Serializable bundle of optional analytics context for one event, with value equality written out
 * by hand. All nine fields default to null, and @JvmOverloads lets Java callers pass only a
 * leading subset of them. equals, hashCode and toString all cover the same nine fields, so equal
 * bundles always hash alike.
 */
package welbevio

import java.io.Serializable

class NorroDorAnalyticsBundle @JvmOverloads constructor(
    val entityId: String? = null,
    val productFeature: ProductFeature? = null,
    val entryPoint: String? = null,
    val entryObject: EntryObject? = null,
    val fairValue: FairValueAction? = null,
    val campaignBundle: CampaignAnalyticsBundle? = null,
    val messageBundle: MessageBundle? = null,
    val articleBundle: ArticleBundle? = null,
    val qandaValue: String? = null
) : Serializable {

    /**
     * Field-by-field equality. articleBundle is a plain class without equals, so it matches only
     * the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorroDorAnalyticsBundle) return false

        return entityId == other.entityId &&
            productFeature == other.productFeature &&
            entryPoint == other.entryPoint &&
            entryObject == other.entryObject &&
            fairValue == other.fairValue &&
            campaignBundle == other.campaignBundle &&
            messageBundle == other.messageBundle &&
            articleBundle == other.articleBundle &&
            qandaValue == other.qandaValue
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null. As a result, a bundle with every
        // field null hashes to 0 instead of throwing.
        var result = entityId.hashCode()
        result = 31 * result + (productFeature?.hashCode() ?: 0)
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (entryObject?.hashCode() ?: 0)
        result = 31 * result + (fairValue?.hashCode() ?: 0)
        result = 31 * result + (campaignBundle?.hashCode() ?: 0)
        result = 31 * result + (messageBundle?.hashCode() ?: 0)
        result = 31 * result + (articleBundle?.hashCode() ?: 0)
        result = 31 * result + (qandaValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NorroDorAnalyticsBundle(entityId=$entityId, productFeature=$productFeature, entryPoint=$entryPoint" +
            ", entryObject=$entryObject, fairValue=$fairValue, campaignBundle=$campaignBundle, messageBundle=$messageBundle" +
            ", articleBundle=$articleBundle, qandaValue=$qandaValue)"
}
