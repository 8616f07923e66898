/*
 * Wires banner, menu and navigation classes into a Koin module: installAll calls each private
 * Module extension, and each one registers factory definitions whose constructor arguments are
 * filled by get(), which Koin resolves by type when an instance is requested. Every definition
 * here is a factory, so each lookup builds a fresh object and no instance is shared between
 * requesters. The bundle definition in defineHandlers is the only one that asks for this file's
 * own definitions by explicit type, and it gathers the eight reducer factories into a single
 * BannerReducerGroup.
 */
package app.di44

import app.banner.config.BannerConfigLoader
import app.banner4.BannerReducerGroup
import app.banner4.DismissBannerReducer
import app.banner4.ExpandBannerReducer
import app.banner4.LoadBannerReducer
import app.banner4.ProTooltipReducer
import app.banner4.ShowBannerMessageReducer
import app.banner4.TrackBannerActionReducer
import app.banner4.TrackBannerClickReducer
import app.banner4.TrackBannerSecondaryReducer
import app.pro.ProNavigator
import app.news.prefs.BasicBannerPreferences
import analytics.menu.MoreMenuTracker
import banner.menu2.BannerMenuViewModel
import banner2.BannerActionNameMapper
import banner2.BannerMapper
import more.banner.BannerRepository
import termlist.TermListProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Определения для Koin модулей.
 *
 * [installAll] регистрирует все фабрики этого файла в переданном модуле.
 */
object ModuleDefinitions {

    /**
     * Вызывает все определения модулей.
     *
     * @param module Koin Module для регистрации зависимостей
     */
    fun installAll(module: Module) {
        // Koin runs these factory lambdas only on lookup, so this sequence fixes registration
        // order but not construction order; a dependency may be registered in a later call.
        module.defineSerializers()
        module.defineGateways()
        module.defineStores()
        module.defineHandlers()
        module.defineRepositories()
        module.defineUseCases()
        module.defineRequestServices()
        module.defineViewModels()
        module.defineMappers()
    }

    /**
     * Регистрирует сервисы запросов.
     */
    private fun Module.defineRequestServices() {
        // The two positional get() calls infer their types from the constructor parameters, so
        // reordering those parameters changes which binding each slot receives.
        factory { MoreMenuTracker(get(), get()) }
    }

    /**
     * Регистрирует сериализаторы.
     */
    private fun Module.defineSerializers() {
        // The loader needs a remote config repository and a Moshi instance, both bound outside
        // this file.
        factory {
            BannerConfigLoader(
                remoteConfigRepository = get(),
                moshi = get(),
            )
        }
    }

    /**
     * Регистрирует use case.
     */
    private fun Module.defineUseCases() {
        // Named argument termProvider keeps this binding valid if the constructor's parameter
        // order changes.
        factory { TermListProvider(termProvider = get()) }
    }

    /**
     * Регистрирует хранилища.
     */
    private fun Module.defineStores() {
        // Has no constructor arguments, so a new mapper is built on every lookup with no shared
        // state.
        factory { BannerActionNameMapper() }

        factory {
            BannerMapper(
                appSettings = get(),
                metaDataHelper = get(),
            )
        }
    }

    /**
     * Регистрирует обработчики.
     */
    private fun Module.defineHandlers() {
        // Each reducer gets its own analytics dependency, resolved from bindings outside this
        // file.
        factory { TrackBannerClickReducer(bannerAnalytics = get()) }
        factory { DismissBannerReducer(bannerAnalytics = get()) }
        factory {
            ProTooltipReducer(
                remoteConfigRepository = get(),
                bannerAnalytics = get(),
                prefsManager = get(),
            )
        }
        // All five arguments must be bound by type elsewhere, or Koin fails when this reducer is
        // first requested, including through the reducer bundle.
        factory {
            LoadBannerReducer(
                userState = get(),
                useCase = get(),
                userPurchaseSettings = get(),
                expandableStateRepository = get(),
                subscribedUsersItemsFactory = get(),
            )
        }
        factory { ExpandBannerReducer(bannerAnalytics = get(), expandableStateRepository = get()) }
        factory { TrackBannerActionReducer(bannerAnalytics = get()) }
        factory { ShowBannerMessageReducer() }
        factory { TrackBannerSecondaryReducer(bannerAnalytics = get()) }

        // this is the Scope that Koin passes into the definition lambda, and it is the
        // ParametersHolder given at lookup time.
        factory {
            buildHandlerBundle(this, it)
        }
    }

    // Собирает все редьюсеры баннера в одну группу, в фиксированном порядке.
    private fun buildHandlerBundle(scope: Scope, holder: ParametersHolder): BannerReducerGroup =
        BannerReducerGroup(
            setOf(
                scope.get<TrackBannerClickReducer>(),
                scope.get<DismissBannerReducer>(),
                scope.get<ProTooltipReducer>(),
                scope.get<LoadBannerReducer>(),
                scope.get<ExpandBannerReducer>(),
                scope.get<TrackBannerActionReducer>(),
                scope.get<ShowBannerMessageReducer>(),
                scope.get<TrackBannerSecondaryReducer>(),
            )
        )

    /**
     * Регистрирует вью модели.
     */
    private fun Module.defineViewModels() {
        // coroutineContextProvider and actionProcessor are resolved by type, so whichever binding
        // matches each parameter type is injected.
        factory {
            BannerMenuViewModel(
                coroutineContextProvider = get(),
                actionProcessor = get(),
            )
        }
    }

    /**
     * Регистрирует мапперы.
     */
    private fun Module.defineMappers() {
        factory {
            BasicBannerPreferences(
                prefs = get(),
            )
        }
    }

    /**
     * Регистрирует gateway-ы.
     */
    private fun Module.defineGateways() {
        // Six collaborators are injected by name, and every one must have a binding or
        // construction fails.
        factory {
            ProNavigator(
                remoteConfig = get(),
                proLandingRouter = get(),
                welreLor = get(),
                deepLinkResolver = get(),
                feedbackRouter = get(),
                qandARouter = get(),
            )
        }
    }

    /**
     * Регистрирует репозитории.
     */
    private fun Module.defineRepositories() {
        // Combines a JSON-based banner repository with a server banner mapper, both resolved by
        // parameter type.
        factory {
            BannerRepository(
                bannerJsonRepository = get(),
                serverBasedBannerMapper = get(),
            )
        }
    }
}
