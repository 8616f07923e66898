package di5

// set aside until part ads is built: import ads.request.AdRequestBuilder
import analytics2.AdViewsFactory
import app.tracking.ArticleCommentsTracker
import app.tracking.ArticleViewTracker
import app.news.comments.ArticleCommentsCallback
// set aside until part app-shell-navigation is built: import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.services.ads.AdReadinessCheck
import app.comments2.CommentRequestParams
import app.comments2.CommentsEventTracker
import app.comments2.CommentsRepliesTracker
import app.comments2.NewsArticleCommentsTracker
// set aside until part comments is built: import app.comments.data.ArticlesApi
import app.comments.data.CommentListJsonConverter
import app.comments.data.CommentsApiProvider
// set aside until part comments is built: import app.comments.data.CommentsRepository
// set aside until part comments is built: import comment.dialogs.CommentDialogBuilder
// set aside until part comments is built: import app.comments.mapping.CommentListBuilder
// set aside until part comments is built: import app.comments.mapping.CommentMapper
// set aside until part comments is built: import app.comments.mapping.SavedArticleMapper
// set aside until part comments is built: import app.comments.mapping.SavedCommentMapper
import app.comments.navigation.ArticleNavigator
// set aside until part comments is built: import app.comments.navigation.CommentArticleNavigator
// set aside until part comments is built: import app.comments.navigation.CommentBundleFactory
import common.settings.SettingValueReader
import app.storage.CachedRepository
import app.storage.InMemoryRepository
// set aside until part comments is built: import app.comments.usecase2.LoadAllRepliesUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadAnalysisArticleByIdUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadCommentsUseCase2
// set aside until part comments is built: import app.comments.usecase2.LoadCommentsPreviewFromIntentUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadCommentsPreviewUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadCommentsUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadNewsArticleByIdUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadRepliesChunkUseCase
// set aside until part comments is built: import app.comments.usecase2.LoadSavedCommentFromIntentUseCase
// set aside until part comments is built: import app.comments.usecase2.ReportCommentUseCase
// set aside until part comments is built: import app.comments.usecase2.UploadCommentUseCase
// set aside until part comments is built: import comments.viewmodel.CommentsPreviewViewModel
// set aside until part comments is built: import comments.viewmodel.CommentsViewModel
// set aside until part comments is built: import comments.viewmodel.RepliesViewModel
// set aside until part comments is built: import comments.viewmodel.SavedItemsCommentsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/** Registers the comments feature definitions into [module]. */
fun registerCommentsModule(module: Module) {
    // Koin resolves definitions lazily at get() time, so the order of these calls does not affect
    // which dependencies are available.
    module.registerViewModels()

    module.registerRepositoryDefinitions()

    module.registerUseCaseDefinitions()

    module.registerPreferenceDefinitions()

    module.registerDataSourceDefinitions()

    module.registerAdsDefinitions()

    module.registerDialogDefinitions()
}

private fun Scope.createAppConfigWrapper(): CommentsRepliesTracker {
    return CommentsRepliesTracker(get())
}

private fun Scope.createSessionWrapper(): CommentsEventTracker {
    return CommentsEventTracker(get())
}

private fun Scope.createLegacyWrapper(): NewsArticleCommentsTracker {
    return NewsArticleCommentsTracker(get())
}

// set aside until part comments is built: private fun Scope.createRetrofitService(): ArticlesApi {
    // set aside until part comments is built: return ArticlesApi(get(), get())
// set aside until part comments is built: }

// set aside until part comments is built: private fun Scope.createDataRepository(): CommentsRepository {
    // set aside until part comments is built: return CommentsRepository(get(), get(), get(), get(), get())
// set aside until part comments is built: }

// set aside until part comments is built: private fun Scope.createContextHolder(): SavedArticleMapper {
    // set aside until part comments is built: // androidContext() throws unless the Android context was supplied when Koin was started.
    // set aside until part comments is built: return SavedArticleMapper(androidContext())
// set aside until part comments is built: }

private fun Scope.createPreferenceStore(): CommentsApiProvider {
    return CommentsApiProvider(get())
}

// set aside until part comments is built: private fun Scope.createLoadNewsArticleByIdUseCase(): LoadNewsArticleByIdUseCase {
    // set aside until part comments is built: return LoadNewsArticleByIdUseCase(get(), get(), get(), get())
// set aside until part comments is built: }

// set aside until part comments is built: private fun Scope.createDataSourceHolder(): SavedCommentMapper {
    // set aside until part comments is built: return SavedCommentMapper(get())
// set aside until part comments is built: }

// set aside until part comments is built: private fun Scope.createAdsManager(): CommentListBuilder {
    // set aside until part comments is built: return CommentListBuilder(get())
// set aside until part comments is built: }

/**
 * Each call builds a fresh InMemoryRepository. The cache is shared only because the single
 * definition above calls this just once.
 */
private fun Scope.createCommentsListRepository() =
    CachedRepository(get(), InMemoryRepository(), CommentListJsonConverter(get()))

// set aside until part ads is built: private fun Scope.createAdsService(): AdRequestBuilder {
    // set aside until part ads is built: val adViewsFactory: AdViewsFactory = get()
    // set aside until part ads is built: val adReadinessCheck: AdReadinessCheck = get()
    // set aside until part ads is built: // The cast throws ClassCastException when the running Application is any other class, such as
    // set aside until part ads is built: // a test application.
    // set aside until part ads is built: val application = androidApplication() as InvestingApplication
    // set aside until part ads is built: val settingValueReader: SettingValueReader = get()

    // set aside until part ads is built: // These are positional arguments, so this order must match the constructor, not the order in
    // set aside until part ads is built: // which the values were fetched above.
    // set aside until part ads is built: return AdRequestBuilder(
        // set aside until part ads is built: settingValueReader,
        // set aside until part ads is built: adViewsFactory,
        // set aside until part ads is built: adReadinessCheck,
        // set aside until part ads is built: application
    // set aside until part ads is built: )
// set aside until part ads is built: }

/**
 * This creates a new empty params object per injection, so changes made by one holder never reach
 * another.
 */
private fun Scope.createEmptyLoader(): CommentRequestParams {
    return CommentRequestParams()
}

// set aside until part comments is built: private fun Scope.createItemsUseCase(): LoadSavedCommentFromIntentUseCase =
    // set aside until part comments is built: LoadSavedCommentFromIntentUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadCommentsPreviewFromIntentUseCase(): LoadCommentsPreviewFromIntentUseCase =
    // set aside until part comments is built: LoadCommentsPreviewFromIntentUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadCommentsUseCase(): LoadCommentsUseCase = LoadCommentsUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadAnalysisArticleByIdUseCase(): LoadAnalysisArticleByIdUseCase =
    // set aside until part comments is built: LoadAnalysisArticleByIdUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadAllRepliesUseCase(): LoadAllRepliesUseCase =
    // set aside until part comments is built: LoadAllRepliesUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadCommentsPreviewUseCase(): LoadCommentsPreviewUseCase =
    // set aside until part comments is built: LoadCommentsPreviewUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createLoadCommentRepliesUseCase(): LoadCommentsUseCase2 =
    // set aside until part comments is built: LoadCommentsUseCase2(get(), get())

// set aside until part comments is built: private fun Scope.createLoadRepliesChunkUseCase(): LoadRepliesChunkUseCase =
    // set aside until part comments is built: LoadRepliesChunkUseCase(get(), get())

// set aside until part comments is built: private fun Scope.createUploadCommentUseCase(): UploadCommentUseCase = UploadCommentUseCase(get(), get())

/**
 * This has the same Application cast as the ads builder and fails the same way for any other
 * Application class.
 */
// set aside until part comments is built: private fun Scope.createReportCommentUseCase(): ReportCommentUseCase =
    // set aside until part comments is built: ReportCommentUseCase(get(), androidApplication() as InvestingApplication, get())

private fun Module.registerUseCaseDefinitions() {
    // These are factories, so every injection creates a new use case and no state is shared
    // between view models.
    // set aside until part comments is built: factory { createLoadNewsArticleByIdUseCase() }
    // set aside until part comments is built: factory { createLoadAnalysisArticleByIdUseCase() }
    // set aside until part comments is built: factory { createLoadCommentsUseCase() }
    // set aside until part comments is built: factory { createItemsUseCase() }
    // set aside until part comments is built: factory { createLoadAllRepliesUseCase() }
    // set aside until part comments is built: factory { createLoadCommentRepliesUseCase() }
    // set aside until part comments is built: factory { createLoadCommentsPreviewUseCase() }
    // set aside until part comments is built: factory { createLoadCommentsPreviewFromIntentUseCase() }
    // set aside until part comments is built: factory { createLoadRepliesChunkUseCase() }

    // set aside until part comments is built: factory { createUploadCommentUseCase() }
    // set aside until part comments is built: factory { createReportCommentUseCase() }
}

private fun Module.registerRepositoryDefinitions() {
    factory { createEmptyLoader() }

    // A single definition runs its lambda once, so every consumer shares one CachedRepository and
    // one in-memory cache. Consumers must ask with this same qualifier, because a plain
    // unqualified get() will not match it.
    single(named("commentsListRepository")) { createCommentsListRepository() }

    factory { createAppConfigWrapper() }

    factory { createSessionWrapper() }

    factory { createLegacyWrapper() }

    // set aside until part comments is built: factory {
        // set aside until part comments is built: CommentBundleFactory()
    // set aside until part comments is built: }
    factory {
        ArticleNavigator(
            get(),
            get(),
            get(),
            get()
        )
    }

    // bind also exposes this definition as ArticleCommentsCallback. Because it is a factory, each
    // request for either type creates a separate navigator.
    // set aside until part comments is built: factory {
        // set aside until part comments is built: CommentArticleNavigator(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }.bind(ArticleCommentsCallback::class)

}

private fun Module.registerViewModels() {
    // Every get() is resolved by the parameter type at that position. Each parameter type of these
    // constructors needs a definition in some loaded module, or creating the view model throws.
    // set aside until part comments is built: viewModel {
        // set aside until part comments is built: RepliesViewModel(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }

    // set aside until part comments is built: viewModel {
        // set aside until part comments is built: CommentsViewModel(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }

    // set aside until part comments is built: viewModel {
        // set aside until part comments is built: SavedItemsCommentsViewModel(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }

    // set aside until part comments is built: viewModel {
        // set aside until part comments is built: CommentsPreviewViewModel(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }


}

private fun Module.registerPreferenceDefinitions() {
    // set aside until part comments is built: factory { createRetrofitService() }

    // set aside until part comments is built: factory { createDataRepository() }

    // set aside until part comments is built: factory { createContextHolder() }

    factory { createPreferenceStore() }

    // set aside until part comments is built: factory {
        // set aside until part comments is built: createDataSourceHolder()
    // set aside until part comments is built: }

    // The explicit type argument pins this parameter to ReportCommentUseCase. That is a factory,
    // so each mapper receives its own new instance.
    // set aside until part comments is built: factory { CommentMapper(get(), get<ReportCommentUseCase>()) }

    // set aside until part comments is built: factory {
        // set aside until part comments is built: createAdsManager()
    // set aside until part comments is built: }
}

private fun Module.registerDataSourceDefinitions() {
    factory { ArticleCommentsTracker(get(), get()) }
    factory {
        ArticleViewTracker(get(),
            get())
    }
}

private fun Module.registerDialogDefinitions() {
    // set aside until part comments is built: factory {
        // set aside until part comments is built: CommentDialogBuilder(
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get(),
            // set aside until part comments is built: get()
        // set aside until part comments is built: )
    // set aside until part comments is built: }
}

private fun Module.registerAdsDefinitions() {
    // set aside until part ads is built: factory { createAdsService() }
}
