/*
 * Plan actions are restore, dismiss, close, and monthly or yearly choices; only the two plan
 * choices carry a LeaveAppForPlayStoreAnalyticsModel.
 */
package app.paywall3

import app.subscription.tracking.LeaveAppForPlayStoreAnalyticsModel

sealed interface PlanAction {
    object Restore : PlanAction
    object Dismiss : PlanAction
    data class Monthly(val leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel) : PlanAction
    data class Yearly(val leaveAppAnalytics: LeaveAppForPlayStoreAnalyticsModel) : PlanAction
    object Close : PlanAction
}
