/*
 * Wires the comments feature into a Koin module: registerCommentsModule is the entry point and
 * calls seven private Module extensions, each adding factory, single or viewModel definitions. The
 * Scope.create* helpers build single objects and pull each constructor argument from the container
 * with get(), so nothing is built until a consumer asks for that type. Almost every definition is
 * a factory, which gives a fresh instance on each lookup. The only shared definition is the named
 * comments list repository, so its InMemoryRepository lives as long as the container.
 */
package di5

import ads.request.AdRequestBuilder
import analytics2.AdViewsFactory
import app.tracking.ArticleCommentsTracker
import app.tracking.ArticleViewTracker
import app.news.comments.ArticleCommentsCallback
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.services.ads.AdReadinessCheck
import app.comments2.CommentRequestParams
import app.comments2.CommentsEventTracker
import app.comments2.CommentsRepliesTracker
import app.comments2.NewsArticleCommentsTracker
import app.comments.data.ArticlesApi
import app.comments.data.CommentListJsonConverter
import app.comments.data.CommentsApiProvider
import app.comments.data.CommentsRepository
import comment.dialogs.CommentDialogBuilder
import app.comments.mapping.CommentListBuilder
import app.comments.mapping.CommentMapper
import app.comments.mapping.SavedArticleMapper
import app.comments.mapping.SavedCommentMapper
import app.comments.navigation.ArticleNavigator
import app.comments.navigation.CommentArticleNavigator
import app.comments.navigation.CommentBundleFactory
import common.settings.SettingValueReader
import app.storage.CachedRepository
import app.storage.InMemoryRepository
import app.comments.usecase2.LoadAllRepliesUseCase
import app.comments.usecase2.LoadAnalysisArticleByIdUseCase
import app.comments.usecase2.LoadCommentsUseCase2
import app.comments.usecase2.LoadCommentsPreviewFromIntentUseCase
import app.comments.usecase2.LoadCommentsPreviewUseCase
import app.comments.usecase2.LoadCommentsUseCase
import app.comments.usecase2.LoadNewsArticleByIdUseCase
import app.comments.usecase2.LoadRepliesChunkUseCase
import app.comments.usecase2.LoadSavedCommentFromIntentUseCase
import app.comments.usecase2.ReportCommentUseCase
import app.comments.usecase2.UploadCommentUseCase
import comments.viewmodel.CommentsPreviewViewModel
import comments.viewmodel.CommentsViewModel
import comments.viewmodel.RepliesViewModel
import comments.viewmodel.SavedItemsCommentsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/** Registers the comments feature definitions into [module]. */
fun registerCommentsModule(module: Module) {
    // Koin runs these definition lambdas only when a type is requested, so the order of the calls
    // below does not affect how dependencies resolve.
    module.registerViewModels()

    module.registerRepositoryDefinitions()

    module.registerUseCaseDefinitions()

    module.registerPreferenceDefinitions()

    module.registerDataSourceDefinitions()

    module.registerAdsDefinitions()

    module.registerDialogDefinitions()
}

/**
 * The single get() is resolved by the declared type of the constructor parameter, so the lookup
 * succeeds only if some module registers that type.
 */
private fun Scope.createAppConfigWrapper(): CommentsRepliesTracker {
    return CommentsRepliesTracker(get())
}

private fun Scope.createSessionWrapper(): CommentsEventTracker {
    return CommentsEventTracker(get())
}

private fun Scope.createLegacyWrapper(): NewsArticleCommentsTracker {
    return NewsArticleCommentsTracker(get())
}

private fun Scope.createRetrofitService(): ArticlesApi {
    return ArticlesApi(get(), get())
}

private fun Scope.createDataRepository(): CommentsRepository {
    return CommentsRepository(get(), get(), get(), get(), get())
}

/**
 * androidContext() works only if Koin was started with an Android context; otherwise resolving
 * this mapper fails.
 */
private fun Scope.createContextHolder(): SavedArticleMapper {
    return SavedArticleMapper(androidContext())
}

private fun Scope.createPreferenceStore(): CommentsApiProvider {
    return CommentsApiProvider(get())
}

private fun Scope.createLoadNewsArticleByIdUseCase(): LoadNewsArticleByIdUseCase {
    return LoadNewsArticleByIdUseCase(get(), get(), get(), get())
}

private fun Scope.createDataSourceHolder(): SavedCommentMapper {
    return SavedCommentMapper(get())
}

private fun Scope.createAdsManager(): CommentListBuilder {
    return CommentListBuilder(get())
}

/**
 * The return type is inferred. A new InMemoryRepository and CommentListJsonConverter are created
 * on each call, but the single at 177 calls this only once, so every consumer of that qualifier
 * shares one cache.
 */
private fun Scope.createCommentsListRepository() =
    CachedRepository(get(), InMemoryRepository(), CommentListJsonConverter(get()))

/**
 * Each dependency is resolved into a typed local so get() knows which type to look up. They are
 * then passed in the order the AdRequestBuilder constructor expects, which differs from the order
 * they are resolved.
 */
private fun Scope.createAdsService(): AdRequestBuilder {
    val adViewsFactory: AdViewsFactory = get()
    val adReadinessCheck: AdReadinessCheck = get()
    // The cast throws ClassCastException if the running Application is not an
    // InvestingApplication.
    val application = androidApplication() as InvestingApplication
    val settingValueReader: SettingValueReader = get()

    return AdRequestBuilder(
        settingValueReader,
        adViewsFactory,
        adReadinessCheck,
        application
    )
}

/**
 * This is registered as a factory, so each consumer gets its own CommentRequestParams and none
 * share mutable state through it.
 */
private fun Scope.createEmptyLoader(): CommentRequestParams {
    return CommentRequestParams()
}

private fun Scope.createItemsUseCase(): LoadSavedCommentFromIntentUseCase =
    LoadSavedCommentFromIntentUseCase(get(), get())

private fun Scope.createLoadCommentsPreviewFromIntentUseCase(): LoadCommentsPreviewFromIntentUseCase =
    LoadCommentsPreviewFromIntentUseCase(get(), get())

private fun Scope.createLoadCommentsUseCase(): LoadCommentsUseCase = LoadCommentsUseCase(get(), get())

private fun Scope.createLoadAnalysisArticleByIdUseCase(): LoadAnalysisArticleByIdUseCase =
    LoadAnalysisArticleByIdUseCase(get(), get())

private fun Scope.createLoadAllRepliesUseCase(): LoadAllRepliesUseCase =
    LoadAllRepliesUseCase(get(), get())

private fun Scope.createLoadCommentsPreviewUseCase(): LoadCommentsPreviewUseCase =
    LoadCommentsPreviewUseCase(get(), get())

private fun Scope.createLoadCommentRepliesUseCase(): LoadCommentsUseCase2 =
    LoadCommentsUseCase2(get(), get())

private fun Scope.createLoadRepliesChunkUseCase(): LoadRepliesChunkUseCase =
    LoadRepliesChunkUseCase(get(), get())

private fun Scope.createUploadCommentUseCase(): UploadCommentUseCase = UploadCommentUseCase(get(), get())

/**
 * The middle argument comes from the Android application rather than from get(), so it carries the
 * same cast requirement as createAdsService.
 */
private fun Scope.createReportCommentUseCase(): ReportCommentUseCase =
    ReportCommentUseCase(get(), androidApplication() as InvestingApplication, get())

/**
 * All use cases are factories, so two view models resolving the same use case get separate
 * instances.
 */
private fun Module.registerUseCaseDefinitions() {
    factory { createLoadNewsArticleByIdUseCase() }
    factory { createLoadAnalysisArticleByIdUseCase() }
    factory { createLoadCommentsUseCase() }
    factory { createItemsUseCase() }
    factory { createLoadAllRepliesUseCase() }
    factory { createLoadCommentRepliesUseCase() }
    factory { createLoadCommentsPreviewUseCase() }
    factory { createLoadCommentsPreviewFromIntentUseCase() }
    factory { createLoadRepliesChunkUseCase() }

    factory { createUploadCommentUseCase() }
    factory { createReportCommentUseCase() }
}

private fun Module.registerRepositoryDefinitions() {
    factory { createEmptyLoader() }

    // Consumers must request this with named("commentsListRepository"). A plain get() of
    // CachedRepository does not match this qualified definition.
    single(named("commentsListRepository")) { createCommentsListRepository() }

    factory { createAppConfigWrapper() }

    factory { createSessionWrapper() }

    factory { createLegacyWrapper() }

    factory {
        CommentBundleFactory()
    }
    factory {
        ArticleNavigator(
            get(),
            get(),
            get(),
            get()
        )
    }

    // bind also exposes this definition under ArticleCommentsCallback, so asking for that
    // interface builds a new CommentArticleNavigator.
    factory {
        CommentArticleNavigator(
            get(),
            get(),
            get()
        )
    }.bind(ArticleCommentsCallback::class)

}

private fun Module.registerViewModels() {
    // The number of get() calls must match the constructor's parameter count. Each get() is
    // resolved by its parameter's type, and a missing registration fails only when the view model
    // is first requested.
    viewModel {
        RepliesViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CommentsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // This view model takes ten resolved arguments, more than any other definition here, so each
    // of their types must be registered in some module.
    viewModel {
        SavedItemsCommentsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        CommentsPreviewViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }


}

private fun Module.registerPreferenceDefinitions() {
    factory { createRetrofitService() }

    factory { createDataRepository() }

    factory { createContextHolder() }

    factory { createPreferenceStore() }

    factory {
        createDataSourceHolder()
    }

    // The explicit type argument fixes the second lookup to ReportCommentUseCase. Because that
    // type is a factory (171), each CommentMapper gets its own use case instance.
    factory { CommentMapper(get(), get<ReportCommentUseCase>()) }

    factory {
        createAdsManager()
    }
}

private fun Module.registerDataSourceDefinitions() {
    // Both trackers are factories with two resolved arguments each, so no tracker state is shared
    // between the screens that request them.
    factory { ArticleCommentsTracker(get(), get()) }
    factory {
        ArticleViewTracker(get(),
            get())
    }
}

private fun Module.registerDialogDefinitions() {
    factory {
        CommentDialogBuilder(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

private fun Module.registerAdsDefinitions() {
    // AdRequestBuilder is a factory, so createAdsService, including its application cast, runs
    // again on every lookup.
    factory { createAdsService() }
}
