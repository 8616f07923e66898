package di

import analytics.AnalyticsTracker
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import app.util.DeviceInfo
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import interactor.SessionStore
import app.data.EventStore
import sync.SyncManager
import weldetro.api.SentimentsApi as EventTracker
// set aside until part analytics is built: import app.analytics4.AnalyticsModule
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
    // set aside until part analytics is built: factory { createAnalyticsService(this) }
}

/**
 * Because this is a factory, every request builds a new tracker and looks up the named scope
 * again, and Koin throws if that scope has not been created yet.
 */
// set aside until part analytics is built: private fun createAnalyticsService(scope: Scope): AnalyticsTracker {
    // set aside until part analytics is built: // The last two dependencies come from the analytics data scope, not the root scope.
    // set aside until part analytics is built: return AnalyticsTracker(
        // set aside until part analytics is built: analyticsSdk = scope.get<AnalyticsModule>(),
        // set aside until part analytics is built: sessionProvider = scope.get<SessionProvider>(),
        // set aside until part analytics is built: detailViewState = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<DetailViewState>(),
        // set aside until part analytics is built: fairValueScoreHolder = scope.getScope("ANALYTICS_DATA_SCOPE_ID").get<FairValueScoreHolder>()
    // set aside until part analytics is built: )
// set aside until part analytics is built: }

private fun Module.defineEventTracker() {
    factory { createEventTracker(this) }
}


private fun createEventTracker(scope: Scope): EventTracker {
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(EventTracker::class.java)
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
