/*
 * Builds the Koin dependency graph for the comments features: Retrofit APIs and remote data
 * sources, mappers, use cases, four view models, bindings exposed to other features, and four
 * reducer-driven state stores. registerAll passes one Module through fourteen private helpers, and
 * each helper only declares definitions. Nothing is constructed until something resolves a type,
 * so a definition may depend on a type that a later helper declares. Every definition is a factory
 * or a view model, so each get yields a new object, and a reducer class used by several stores is
 * a separate instance inside each store. The reducer pools from registerMappers and
 * registerSources are combined with screen-specific reducers into the sets each store is built
 * from.
 */
package app.di.modules16

import app.analytics4.SessionProvider
import app.comments.overview.AnalyticsReducer
import app.comments.overview.CopyCommentReducer
import app.comments.overview.FilterReducer
import app.comments.overview.NavigateReducer
import app.comments.overview.NoChangeReducer
import app.comments.overview.OverviewDeepLinkReducer
import app.comments.overview.BlockUserReducer as OverviewLoginCheckReducer
import app.comments.overview.PostCommentReducer as OverviewPostCommentReducer
import app.comments.overview.ReportSpamReducer as OverviewReportSpamReducer
import app.comments.overview.OverviewSaveCommentReducer
import app.comments.overview.OverviewSelectTabReducer
import app.comments.overview.OverviewSetSortReducer
import app.comments.overview.OverviewShareCommentReducer
import app.comments.overview.OverviewLoadingReducer as OverviewShowDialogReducer
import app.comments.overview.OverviewUpdateCommentVoteReducer
import app.comments.overview.ToggleVisibilityReducer
import app.comments.reducers.CommentDetailsNavigationReducer as ArticleCommentDetailsNavigationReducer
import app.comments.reducers.CommentDetailsReducer as ArticleCommentDetailsReducer
import app.comments.reducers.ArticleOverviewBlockUserReducer
import app.comments.reducers.LoadArticleCommentsOverviewReducer
import app.store2.PrimaryStateStore as ArticleCommentsOverviewStore
import app.store2.SecondaryStateStore as CommentDetailsStore
import app.store2.QuaternaryStateStore as NorriLorOverviewStore
import app.store2.TertiaryStateStore as NorriLorStore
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
import app.norrilor.CommentRepository as ArticleCommentsRemoteDataSource
import app.norrilor.CommentsRepository as CommentsRemoteDataSource
import app.norrilor.InstrumentRepository as InstrumentCommentsRemoteDataSource
import comments.details.reducer.CloseCommentDetailsReducer
import comments.details.reducer.CommentDetailsBlockUserReducer
import comments.details.reducer.CommentDetailsRefreshDataReducer
import comments.details.reducer.DetailsPostCommentReducer
import comments.details.reducer.LoadCommentDetailsReducer
import comments.details.reducer.ReloadCommentDetailsReducer
import comments.details.reducer.SetReplyTargetReducer
import app.comments.CommentActionsBar as ArticleActionHandlerImpl
import app.comments.CommentActionsBuilder as CommentTextFormatter
import app.comments.CommentActionsProvider as CommentsScreenFactoryImpl
import commentdetails.CommentDetailsNavDataParser as NavigationDataFactory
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
import comments.reducer2.OpenCommentReplyReducer as OpenInstrumentCommentReplyReducer
import comments.reducers.instrument.CommentDetailsReducer as InstrumentCommentDetailsReducer
import comments.reducers.instrument.InstrumentOverviewBlockUserReducer
import comments.reducers.instrument.LoadCommentsReducer
import comments.reducers.instrument.LoadNorriLorOverviewReducer
import comments.reducers.instrument.OpenCommentRepliesReducer
import comments.overview2.NorriLorOverviewFeatureImpl as CommentsNavigationFactoryImpl
import comments3.ArticleCommentsApi
import comments3.CommentsApi
import comments3.NorriLorApi
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * The call order here does not affect resolution, because the factory lambdas run only when a type
 * is requested. A definition that is never declared shows up as a resolution failure at the first
 * get, not when this function runs. Dropping any helper can therefore break stores or view models
 * that look unrelated, because the store sets reach across helpers.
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
    // with(module) makes the factory, factoryOf and bind calls target the module passed in. Every
    // helper below uses the same pattern.
    with(module) {
        // Each resolution asks RetrofitProvider2 for a Moshi-backed service of this interface. As
        // a factory, this call repeats on every get; nothing in this module caches the result.
        factory { get<RetrofitProvider2>().getServiceWithMoshi(CommentsApi::class.java) }
        factory { get<RetrofitProvider2>().getServiceWithMoshi(NorriLorApi::class.java) }
        factory { get<RetrofitProvider2>().getServiceWithMoshi(ArticleCommentsApi::class.java) }
        // factoryOf resolves every constructor parameter with get(), so whatever these classes
        // take must be registered in the container by the time they are resolved. The import
        // aliases are names local to this file, and Koin keys each definition by the real imported
        // class.
        factoryOf(::CommentsRemoteDataSource)
        factoryOf(::InstrumentCommentsRemoteDataSource)
        factoryOf(::ArticleCommentsRemoteDataSource)
    }
}

// Comment mappers
private fun registerGateways(module: Module) {
    with(module) {
        // The four mappers are stateless from the container's point of view: each injection point
        // receives its own new instance.
        factoryOf(::CommentsMapper)
        factoryOf(::VotesMapper)
        factoryOf(::CommentModelMapper)
        factoryOf(::RepliesMapper)
    }
}

// Comment use cases
private fun registerRepositories(module: Module) {
    with(module) {
        // These ten use cases are plain factories, so each view model or reducer that needs one
        // gets a fresh object. Any state a use case keeps lives only as long as the object that
        // received it.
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

/**
 * These are the only view model definitions; everything else in the module is a factory.
 */
private fun registerViewModels(module: Module) {
    with(module) {
        // viewModelOf builds the instance with constructor parameters resolved by get(). The
        // androidx ViewModel machinery then keeps that instance for its owner's lifetime instead
        // of creating one per request.
        viewModelOf(::NorriLorViewModel)
        viewModelOf(::NorriLorOverviewViewModel)
        viewModelOf(::ArticleCommentsOverviewViewModel)
        viewModelOf(::CommentDetailsViewModel)
    }
}

// Implementations exposed to other features through their interfaces
private fun registerAnalytics(module: Module) {
    with(module) {
        // bind adds CommentsScreenFactory as a second key for this definition. Code asking for the
        // interface receives this implementation, and the class stays resolvable under its own
        // type too.
        factoryOf(::CommentsScreenFactoryImpl) bind CommentsScreenFactory::class
        factoryOf(::ArticleActionHandlerImpl) bind ArticleActionHandler::class
        // Registered without bind, so only a request for this exact class resolves it.
        factoryOf(::CommentTextFormatter)
    }
}

private fun registerTracker(module: Module) {
    with(module) {
        // Other features depend only on CommentsNavigationFactory. Swapping the implementation
        // means changing this single line.
        factoryOf(::CommentsNavigationFactoryImpl) bind CommentsNavigationFactory::class
    }
}

// Reducers shared by the instrument comments and comment details screens
private fun registerMappers(module: Module) {
    // Eighteen reducers form the pool for the comment-list style stores. The instrument comments
    // store takes all 18. The comment details store takes 15 of them and replaces
    // PostCommentReducer and BlockUserReducer with its own variants.
    with(module) {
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
    // Sixteen reducers form the pool for the two overview stores, and both stores include all 16.
    // The import aliases mean, for example, that get<OverviewLoginCheckReducer>() resolves
    // whichever class the alias import names.
    with(module) {
        factoryOf(::CopyCommentReducer)
        factoryOf(::OverviewLoginCheckReducer)
        factoryOf(::NoChangeReducer)
        factoryOf(::OverviewShowDialogReducer)
        factoryOf(::AnalyticsReducer)
        factoryOf(::ToggleVisibilityReducer)
        factoryOf(::FilterReducer)
        factoryOf(::OverviewPostCommentReducer)
        factoryOf(::OverviewShareCommentReducer)
        factoryOf(::OverviewReportSpamReducer)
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
    // Seven reducers specific to instrument comments. LoadNorriLorPageReducer is also requested by
    // the comment details store, so it must stay registered here even if this store changes.
    with(module) {
        factoryOf(::LoadNorriLorReducer)
        factoryOf(::LoadNorriLorPageReducer)
        factoryOf(::ActionEffectReducer)
        factoryOf(::LoadInstrumentPreviousRepliesReducer)
        factoryOf(::NorriLorRefreshDataReducer)
        factoryOf(::CommentDetailsNavigationReducer)
        factoryOf(::OpenInstrumentCommentReplyReducer)
        factory {
            // The set holds 25 entries: all 18 pool reducers from registerMappers plus the 7
            // declared above. setOf keeps insertion order, so the listed order is the iteration
            // order the store receives. Two distinct reply reducers appear,
            // OpenInstrumentCommentReplyReducer and OpenCommentReplyReducer, because they are
            // different classes.
            NorriLorStore(
                setOf(
                    get<LoadNorriLorReducer>(),
                    get<ResetStateReducer>(),
                    get<LoadNorriLorPageReducer>(),
                    get<ActionEffectReducer>(),
                    get<LoadInstrumentPreviousRepliesReducer>(),
                    get<ClipboardReducer>(),
                    get<UpdateCommentVoteReducer>(),
                    get<DismissReducer>(),
                    get<NorriLorRefreshDataReducer>(),
                    get<LoginCheckReducer>(),
                    get<ClearErrorReducer>(),
                    get<ReportSpamReducer>(),
                    get<PostCommentReducer>(),
                    get<CommentSelectionReducer>(),
                    get<OpenDialogReducer>(),
                    get<ShareCommentReducer>(),
                    get<SetCommentIdReducer>(),
                    get<BlockUserReducer>(),
                    get<ShowDialogReducer>(),
                    get<AnalyticsEventReducer>(),
                    get<ToggleAnalyticsReducer>(),
                    get<OpenInstrumentCommentReplyReducer>(),
                    get<CommentDetailsNavigationReducer>(),
                    get<SaveCommentReducer>(),
                    get<OpenCommentReplyReducer>()
                )
            )
        }
    }
}

// Instrument comments overview reducers and their store
private fun registerDaos(module: Module) {
    // Five reducers specific to the instrument overview. OpenCommentRepliesReducer and
    // LoadCommentsReducer appear only in this store, not in the article overview store.
    with(module) {
        factoryOf(::LoadNorriLorOverviewReducer)
        factoryOf(::OpenCommentRepliesReducer)
        factoryOf(::InstrumentCommentDetailsReducer)
        factoryOf(::InstrumentOverviewBlockUserReducer)
        factoryOf(::LoadCommentsReducer)
        factory {
            // The set holds 21 entries: all 16 overview pool reducers from registerSources plus
            // the 5 declared above. Each get of this store builds 21 new reducer objects along
            // with their dependencies.
            NorriLorOverviewStore(
                setOf(
                    get<LoadNorriLorOverviewReducer>(),
                    get<InstrumentOverviewBlockUserReducer>(),
                    get<CopyCommentReducer>(),
                    get<OverviewLoginCheckReducer>(),
                    get<NoChangeReducer>(),
                    get<AnalyticsReducer>(),
                    get<ToggleVisibilityReducer>(),
                    get<FilterReducer>(),
                    get<OpenCommentRepliesReducer>(),
                    get<OverviewPostCommentReducer>(),
                    get<OverviewShareCommentReducer>(),
                    get<OverviewReportSpamReducer>(),
                    get<NavigateReducer>(),
                    get<OverviewSelectTabReducer>(),
                    get<OverviewUpdateCommentVoteReducer>(),
                    get<OverviewSaveCommentReducer>(),
                    get<LoadCommentsReducer>(),
                    get<InstrumentCommentDetailsReducer>(),
                    get<OverviewSetSortReducer>(),
                    get<OverviewShowDialogReducer>(),
                    get<OverviewDeepLinkReducer>()
                )
            )
        }
    }
}

// Article comments overview reducers and their store
private fun registerUseCasesA(module: Module) {
    // Four reducers specific to the article overview. Their aliased names separate them from the
    // same-named instrument classes imported from other packages.
    with(module) {
        factoryOf(::LoadArticleCommentsOverviewReducer)
        factoryOf(::ArticleCommentDetailsReducer)
        factoryOf(::ArticleCommentDetailsNavigationReducer)
        factoryOf(::ArticleOverviewBlockUserReducer)
        factory {
            // The set holds 20 entries: the 16 overview pool reducers plus these 4. The block-user
            // slot is filled by ArticleOverviewBlockUserReducer instead of the instrument
            // overview's variant.
            ArticleCommentsOverviewStore(
                setOf(
                    get<LoadArticleCommentsOverviewReducer>(),
                    get<CopyCommentReducer>(),
                    get<OverviewLoginCheckReducer>(),
                    get<NoChangeReducer>(),
                    get<AnalyticsReducer>(),
                    get<ToggleVisibilityReducer>(),
                    get<FilterReducer>(),
                    get<OverviewPostCommentReducer>(),
                    get<OverviewShareCommentReducer>(),
                    get<OverviewReportSpamReducer>(),
                    get<NavigateReducer>(),
                    get<OverviewSelectTabReducer>(),
                    get<OverviewUpdateCommentVoteReducer>(),
                    get<OverviewSaveCommentReducer>(),
                    get<ArticleCommentDetailsReducer>(),
                    get<ArticleCommentDetailsNavigationReducer>(),
                    get<OverviewShowDialogReducer>(),
                    get<ArticleOverviewBlockUserReducer>(),
                    get<OverviewSetSortReducer>(),
                    get<OverviewDeepLinkReducer>()
                )
            )
        }
    }
}

// Comment details reducers and their store
private fun registerUseCasesB(module: Module) {
    // Seven reducers specific to comment details. DetailsPostCommentReducer and
    // CommentDetailsBlockUserReducer take the place of the pool's PostCommentReducer and
    // BlockUserReducer in this store.
    with(module) {
        factoryOf(::LoadCommentDetailsReducer)
        factoryOf(::CloseCommentDetailsReducer)
        factoryOf(::ReloadCommentDetailsReducer)
        factoryOf(::SetReplyTargetReducer)
        factoryOf(::DetailsPostCommentReducer)
        factoryOf(::CommentDetailsBlockUserReducer)
        factoryOf(::CommentDetailsRefreshDataReducer)
        // This list has 23 entries and leaves out three shared reducers. It omits
        // ResetStateReducer, uses DetailsPostCommentReducer instead of PostCommentReducer, and
        // uses CommentDetailsBlockUserReducer instead of BlockUserReducer. The other 15 shared
        // reducers come from registerMappers; the next page (LoadCommentsPage, which the shared
        // OpenDialogReducer chains) is the comments store's LoadNorriLorPageReducer.
        factory {
            // Because every entry comes from a factory, these reducer objects are distinct from
            // the ones held by the instrument comments store, even where the class is the same.
            // LoadNorriLorPageReducer resolves only because registerAll also calls registerStores.
            CommentDetailsStore(
                setOf(
                    get<LoadCommentDetailsReducer>(),
                    get<ClipboardReducer>(),
                    get<UpdateCommentVoteReducer>(),
                    get<DismissReducer>(),
                    get<ReloadCommentDetailsReducer>(),
                    get<LoginCheckReducer>(),
                    get<ClearErrorReducer>(),
                    get<ReportSpamReducer>(),
                    get<DetailsPostCommentReducer>(),
                    get<CommentSelectionReducer>(),
                    get<OpenDialogReducer>(),
                    get<ShareCommentReducer>(),
                    get<SetCommentIdReducer>(),
                    get<CommentDetailsBlockUserReducer>(),
                    get<ShowDialogReducer>(),
                    get<AnalyticsEventReducer>(),
                    get<ToggleAnalyticsReducer>(),
                    get<SetReplyTargetReducer>(),
                    get<CloseCommentDetailsReducer>(),
                    get<CommentDetailsRefreshDataReducer>(),
                    get<LoadNorriLorPageReducer>(),
                    get<SaveCommentReducer>(),
                    get<OpenCommentReplyReducer>()
                )
            )
        }
    }
}

private fun registerSessionService(module: Module) {
    with(module) {
        // A factory definition, so each consumer gets its own CommentsAnalytics instance, built
        // from constructor parameters resolved from the container.
        factoryOf(::CommentsAnalytics)
    }
}

// Comment navigation
private fun registerProviders(module: Module) {
    with(module) {
        // Both navigation helpers are plain factories resolved by their own class types, with no
        // interface binding.
        factoryOf(::CommentNavigator)
        factoryOf(::NavigationDataFactory)
    }
}
