/*
 * Maps the OpenWhatsNew banner action to an OpenTalteTor screen event. It logs a sub-menu tap with
 * the action, then picks WhatIsNewSubscribed for PRO users and WhatIsNew for everyone else. The
 * content state is returned unchanged.
 */
package app.banner.reducers

import app.insights3.InsightType
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.Reducer
import moremenu.analytics.MoreMenuAnalytics
import user.UserState
import user.UserType
import user.isUserType
import kotlin.reflect.KClass

internal class WhatIsNewReducer(
    private val userState: UserState,
    private val bannerAnalytics: MoreMenuAnalytics,
) : Reducer<BannerAction.OpenWhatsNew, ContentState, BannerAction, ScreenAction> {

    override val actionClass: KClass<BannerAction.OpenWhatsNew> =
        BannerAction.OpenWhatsNew::class

    override suspend fun process(
        action: BannerAction.OpenWhatsNew,
        state: ContentState
    ): Reducer.Result<ContentState, BannerAction, ScreenAction> {
        // Tracking is done before the tier check, so the tap is logged for both PRO and non-PRO
        // users.
        bannerAnalytics.trackSubMenuItemTap(action)
        val insightType = if (userState.user.isUserType(UserType.PRO)) {
            InsightType.WhatIsNewSubscribed
        } else {
            InsightType.WhatIsNew
        }
        return Reducer.Result(
            state = state,
            event = ScreenAction.OpenTalteTor(insightType),
        )
    }
}
