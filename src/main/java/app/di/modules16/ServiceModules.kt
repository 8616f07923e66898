package app.di.modules16

import app.analytics4.SessionProvider
import app.comments.overview.AnalyticsReducer
import app.comments.overview.CopyCommentReducer
import app.comments.overview.FilterReducer
import app.comments.overview.NavigateReducer
import app.comments.overview.NoChangeReducer
import app.comments.overview.OverviewDeepLinkReducer
// set aside until part ? is built: import app.comments.overview.BlockUserReducer as OverviewLoginCheckReducer
// set aside until part ? is built: import app.comments.overview.PostCommentReducer as OverviewPostCommentReducer
// set aside until part ? is built: import app.comments.overview.ReportSpamReducer as OverviewReportSpamReducer
import app.comments.overview.OverviewSaveCommentReducer
import app.comments.overview.OverviewSelectTabReducer
import app.comments.overview.OverviewSetSortReducer
import app.comments.overview.OverviewShareCommentReducer
// set aside until part ? is built: import app.comments.overview.OverviewLoadingReducer as OverviewShowDialogReducer
import app.comments.overview.OverviewUpdateCommentVoteReducer
import app.comments.overview.ToggleVisibilityReducer
// set aside until part ? is built: import app.comments.reducers.CommentDetailsNavigationReducer as ArticleCommentDetailsNavigationReducer
// set aside until part ? is built: import app.comments.reducers.CommentDetailsReducer as ArticleCommentDetailsReducer
import app.comments.reducers.ArticleOverviewBlockUserReducer
import app.comments.reducers.LoadArticleCommentsOverviewReducer
// set aside until part comments is built: import app.store2.PrimaryStateStore as ArticleCommentsOverviewStore
// set aside until part comments is built: import app.store2.SecondaryStateStore as CommentDetailsStore
// set aside until part comments is built: import app.store2.QuaternaryStateStore as NorriLorOverviewStore
// set aside until part comments is built: import app.store2.TertiaryStateStore as NorriLorStore
import app.comments.usecase.CommentVoteUseCase
import app.comments.usecase.GetArticleOverviewCommentsUseCase
import app.comments.usecase.GetCommentShareBodyUseCase
import app.comments.usecase.GetInstrumentOverviewCommentsUseCase
import app.comments.usecase.GetUserVotesUseCase
import app.comments.usecase.LoadCommentDetailsUseCase
import app.comments.usecase.LoadNorriLorUseCase
import app.comments.usecase.LoadInstrumentRepliesUseCase
import app.comments.usecase.PostCommentUseCase
import app.comments.usecase.ReportCommentUseCase
import app.comments.viewmodel.ArticleCommentsOverviewViewModel
import app.comments.viewmodel.CommentDetailsViewModel
import app.comments.viewmodel.NorriLorOverviewViewModel
import app.comments.viewmodel.NorriLorViewModel
import app.comments3.CommentsAnalytics
import app.network.retrofit.RetrofitProvider2
import app.news.comments.ArticleActionHandler
import app.news.comments.CommentsNavigationFactory
import app.news.comments.CommentsScreenFactory
import comment.mapper.CommentModelMapper
import comment.mapper.CommentsMapper
import comment.mapper.RepliesMapper
import comment.mapper.VotesMapper
import comments.CommentNavigator
// set aside until part ? is built: import app.norrilor.CommentRepository as ArticleCommentsRemoteDataSource
// set aside until part ? is built: import app.norrilor.CommentsRepository as CommentsRemoteDataSource
// set aside until part ? is built: import app.norrilor.InstrumentRepository as InstrumentCommentsRemoteDataSource
import comments.details.reducer.CloseCommentDetailsReducer
import comments.details.reducer.CommentDetailsBlockUserReducer
import comments.details.reducer.CommentDetailsRefreshDataReducer
import comments.details.reducer.DetailsPostCommentReducer
import comments.details.reducer.LoadCommentDetailsReducer
import comments.details.reducer.ReloadCommentDetailsReducer
import comments.details.reducer.SetReplyTargetReducer
// set aside until part ? is built: import app.comments.CommentActionsBar as ArticleActionHandlerImpl
// set aside until part ? is built: import app.comments.CommentActionsBuilder as CommentTextFormatter
import app.comments.CommentActionsProvider as CommentsScreenFactoryImpl
// set aside until part ? is built: import commentdetails.CommentDetailsNavDataParser as NavigationDataFactory
import comments.reducer.AnalyticsEventReducer
import comments.reducer.BlockUserReducer
import comments.reducer.ClearErrorReducer
import comments.reducer.ClipboardReducer
import comments.reducer.CommentSelectionReducer
import comments.reducer.DismissReducer
import comments.reducer.LoginCheckReducer
import comments.reducer.OpenCommentReplyReducer
import comments.reducer.OpenDialogReducer
import comments.reducer.PostCommentReducer
import comments.reducer.ReportSpamReducer
import comments.reducer.ResetStateReducer
import comments.reducer.SaveCommentReducer
import comments.reducer.SetCommentIdReducer
import comments.reducer.ShareCommentReducer
import comments.reducer.ShowDialogReducer
import comments.reducer.ToggleAnalyticsReducer
import comments.reducer.UpdateCommentVoteReducer
import comments.reducer2.ActionEffectReducer
import comments.reducer2.CommentDetailsNavigationReducer
import comments.reducer2.NorriLorRefreshDataReducer
import comments.reducer2.LoadNorriLorPageReducer
import comments.reducer2.LoadNorriLorReducer
import comments.reducer2.LoadInstrumentPreviousRepliesReducer
// set aside until part ? is built: import comments.reducer2.OpenCommentReplyReducer as OpenInstrumentCommentReplyReducer
// set aside until part ? is built: import comments.reducers.instrument.CommentDetailsReducer as InstrumentCommentDetailsReducer
import comments.reducers.instrument.InstrumentOverviewBlockUserReducer
import comments.reducers.instrument.LoadCommentsReducer
import comments.reducers.instrument.LoadNorriLorOverviewReducer
import comments.reducers.instrument.OpenCommentRepliesReducer
// set aside until part ? is built: import comments.overview2.NorriLorOverviewFeatureImpl as CommentsNavigationFactoryImpl
import comments3.ArticleCommentsApi
import comments3.CommentsApi
import comments3.NorriLorApi
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * Each definition's get() calls run only when an instance is requested, so the order of these
 * calls does not affect resolution. A store can list reducers that are registered in a later
 * function.
 */
fun registerAll(module: Module) {
    registerResolvers(module)
    registerGateways(module)
    registerRepositories(module)
    registerViewModels(module)
    registerAnalytics(module)
    registerTracker(module)
    registerMappers(module)
    registerSources(module)
    registerStores(module)
    registerDaos(module)
    registerUseCasesA(module)
    registerUseCasesB(module)
    registerSessionService(module)
    registerProviders(module)
}

// Retrofit APIs and the remote data sources built on them
private fun registerResolvers(module: Module) {
    with(module) {
        // This is a factory, so create runs on every injection and each consumer gets the result
        // of its own create call. A single would reuse one instance.
        factory { get<RetrofitProvider2>().getServiceWithMoshi(CommentsApi::class.java) }
        factory { get<RetrofitProvider2>().getServiceWithMoshi(NorriLorApi::class.java) }
        factory { get<RetrofitProvider2>().getServiceWithMoshi(ArticleCommentsApi::class.java) }
        // factoryOf resolves each constructor parameter with get(). Any API these data sources
        // take must have one of the definitions above or come from another loaded module.
        // set aside until part ? is built: factoryOf(::CommentsRemoteDataSource)
        // set aside until part ? is built: factoryOf(::InstrumentCommentsRemoteDataSource)
        // set aside until part ? is built: factoryOf(::ArticleCommentsRemoteDataSource)
    }
}

// Comment mappers
private fun registerGateways(module: Module) {
    with(module) {
        factoryOf(::CommentsMapper)
        factoryOf(::VotesMapper)
        factoryOf(::CommentModelMapper)
        factoryOf(::RepliesMapper)
    }
}

// Comment use cases
private fun registerRepositories(module: Module) {
    with(module) {
        // Use cases are factories, so each consumer gets a fresh instance. Anything a use case
        // keeps in fields is not shared between screens.
        factoryOf(::LoadNorriLorUseCase)
        factoryOf(::GetUserVotesUseCase)
        factoryOf(::LoadInstrumentRepliesUseCase)
        factoryOf(::CommentVoteUseCase)
        factoryOf(::ReportCommentUseCase)
        factoryOf(::PostCommentUseCase)
        factoryOf(::GetCommentShareBodyUseCase)
        factoryOf(::GetInstrumentOverviewCommentsUseCase)
        factoryOf(::GetArticleOverviewCommentsUseCase)
        factoryOf(::LoadCommentDetailsUseCase)
    }
}

private fun registerViewModels(module: Module) {
    with(module) {
        // viewModelOf ties each instance to its ViewModelStoreOwner, so it survives configuration
        // changes. Its constructor dependencies, such as the stores, are factories and are created
        // anew for each ViewModel.
        viewModelOf(::NorriLorViewModel)
        viewModelOf(::NorriLorOverviewViewModel)
        viewModelOf(::ArticleCommentsOverviewViewModel)
        viewModelOf(::CommentDetailsViewModel)
    }
}

// Implementations exposed to other features through their interfaces
private fun registerAnalytics(module: Module) {
    with(module) {
        // Without bind, only the Impl type would be registered, so get<CommentsScreenFactory>()
        // from other features would fail. With bind, the same definition also answers the
        // interface type.
        factoryOf(::CommentsScreenFactoryImpl) bind CommentsScreenFactory::class
        // set aside until part ? is built: factoryOf(::ArticleActionHandlerImpl) bind ArticleActionHandler::class
        // CommentTextFormatter has no bind, so it is resolvable only by its own class.
        // set aside until part ? is built: factoryOf(::CommentTextFormatter)
    }
}

private fun registerTracker(module: Module) {
    with(module) {
        // bind makes this definition resolvable as CommentsNavigationFactory. A plain factoryOf
        // would register it only under CommentsNavigationFactoryImpl.
        // set aside until part ? is built: factoryOf(::CommentsNavigationFactoryImpl) bind CommentsNavigationFactory::class
    }
}

// Reducers shared by the instrument comments and comment details screens
private fun registerMappers(module: Module) {
    with(module) {
        // These are factories, so every store that lists a shared reducer gets its own new
        // instance. No reducer state is shared between two stores or two store instances.
        factoryOf(::ResetStateReducer)
        factoryOf(::ClipboardReducer)
        factoryOf(::UpdateCommentVoteReducer)
        factoryOf(::DismissReducer)
        factoryOf(::LoginCheckReducer)
        factoryOf(::ClearErrorReducer)
        factoryOf(::ReportSpamReducer)
        factoryOf(::PostCommentReducer)
        factoryOf(::CommentSelectionReducer)
        factoryOf(::OpenDialogReducer)
        factoryOf(::ShareCommentReducer)
        factoryOf(::SetCommentIdReducer)
        factoryOf(::BlockUserReducer)
        factoryOf(::ShowDialogReducer)
        factoryOf(::AnalyticsEventReducer)
        factoryOf(::ToggleAnalyticsReducer)
        factoryOf(::SaveCommentReducer)
        factoryOf(::OpenCommentReplyReducer)
    }
}

// Reducers shared by the article and instrument overview screens
private fun registerSources(module: Module) {
    with(module) {
        // Both overview stores list every one of these 16 reducers. Removing one here breaks both
        // stores when they are resolved.
        factoryOf(::CopyCommentReducer)
        // set aside until part ? is built: factoryOf(::OverviewLoginCheckReducer)
        factoryOf(::NoChangeReducer)
        // set aside until part ? is built: factoryOf(::OverviewShowDialogReducer)
        factoryOf(::AnalyticsReducer)
        factoryOf(::ToggleVisibilityReducer)
        factoryOf(::FilterReducer)
        // set aside until part ? is built: factoryOf(::OverviewPostCommentReducer)
        factoryOf(::OverviewShareCommentReducer)
        // set aside until part ? is built: factoryOf(::OverviewReportSpamReducer)
        factoryOf(::NavigateReducer)
        factoryOf(::OverviewSelectTabReducer)
        factoryOf(::OverviewUpdateCommentVoteReducer)
        factoryOf(::OverviewSaveCommentReducer)
        factoryOf(::OverviewSetSortReducer)
        factoryOf(::OverviewDeepLinkReducer)
    }
}

// Instrument comments reducers and their store
private fun registerStores(module: Module) {
    with(module) {
        factoryOf(::LoadNorriLorReducer)
        factoryOf(::LoadNorriLorPageReducer)
        factoryOf(::ActionEffectReducer)
        factoryOf(::LoadInstrumentPreviousRepliesReducer)
        factoryOf(::NorriLorRefreshDataReducer)
        factoryOf(::CommentDetailsNavigationReducer)
        // set aside until part ? is built: factoryOf(::OpenInstrumentCommentReplyReducer)
        // The list holds 25 reducers: the 7 registered just above plus all 18 shared ones from
        // registerMappers. A new reducer needs both a factoryOf line and an entry here. If a get()
        // has no definition, Koin throws only when the store is first resolved, not when the
        // module loads.
        // set aside until part comments is built: factory {
            // set aside until part comments is built: NorriLorStore(
                // set aside until part comments is built: setOf(
                    // set aside until part comments is built: get<LoadNorriLorReducer>(),
                    // set aside until part comments is built: get<ResetStateReducer>(),
                    // set aside until part comments is built: get<LoadNorriLorPageReducer>(),
                    // set aside until part comments is built: get<ActionEffectReducer>(),
                    // set aside until part comments is built: get<LoadInstrumentPreviousRepliesReducer>(),
                    // set aside until part comments is built: get<ClipboardReducer>(),
                    // set aside until part comments is built: get<UpdateCommentVoteReducer>(),
                    // set aside until part comments is built: get<DismissReducer>(),
                    // set aside until part comments is built: get<NorriLorRefreshDataReducer>(),
                    // set aside until part comments is built: get<LoginCheckReducer>(),
                    // set aside until part comments is built: get<ClearErrorReducer>(),
                    // set aside until part comments is built: get<ReportSpamReducer>(),
                    // set aside until part comments is built: get<PostCommentReducer>(),
                    // set aside until part comments is built: get<CommentSelectionReducer>(),
                    // set aside until part comments is built: get<OpenDialogReducer>(),
                    // set aside until part comments is built: get<ShareCommentReducer>(),
                    // set aside until part comments is built: get<SetCommentIdReducer>(),
                    // set aside until part comments is built: get<BlockUserReducer>(),
                    // set aside until part comments is built: get<ShowDialogReducer>(),
                    // set aside until part comments is built: get<AnalyticsEventReducer>(),
                    // set aside until part comments is built: get<ToggleAnalyticsReducer>(),
                    // set aside until part comments is built: get<OpenInstrumentCommentReplyReducer>(),
                    // set aside until part comments is built: get<CommentDetailsNavigationReducer>(),
                    // set aside until part comments is built: get<SaveCommentReducer>(),
                    // set aside until part comments is built: get<OpenCommentReplyReducer>()
                // set aside until part comments is built: )
            // set aside until part comments is built: )
        // set aside until part comments is built: }
    }
}

// Instrument comments overview reducers and their store
private fun registerDaos(module: Module) {
    with(module) {
        factoryOf(::LoadNorriLorOverviewReducer)
        factoryOf(::OpenCommentRepliesReducer)
        // set aside until part ? is built: factoryOf(::InstrumentCommentDetailsReducer)
        factoryOf(::InstrumentOverviewBlockUserReducer)
        factoryOf(::LoadCommentsReducer)
        // This list has 21 entries: all 16 overview reducers from registerSources plus the 5
        // registered just above. A reducer missing from the container fails only when this store
        // is first resolved.
        // set aside until part comments is built: factory {
            // set aside until part comments is built: NorriLorOverviewStore(
                // set aside until part comments is built: setOf(
                    // set aside until part comments is built: get<LoadNorriLorOverviewReducer>(),
                    // set aside until part comments is built: get<InstrumentOverviewBlockUserReducer>(),
                    // set aside until part comments is built: get<CopyCommentReducer>(),
                    // set aside until part comments is built: get<OverviewLoginCheckReducer>(),
                    // set aside until part comments is built: get<NoChangeReducer>(),
                    // set aside until part comments is built: get<AnalyticsReducer>(),
                    // set aside until part comments is built: get<ToggleVisibilityReducer>(),
                    // set aside until part comments is built: get<FilterReducer>(),
                    // set aside until part comments is built: get<OpenCommentRepliesReducer>(),
                    // set aside until part comments is built: get<OverviewPostCommentReducer>(),
                    // set aside until part comments is built: get<OverviewShareCommentReducer>(),
                    // set aside until part comments is built: get<OverviewReportSpamReducer>(),
                    // set aside until part comments is built: get<NavigateReducer>(),
                    // set aside until part comments is built: get<OverviewSelectTabReducer>(),
                    // set aside until part comments is built: get<OverviewUpdateCommentVoteReducer>(),
                    // set aside until part comments is built: get<OverviewSaveCommentReducer>(),
                    // set aside until part comments is built: get<LoadCommentsReducer>(),
                    // set aside until part comments is built: get<InstrumentCommentDetailsReducer>(),
                    // set aside until part comments is built: get<OverviewSetSortReducer>(),
                    // set aside until part comments is built: get<OverviewShowDialogReducer>(),
                    // set aside until part comments is built: get<OverviewDeepLinkReducer>()
                // set aside until part comments is built: )
            // set aside until part comments is built: )
        // set aside until part comments is built: }
    }
}

// Article comments overview reducers and their store
private fun registerUseCasesA(module: Module) {
    with(module) {
        factoryOf(::LoadArticleCommentsOverviewReducer)
        // set aside until part ? is built: factoryOf(::ArticleCommentDetailsReducer)
        // set aside until part ? is built: factoryOf(::ArticleCommentDetailsNavigationReducer)
        factoryOf(::ArticleOverviewBlockUserReducer)
        // This list has 20 entries: all 16 overview reducers from registerSources plus the 4
        // registered just above. It has no OpenCommentRepliesReducer or LoadCommentsReducer; those
        // appear only in the instrument overview store.
        // set aside until part comments is built: factory {
            // set aside until part comments is built: ArticleCommentsOverviewStore(
                // set aside until part comments is built: setOf(
                    // set aside until part comments is built: get<LoadArticleCommentsOverviewReducer>(),
                    // set aside until part comments is built: get<CopyCommentReducer>(),
                    // set aside until part comments is built: get<OverviewLoginCheckReducer>(),
                    // set aside until part comments is built: get<NoChangeReducer>(),
                    // set aside until part comments is built: get<AnalyticsReducer>(),
                    // set aside until part comments is built: get<ToggleVisibilityReducer>(),
                    // set aside until part comments is built: get<FilterReducer>(),
                    // set aside until part comments is built: get<OverviewPostCommentReducer>(),
                    // set aside until part comments is built: get<OverviewShareCommentReducer>(),
                    // set aside until part comments is built: get<OverviewReportSpamReducer>(),
                    // set aside until part comments is built: get<NavigateReducer>(),
                    // set aside until part comments is built: get<OverviewSelectTabReducer>(),
                    // set aside until part comments is built: get<OverviewUpdateCommentVoteReducer>(),
                    // set aside until part comments is built: get<OverviewSaveCommentReducer>(),
                    // set aside until part comments is built: get<ArticleCommentDetailsReducer>(),
                    // set aside until part comments is built: get<ArticleCommentDetailsNavigationReducer>(),
                    // set aside until part comments is built: get<OverviewShowDialogReducer>(),
                    // set aside until part comments is built: get<ArticleOverviewBlockUserReducer>(),
                    // set aside until part comments is built: get<OverviewSetSortReducer>(),
                    // set aside until part comments is built: get<OverviewDeepLinkReducer>()
                // set aside until part comments is built: )
            // set aside until part comments is built: )
        // set aside until part comments is built: }
    }
}

// Comment details reducers and their store
private fun registerUseCasesB(module: Module) {
    with(module) {
        factoryOf(::LoadCommentDetailsReducer)
        factoryOf(::CloseCommentDetailsReducer)
        factoryOf(::ReloadCommentDetailsReducer)
        factoryOf(::SetReplyTargetReducer)
        factoryOf(::DetailsPostCommentReducer)
        factoryOf(::CommentDetailsBlockUserReducer)
        factoryOf(::CommentDetailsRefreshDataReducer)
        // This list has 22 entries and leaves out three shared reducers. It omits
        // ResetStateReducer, uses DetailsPostCommentReducer instead of PostCommentReducer, and
        // uses CommentDetailsBlockUserReducer instead of BlockUserReducer. The other 15 shared
        // reducers come from registerMappers.
        // set aside until part comments is built: factory {
            // set aside until part comments is built: CommentDetailsStore(
                // set aside until part comments is built: setOf(
                    // set aside until part comments is built: get<LoadCommentDetailsReducer>(),
                    // set aside until part comments is built: get<ClipboardReducer>(),
                    // set aside until part comments is built: get<UpdateCommentVoteReducer>(),
                    // set aside until part comments is built: get<DismissReducer>(),
                    // set aside until part comments is built: get<ReloadCommentDetailsReducer>(),
                    // set aside until part comments is built: get<LoginCheckReducer>(),
                    // set aside until part comments is built: get<ClearErrorReducer>(),
                    // set aside until part comments is built: get<ReportSpamReducer>(),
                    // set aside until part comments is built: get<DetailsPostCommentReducer>(),
                    // set aside until part comments is built: get<CommentSelectionReducer>(),
                    // set aside until part comments is built: get<OpenDialogReducer>(),
                    // set aside until part comments is built: get<ShareCommentReducer>(),
                    // set aside until part comments is built: get<SetCommentIdReducer>(),
                    // set aside until part comments is built: get<CommentDetailsBlockUserReducer>(),
                    // set aside until part comments is built: get<ShowDialogReducer>(),
                    // set aside until part comments is built: get<AnalyticsEventReducer>(),
                    // set aside until part comments is built: get<ToggleAnalyticsReducer>(),
                    // set aside until part comments is built: get<SetReplyTargetReducer>(),
                    // set aside until part comments is built: get<CloseCommentDetailsReducer>(),
                    // set aside until part comments is built: get<CommentDetailsRefreshDataReducer>(),
                    // set aside until part comments is built: get<SaveCommentReducer>(),
                    // set aside until part comments is built: get<OpenCommentReplyReducer>()
                // set aside until part comments is built: )
            // set aside until part comments is built: )
        // set aside until part comments is built: }
    }
}

private fun registerSessionService(module: Module) {
    with(module) {
        // CommentsAnalytics is a factory, so each consumer gets its own instance. State held in
        // one instance is not visible through another.
        factoryOf(::CommentsAnalytics)
    }
}

// Comment navigation
private fun registerProviders(module: Module) {
    with(module) {
        // Both navigation classes are factories. Each get() builds a new object, so nothing is
        // shared between callers.
        factoryOf(::CommentNavigator)
        // set aside until part ? is built: factoryOf(::NavigationDataFactory)
    }
}
