package di

import analytics.AnalyticsTracker
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import device.DeviceInfo
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import session.SessionStore
import store.EventStore
import sync.SyncManager
import tracker.EventTracker
import tracking.AnalyticsModule
import app.analytics4.SessionProvider
import app.sentiments3.LoadInstrumentSentimentUseCase
import app.sentiments3.VoteInstrumentSentimentUseCase
import sentiments.viewmodel.OverviewSentimentsBlockViewModel

/**
 * Koin resolves definitions only when they are requested, so the order of these calls does not
 * matter. Every one registers a factory, giving a fresh instance per injection.
 */
fun Module.registerModules() {
    defineEventTracker()
    defineEventStores()
    defineRepositories()
    defineSessionStore()
    defineEventPipeline()
    defineSyncManager()
    defineAnalyticsService()
}

private fun Module.defineAnalyticsService(){
    factory { createAnalyticsService(this) }
}

/**
 * Because this is a factory, every request builds a new tracker and looks up the named scope
 * again, and Koin throws if that scope has not been created yet.
 */
private fun createAnalyticsService(scope: Scope): AnalyticsTracker {
    // The last two dependencies come from the analytics data scope, not the root scope.
    return AnalyticsTracker(
        analyticsSdk = scope.get<AnalyticsModule>(),
        sessionProvider = scope.get<SessionProvider>(),
        detailViewState = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>(),
        fairValueScoreHolder = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<FairValueScoreHolder>()
    )
}

private fun Module.defineEventTracker() {
    factory { createEventTracker(this) }
}


private fun createEventTracker(scope: Scope): EventTracker {
    return scope.get<RetrofitProvider2>().getService(EventTracker::class.java)
}

private fun Module.defineSessionStore() {
    factoryOf(::SessionStore)
}

private fun Module.defineEventStores() {
    factoryOf(::EventStore)
    factoryOf(::DeviceInfo)
}


private fun Module.defineSyncManager() {
    factoryOf(::SyncManager)
}

private fun Module.defineRepositories() {
    factoryOf(::VoteInstrumentSentimentUseCase)
    factoryOf(::LoadInstrumentSentimentUseCase)
}


private fun Module.defineEventPipeline() {
    factoryOf(::OverviewSentimentsBlockViewModel)
}
