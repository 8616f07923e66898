/*
 * Groups the inputs of a leave-app-for-store event. Only productFeature, entryPoint, planPeriod
 * and uiTemplate are non-null; articleAnalyticsBundle defaults to null.
 */
package app.subscription.tracking

import welbevio.ArticleBundle
import welbevio.EntryObject
import welbevio.MessageBundle
import welbevio.ProductFeature

data class LeaveAppForPlayStoreAnalyticsModel(
    val entityId: String?,
    val messageBundle: MessageBundle?,
    val productFeature: ProductFeature,
    val entryPoint: String,
    val entryObject: EntryObject?,
    val planPeriod: String,
    val uiTemplate: String,
    val articleAnalyticsBundle: ArticleBundle? = null,
)
