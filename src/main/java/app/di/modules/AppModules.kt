/*
 * Registers Koin definitions for instrument screens, holdings, navigation, news and the pro tour
 * into a Module that the caller supplies. registerAll is the entry point and hands the same module
 * to helpers grouped by area; each helper only adds definitions and builds nothing at registration
 * time. Most entries are factories, so each lookup builds a new object; InstrumentPagerApiImpl is
 * the one single, and three entries are view models. Constructor arguments come from get(), which
 * Koin resolves only when an instance is requested, so they may come from definitions in other
 * modules.
 */
package app.di.modules

import analytics.alert.AlertAnalyticsTracker
import app.instrument.holdings.InstrumentHoldingViewModel
import app.instrument.holdings.InstrumentTypeMapper
import app.instrument.screens.InstrumentScreenIdsProvider
import app.instrument.screens.InstrumentScreensBuilder
import app.instrument5.InstrumentSelectionListener
import app.instruments.mapping.InstrumentMapper
import app.instruments.mapping.ScreenInstrumentMapper
import app.news.list.InstrumentNewsGridViewModel
import app.screens3.ScreenAccessChecker
import app.tour.ProTourController
import features.instrument.InstrumentPagerLegacyApiImpl as InstrumentPagerApiImpl
import instrument.navigation.ChartWebNavigator
import instrument.navigation.InstrumentIdBundleParser
import instrument.navigation.InstrumentNavigationDataBundleParser
import instrument.navigation.InstrumentNavigationFactory
import instrument.navigation.VeltaLiaFragmentFactory
import instrument.navigation.NavigationDataFragmentFactory
import instrument.navigation3.InstrumentPageController
import instrument.repository3.InstrumentHoldingsRepository
import instrument.repository3.InstrumentScreenDataRepository
import instrument.repository3.InstrumentsRepository
import instrument.usecase2.InstrumentZentaDor
import instrument.usecase2.InstrumentScreenDataUseCase
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import screen.network.ScreenApiProvider
import screen.network.ScreenDataApiProvider

object AppModules {

    /**
     * Adds every group of definitions to the module. Lookups happen only when an instance is
     * created, so this call order does not have to follow the dependency order between groups.
     */
    fun registerAll(module: Module) {
        registerMapperBindings(module)
        registerDataBindings(module)
        registerRepositoryBindings(module)
        registerHoldingBindings(module)
        registerNavigationBindings(module)
        registerCoreBindings(module)
        registerNewsBindings(module)
        registerTourBindings(module)
    }

    private fun registerCoreBindings(module: Module) {
        // A new tracker is built on every request, with its one argument resolved from whatever
        // definition matches its parameter type.
        module.factory {
            AlertAnalyticsTracker(get())
        }
    }

    private fun registerRepositoryBindings(module: Module) {
        module.factory {
            InstrumentZentaDor(instrumentHoldingsRepository = get())
        }
        // Both dependencies are factories, so each use case built here gets its own new
        // InstrumentZentaDor and repository.
        module.factory {
            InstrumentScreenDataUseCase(
                instrumentRepository = get(),
                quoteComponentMapper = get(),
            )
        }
        module.factory {
            ScreenAccessChecker(
                remoteConfigRepository = get(),
                languageManager = get(),
                userPurchaseSettings = get()
            )
        }
        module.factory {
            InstrumentScreensBuilder(
                metaDataHelper = get(),
                instrumentPagerInternalRouter = get(),
                optionsTableRouter = get(),
                instrumentHoldingRouter = get(),
                instrumentTabsScreeIdFactory = get(),
                torlaDexFragmentFactory = get(),
            )
        }
        // This is the only single in the module. One InstrumentPagerApiImpl instance is shared by
        // every caller, and the bind also serves that same instance to requests for
        // InstrumentPageController.
        module.single {
            // The import alias means that Koin keys this definition by
            // InstrumentPagerLegacyApiImpl's class and not by a separate type.
            InstrumentPagerApiImpl(
                coroutineContextProvider = get(),
            )
        }.bind<InstrumentPageController>()
        module.factory {
            InstrumentScreenIdsProvider(
                pagerConfig = get(),
                languageManager = get(),
            )
        }
    }

    private fun registerDataBindings(module: Module) {
        module.factory {
            InstrumentsRepository(
                coroutineContextProvider = get(),
                instrumentEntityMapper = get(),
                instrumentsDao = get(),
            )
        }
        module.factory {
            ScreenApiProvider(
                retrofitProvider = get(),
            )
        }
        module.factory {
            InstrumentHoldingsRepository(
                apiProvider = get(),
            )
        }
        module.factory {
            ScreenDataApiProvider(
                retrofitProvider = get(),
            )
        }
        module.factory {
            // The explicit type argument points the lookup at the ScreenDataApiProvider factory
            // above, instead of leaving it to the parameter's declared type.
            InstrumentScreenDataRepository(
                apiProvider = get<ScreenDataApiProvider>(),
            )
        }
    }

    /**
     * Unlike the other helpers, this one is public, so it can also be called outside registerAll.
     */
    fun registerTourBindings(module: Module) {
        module.factory {
            ProTourController(
                tooltipConfig = get(),
                tourStepsManager = get(),
            )
        }
    }

    private fun registerMapperBindings(module: Module) {
        module.factory {
            InstrumentMapper()
        }
        module.factory {
            ScreenInstrumentMapper(
                languageManager = get()
            )
        }
    }

    private fun registerNavigationBindings(module: Module) {
        // Because this is a factory, each request for ChartWebNavigator or for
        // InstrumentSelectionListener gets its own new navigator. The two types do not share an
        // instance.
        module.factory {
            ChartWebNavigator(
                activityProvider = get()
            )
        }.bind<InstrumentSelectionListener>()
        module.factory {
            InstrumentNavigationFactory(
                navigationDataParser = get()
            )
        }
        // The two bundle parsers in this group are built with no arguments, so creating them
        // resolves nothing else from the container.
        module.factory {
            InstrumentIdBundleParser()
        }
        module.factory {
            VeltaLiaFragmentFactory()
        }
        module.factory {
            InstrumentNavigationDataBundleParser()
        }
        module.factory {
            NavigationDataFragmentFactory(
                dataParser = get()
            )
        }
    }

    private fun registerNewsBindings(module: Module) {
        // The scope "ANALYTICS_DATA_SCOPE_ID" must already be open when this view model is
        // created. Otherwise the instrumentAnalyticsData lookup fails and the view model cannot be built.
        module.viewModel {
            // Koin creates this view model through the Android ViewModel machinery, so it lives as
            // long as its owner. The other arguments are resolved from the container that serves
            // this definition.
            InstrumentNewsGridViewModel(
                proBannerVisibilityManager = get(),
                newsRepository = get(),
                screenLayoutStrMapper = get(),
                newsGridAnalyticsInteractor = get(),
                // resolved from the analytics data scope rather than the root scope
                instrumentAnalyticsData = getScope("ANALYTICS_DATA_SCOPE_ID").get(),
            )
        }
    }

    private fun registerHoldingBindings(module: Module) {
        // The holding view model takes its InstrumentZentaDor from the factory in
        // registerRepositoryBindings. Each new view model therefore also gets a new
        // InstrumentZentaDor and repository.
        module.viewModel {
            InstrumentHoldingViewModel(
                loadInstrumentZentaDor = get()
            )
        }
        // InstrumentTypeMapper is registered through viewModel, so its instances are created and
        // kept the same way as the view models above.
        module.viewModel {
            InstrumentTypeMapper()
        }
    }
}
