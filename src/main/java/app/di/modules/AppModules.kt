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
import features.instrument.holding.InstrumentPagerApiImpl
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
     * Each get() below is resolved only when an instance is requested, not when it is registered,
     * so these groups need not follow dependency order.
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
        module.factory {
            AlertAnalyticsTracker(get())
        }
    }

    private fun registerRepositoryBindings(module: Module) {
        module.factory {
            InstrumentZentaDor(repository = get())
        }
        // Both dependencies are factories, so each use case built here gets its own new
        // InstrumentZentaDor and repository.
        module.factory {
            InstrumentScreenDataUseCase(
                screenDataRepository = get(),
                zentaDor = get(),
            )
        }
        module.factory {
            ScreenAccessChecker(
                routes = get(),
                payments = get(),
                settingRepo = get()
            )
        }
        module.factory {
            InstrumentScreensBuilder(
                context = get(),
                router = get(),
                settingRepo = get(),
                payments = get(),
                debounceFilter = get(),
                screenDataProvider = get(),
            )
        }
        // Registered as single, so one InstrumentPagerApiImpl is shared by every consumer. bind
        // makes that same instance the answer when InstrumentPageController is requested.
        module.single {
            InstrumentPagerApiImpl(
                instrumentFragmentFactory = get(),
            )
        }.bind<InstrumentPageController>()
        module.factory {
            InstrumentScreenIdsProvider(
                settingsRepository = get(),
                appApi = get(),
            )
        }
    }

    private fun registerDataBindings(module: Module) {
        module.factory {
            InstrumentsRepository(
                instrumentApi = get(),
                instrumentConfigurationProvider = get(),
                analyticsTracker = get(),
            )
        }
        module.factory {
            ScreenApiProvider(
                networkApiProvider = get(),
            )
        }
        module.factory {
            InstrumentHoldingsRepository(
                portfolioRepository = get(),
            )
        }
        module.factory {
            ScreenDataApiProvider(
                networkApiProvider = get(),
            )
        }
        module.factory {
            // The type is named explicitly so this lookup always uses the ScreenDataApiProvider
            // definition, not ScreenApiProvider, which is registered alongside it.
            InstrumentScreenDataRepository(
                screenDataProvider = get<ScreenDataApiProvider>(),
            )
        }
    }

    fun registerTourBindings(module: Module) {
        module.factory {
            ProTourController(
                settingsRepository = get(),
                tourManager = get(),
            )
        }
    }

    private fun registerMapperBindings(module: Module) {
        module.factory {
            InstrumentMapper()
        }
        module.factory {
            ScreenInstrumentMapper(
                instrumentMapper = get()
            )
        }
    }

    private fun registerNavigationBindings(module: Module) {
        // This is a factory, so every request for InstrumentSelectionListener through the bind
        // below yields a new ChartWebNavigator.
        module.factory {
            ChartWebNavigator(
                appRouter = get()
            )
        }.bind<InstrumentSelectionListener>()
        module.factory {
            InstrumentNavigationFactory(
                screenFactory = get()
            )
        }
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
                screenFactory = get()
            )
        }
    }

    private fun registerNewsBindings(module: Module) {
        // The scope "ANALYTICS_DATA_SCOPE_ID" must already be open when this view model is
        // created. Otherwise the dataProvider lookup fails and the view model cannot be built.
        module.viewModel {
            InstrumentNewsGridViewModel(
                newsApi = get(),
                instrumentsRepository = get(),
                appContext = get(),
                instrumentAnalyticsTracker = get(),
                // resolved from the analytics data scope rather than the root scope
                dataProvider = getScope("ANALYTICS_DATA_SCOPE_ID").get(),
            )
        }
    }

    private fun registerHoldingBindings(module: Module) {
        module.viewModel {
            InstrumentHoldingViewModel(
                context = get()
            )
        }
        module.viewModel {
            InstrumentTypeMapper()
        }
    }
}
