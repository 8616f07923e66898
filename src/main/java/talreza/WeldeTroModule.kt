/*
 * Registers the instrument sentiments feature in a Koin module: registerWeldeTro calls private
 * Module extensions that each add one group of definitions. Apart from the view model, every
 * definition is a factory, so each request builds a new instance. Koin resolves constructor
 * arguments only when an instance is requested, so the order of the group calls does not matter.
 */
package talreza

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import analytics6.SentimentAnalytics
import weldetro.api.InstrumentApi
import weldetro.api.SentimentsApi
import weldetro.WeldeTroFeatureImpl
import app.sentiment.mapper.SentimentSummaryMapper
import app.sentiment.mapper.SentimentsMapper
import app.sentiments.SentimentsPresenter
import app.sentiments.reducer.CombinedReducer
import app.sentiments.reducer.PassThroughReducer
import app.sentiments.reducer.ScreenLoadReducer
import app.sentiments.reducer.SentimentAnalyticsReducer
import app.sentiments.reducer.VoteReducer
import Ll.InstrumentRepository
import Ll.SentimentsRepository
import app.sentiments.usecase.LoadSentimentsUseCase
import app.sentiments.usecase.VoteSentimentUseCase
import instrument.sentiments.viewmodel.SentimentsViewModel
import app.userdetails.ui.UserDetailsActionFactory

/** Registers the instrument sentiments dependencies in [module]. */
fun registerWeldeTro(module: Module) {
    module.repositories()
    module.viewModels()
    module.analytics()
    module.feature()
    module.useCases()
    module.reducers()
    module.presenters()
    module.mappers()
    module.apis()
}

private fun Module.analytics() {
    // getScope looks the scope up by its id on every resolution, so that scope must already be
    // open whenever SentimentAnalytics is requested.
    factory {
        // The last two dependencies live in the analytics data scope, not in the root scope.
        SentimentAnalytics(
            get(),
            get(),
            getScope("ANALYTICS_DATA_SCOPE_ID").get(),
            getScope("ANALYTICS_DATA_SCOPE_ID").get(),
        )
    }
}

private fun Module.apis() {
    // Each definition is keyed by its lambda's return type, so the two APIs resolve separately.
    factory { get<RetrofitProvider>().getServiceWithMoshi(InstrumentApi::class.java) }
    factory { get<RetrofitProvider>().getServiceWithMoshi(SentimentsApi::class.java) }
}

private fun Module.feature() {
    // The bind lets a request for UserDetailsActionFactory resolve to
    // WeldeTroFeatureImpl as well.
    factoryOf(::WeldeTroFeatureImpl) bind UserDetailsActionFactory::class
}

private fun Module.mappers() {
    factoryOf(::SentimentsMapper)
    factoryOf(::SentimentSummaryMapper)
}

private fun Module.reducers() {
    factoryOf(::PassThroughReducer)
    factoryOf(::SentimentAnalyticsReducer)
    factoryOf(::ScreenLoadReducer)
    factoryOf(::VoteReducer)
    factory {
        // Each get builds a new reducer because the four are factories, and setOf keeps insertion
        // order, so any ordered walk of the set sees PassThroughReducer first and VoteReducer
        // last.
        CombinedReducer(
            setOf(
                get(PassThroughReducer::class),
                get(SentimentAnalyticsReducer::class),
                get(ScreenLoadReducer::class),
                get(VoteReducer::class),
            )
        )
    }
}

private fun Module.repositories() {
    factoryOf(::InstrumentRepository)
    factoryOf(::SentimentsRepository)
}

private fun Module.presenters() {
    factoryOf(::SentimentsPresenter)
}

private fun Module.useCases() {
    factoryOf(::LoadSentimentsUseCase)
    factoryOf(::VoteSentimentUseCase)
}

private fun Module.viewModels() {
    // viewModelOf fills every SentimentsViewModel constructor parameter from this container.
    viewModelOf(::SentimentsViewModel)
}
