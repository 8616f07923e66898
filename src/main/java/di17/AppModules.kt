/*
 * Registers the saved-items feature's objects in a Koin module: install adds view models, the
 * repository, filter store, mappers, analytics, a use case and a router to the module it is given.
 * Every active definition except the view model is a factory, so each get() builds a fresh
 * instance. Constructor arguments are filled by get(), which Koin resolves by type when the object
 * is requested, so collaborators such as the DAO, Moshi or prefsManager must be defined in a
 * loaded module. Two definitions also bind to interfaces, letting callers ask for
 * SavedItemsManager or SavedItemsRouter.
 */
package di17

import app.saved.FeedItemMapper
import app.container.nav.FragmentLauncher
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import app.saved.analytics.SavedItemsAnalytics
import saveditems.DeleteSavedItemsRequestMapper
import saveditems.SavedItemTypeMapper
import saveditems.SavedItemsResponseMapper
import saveditems.SavedItemsUiMapper
import savedItems.SavedItemsApiProvider
import saveditemsapi.SavedItemsManager
import app.saveditems.SavedItemsRouter
import app.saveditems2.SavedItemsFilterStore
import app.saveditems2.SavedItemsManagerImpl
import app.saveditems2.SavedItemsRepository
import app.saveditems.LoadSavedItemsUseCase
import saveditems.viewmodel.SavedItemsViewModel
// set aside until part ? is built: import savednavigation.SavedItemsNavigationHandler

fun install(module: Module) {
    // Each helper only adds definitions and nothing is constructed here, because Koin builds
    // factories lazily on request.
    module.registerViewModels()
    module.registerRepositories()
    module.registerExtras()
    module.registerServices()
    module.registerAuth()
    module.registerNavigation()
}

/**
 * The last definition here is bound to SavedItemsManager, so a get() typed SavedItemsManager
 * returns a new SavedItemsManagerImpl built from one resolved dependency.
 */
private fun Module.registerRepositories() {

    // ----------------------------
    // SavedItemsApiProvider
    // ----------------------------
    factory {
        SavedItemsApiProvider(
            retrofitProviderV2 = get()
        )
    }

    // ----------------------------
    // SavedItemsRepository
    // ----------------------------
    factory {
        // Because this is a factory, every injection point gets its own repository, and seven
        // collaborators are resolved each time, so any in-memory state it holds is not shared
        // between them.
        SavedItemsRepository(
            apiProvider = get(),
            dao = get(),
            dateTimeProvider = get(),
            coroutineContextProvider = get(),
            apiRequestMapper = get(),
            apiMapper = get(),
            moshi = get()
        )
    }

    // ----------------------------
    // SavedItemsFilterStore
    // ----------------------------
    factory {
        SavedItemsFilterStore(
            prefsManager = get(),
            moshi = get()
        )
    }

    // ----------------------------
    // SavedItemsManagerImpl
    // ----------------------------
    factory { SavedItemsManagerImpl(get()) } bind SavedItemsManager::class
}

private fun Module.registerServices() {

    // ----------------------------
    // SavedItemsAnalytics
    // ----------------------------
    factory {
        SavedItemsAnalytics(
            trackingFactory = get(),
            screenNameBuilderProvider = get(),
            analyticsModule = get()
        )
    }

    // ----------------------------
    // FeedItemMapper
    // ----------------------------
    factory { FeedItemMapper() }
}

private fun Module.registerAuth() {
    // SavedItemsResponseMapper
    factory {
        // SavedItemTypeMapper is also a factory, so this mapper and DeleteSavedItemsRequestMapper
        // each receive a separate instance.
        SavedItemsResponseMapper(
            savedItemsTypeMapper = get() // SavedItemTypeMapper instance
        )
    }

    // SavedItemsUiMapper
    factory {
        SavedItemsUiMapper(
            metaDataHelper = get()
        )
    }

    // DeleteSavedItemsRequestMapper
    factory {
        DeleteSavedItemsRequestMapper(
            savedItemsTypeMapper = get() // SavedItemTypeMapper instance
        )
    }

    // SavedItemTypeMapper
    factory { SavedItemTypeMapper() }
}

private fun Module.registerExtras() {
    // LoadSavedItemsUseCase
    factory {
        // The view model below takes one of these as loadSavedItemsUseCase, so one is built
        // whenever that view model is created.
        LoadSavedItemsUseCase(
            repository = get(),
            savedItemsFiltersRepository = get(),
            savedItemsUiMapper = get()
        )
    }
    // SavedItemsRouter => FragmentLauncher
    factory {
        // Bound to SavedItemsRouter, so a get() for SavedItemsRouter yields this FragmentLauncher.
        FragmentLauncher(
            containerHost = get() // Koin will provide FragmentNavigator
        )
    } bind SavedItemsRouter::class
}

private fun Module.registerNavigation() {

    // ----------------------------
    // SavedItemsNavigationHandler
    // ----------------------------
    // set aside until part ? is built: factory { SavedItemsNavigationHandler(get(), get()) }
}

private fun Module.registerViewModels() {
    // Declared with viewModel rather than factory, so Koin keeps one instance per
    // ViewModelStoreOwner across configuration changes, and its ten dependencies are resolved only
    // when that instance is first created.
    viewModel {
        SavedItemsViewModel(
            contextProvider = get(),
            sharedMetaDataHelper = get(),
            repository = get(),
            userState = get(),
            analyticsEventSender = get(),
            navInteractor = get(),
            uiMapper = get(),
            footerBannerManager = get(),
            loadSavedItemsUseCase = get(),
            savedItemsFiltersRepository = get()
        )
    }
}
