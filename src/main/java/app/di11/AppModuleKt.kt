/*
 * Wires the banner menu feature into Koin by having registerAll run eight private extension
 * functions on one Module, each adding factory definitions, so every get builds a new instance.
 * Data moves from SettingValueReader and Moshi into BannerConfigRepository, which
 * ServerBannerUseCase pairs with BannerDataMapper and hands to SubscriptionStateReducer. That
 * reducer and ten others are bundled into BannerReducer, which BannerMenuViewModel takes as its
 * action processor.
 */
package app.di11

import app.analytics4.AnalyticsModule
import app.banner.BannerConfigRepository
import app.banner.ExpandableStateStore
import app.banner.reducers.BannerAnalyticsReducer
import app.banner.reducers.BannerCloseReducer
import app.banner.reducers.BannerDismissReducer
import app.banner.reducers.BannerLoadReducer
import app.banner.reducers.BannerReducer
import app.banner.reducers.BannerShowReducer
import app.banner.reducers.BannerTapReducer
import app.banner.reducers.ShouldIBuyReducer
import app.banner.reducers.SubscriptionStateReducer
import app.banner.reducers.WhatInvestReducer
import app.banner.reducers.WhatIsInMarketsReducer
import app.banner.reducers.WhatIsNewReducer
import app.banner2.ServerBannerUseCase
import app.content.TermResolver
import app.core.AppSettings
import app.deeplinks.DeepLinkNavigator
import app.navigation3.AppRouter
import app.preferences.storage.AppPreferences
import app.qanda.QandARouter
import user.UserPurchaseSettings
import user.UserState
import app.util3.CoroutineDispatchers
import banner.ActionNameMapper
import banner.BannerDataMapper
import common.experiments.StringResourceProvider
import common.settings.SettingValueReader
import com.squareup.moshi.Moshi
import legal.FullTermsProvider
import legal.ShortTermsProvider
import moremenu.analytics.MoreMenuAnalytics
import more.menu.banner.BannerMenuViewModel
import navigation.PaywallLauncher
import org.koin.core.module.Module
import norrodor.ProFeatureListener
import ui.typed.TypeCallback

/**
 * Registers all definitions of this feature in [module].
 */
fun registerAll(module: Module) {
    // These calls only declare definitions and resolve nothing yet, so a definition may depend on
    // one registered by a later call in this list.
    module.registerStoreDefinitions()
    module.registerLocalDefinitions()
    module.registerSettingsDefinitions()
    module.registerServerBannerDefinitions()
    module.registerUseCaseDefinitions()
    module.registerRemoteDefinitions()
    module.registerViewModelDefinitions()
    module.registerSessionDefinitions()
}

/**
 * Analytics definitions.
 */
private fun Module.registerSessionDefinitions() {
    // Nine reducers below each call get for this type, and as a factory each call creates its own
    // MoreMenuAnalytics, so building one BannerReducer creates nine of them.
    factory {
        MoreMenuAnalytics(
            analyticsModule = get<AnalyticsModule>(),
            subMenuTitleAnalyticsMapper = get<ActionNameMapper>(),
        )
    }
}

/**
 * Persistence stores and repositories.
 */
private fun Module.registerStoreDefinitions() {
    factory {
        // SubscriptionStateReducer and BannerAnalyticsReducer each receive a separate store from
        // this factory, so only what is written to AppPreferences is visible to both, not fields
        // held in the store object.
        ExpandableStateStore(prefsManager = get<AppPreferences>())
    }

    factory {
        // Built from the setting reader and the shared Moshi instance, and consumed only by
        // ServerBannerUseCase in this module.
        BannerConfigRepository(
            remoteConfigRepository = get<SettingValueReader>(),
            moshi = get<Moshi>(),
        )
    }
}

/**
 * Terms providers.
 */
private fun Module.registerRemoteDefinitions() {
    factory {
        // Both terms providers take the same TermResolver type; SubscriptionStateReducer receives
        // this one as its subscribed-users factory and the short one for unsubscribed users.
        FullTermsProvider(termProvider = get<TermResolver>())
    }

    factory {
        ShortTermsProvider(termProvider = get<TermResolver>())
    }
}

/**
 * Mappers.
 */
private fun Module.registerLocalDefinitions() {
    factory {
        BannerDataMapper(
            appSettings = get<AppSettings>(),
            metaDataHelper = get<StringResourceProvider>(),
        )
    }

    // Needs no dependencies, yet stays a factory, so MoreMenuAnalytics gets a new mapper each
    // time.
    factory { ActionNameMapper() }
}

/**
 * Server banner use case.
 */
private fun Module.registerServerBannerDefinitions() {
    // Each get rebuilds the chain below it, creating a new repository and a new mapper.
    factory {
        ServerBannerUseCase(
            bannerJsonRepository = get<BannerConfigRepository>(),
            serverBasedBannerMapper = get<BannerDataMapper>(),
        )
    }
}

/**
 * Domain reducers and the reducer bundle.
 */
private fun Module.registerUseCaseDefinitions() {
    // Reducers
    factory {
        // This reducer has the most dependencies in this module, six in total, and is the only one
        // here that reaches the server banner data.
        SubscriptionStateReducer(
            userState = get<UserState>(),
            useCase = get<ServerBannerUseCase>(),
            userPurchaseSettings = get<UserPurchaseSettings>(),
            expandableStateRepository = get<ExpandableStateStore>(),
            subscribedUsersItemsFactory = get<FullTermsProvider>(),
            unSubscribedUsersItemsFactory = get<ShortTermsProvider>(),
        )
    }
    factory {
        WhatIsNewReducer(
            userState = get<UserState>(),
            bannerAnalytics = get<MoreMenuAnalytics>(),
        )
    }
    factory { BannerDismissReducer(bannerAnalytics = get<MoreMenuAnalytics>()) }
    factory { BannerTapReducer(bannerAnalytics = get<MoreMenuAnalytics>()) }
    factory {
        BannerAnalyticsReducer(
            bannerAnalytics = get<MoreMenuAnalytics>(),
            expandableStateRepository = get<ExpandableStateStore>(),
        )
    }
    // Takes no dependencies, unlike every other reducer registered here.
    factory { BannerLoadReducer() }
    factory { BannerCloseReducer(bannerAnalytics = get<MoreMenuAnalytics>()) }
    factory {
        WhatInvestReducer(
            userState = get<UserState>(),
            bannerAnalytics = get<MoreMenuAnalytics>(),
        )
    }
    factory {
        ShouldIBuyReducer(
            userState = get<UserState>(),
            bannerAnalytics = get<MoreMenuAnalytics>(),
        )
    }
    factory {
        WhatIsInMarketsReducer(
            userState = get<UserState>(),
            bannerAnalytics = get<MoreMenuAnalytics>(),
        )
    }
    factory { BannerShowReducer(bannerAnalytics = get<MoreMenuAnalytics>()) }

    // Reducer bundle
    factory {
        // setOf keeps insertion order when iterated, so the eleven reducers reach BannerReducer in
        // the order listed, and each get here creates fresh reducers.
        BannerReducer(
            setOf(
                get<BannerDismissReducer>(),
                get<BannerTapReducer>(),
                get<SubscriptionStateReducer>(),
                get<WhatIsNewReducer>(),
                get<BannerAnalyticsReducer>(),
                get<BannerLoadReducer>(),
                get<BannerCloseReducer>(),
                get<WhatInvestReducer>(),
                get<ShouldIBuyReducer>(),
                get<WhatIsInMarketsReducer>(),
                get<BannerShowReducer>(),
            ),
        )
    }

}

/**
 * Router definition.
 */
private fun Module.registerSettingsDefinitions() {
    factory {
        // Koin matches each argument by the type given to get, not by the parameter name, so
        // swapping two get types would pass the wrong collaborator without a compile error
        // wherever the constructor parameter types allow it.
        AppRouter(
            remoteConfigRepository = get<SettingValueReader>(),
            proLandingRouter = get<ProFeatureListener>(),
            feedbackRouter = get<PaywallLauncher>(),
            deepLinkResolver = get<DeepLinkNavigator>(),
            qandARouter = get<QandARouter>(),
            talteTorRouter = get<TypeCallback>(),
        )
    }
}

/**
 * ViewModels.
 */
private fun Module.registerViewModelDefinitions() {
    factory {
        // Because this is a plain factory, each request builds a new BannerReducer and its whole
        // reducer graph.
        BannerMenuViewModel(
            coroutineContextProvider = get<CoroutineDispatchers>(),
            actionProcessor = get<BannerReducer>()
        )
    }
}
