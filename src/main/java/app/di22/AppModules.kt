/*
 * Wires the tips feature into Koin. Retrofit supplies the API, which feeds a repository; the list
 * and detail use cases combine that repository with the section mapper or the preview builder, and
 * the two view models sit on top. Every definition except the view models is a factory, so each
 * lookup builds a new object and no instance is shared between consumers.
 */
package app.di22

import app.analytics4.AnalyticsModule
import app.core.AppSettings
import app.edition2.LanguageSettings
import app.instrument6.InstrumentListener
import app.instrument6.ToggleListener
import app.network.retrofit.RetrofitProvider2
import app.norvario.domain.NorvaRioPreviewBuilder
import app.norvario.domain.NorvaRioResponseMapper
import app.norvario.domain.NorvaRioSectionMapper
import app.styles.ActivityProvider
import user.UserState
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import common.settings.SettingValueReader
import errors.ExceptionClassifier
import instrument.provider.InstrumentDataProvider
import navigation2.FragmentFactory
import navigation2.InstrumentFragmentFactory
import navigation2.InstrumentScreen
import navigation2.NavigationDataParser
import navigation2.TipsNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import norvario.OverviewTipsViewModel
import norvario.FullTipsViewModel
import velvenex.NorvaRioTracker
import norvario.api.NorvaRioApi
import norvario.repository.NorvaRioRepository
import norvario.usecases.DetailUseCase
import usecase.FeedUseCase
import norvario.usecases.ListUseCase

/**
 * Installs app-specific components into the provided Koin module.
 */
internal fun install(module: Module) {
    // Koin resolves definitions lazily at get() time, so the order of these calls does not affect
    // resolution even where one registration depends on another.
    module.registerProApi()
    module.registerRepositories()
    module.registerUseCases()
    module.registerMapper()
    module.registerViewModels()
    module.registerBindings()
    module.registerAdapter()
}

/**
 * region UTILITY
 */

private fun Module.registerAdapter() {
  // The AnalyticsModule must come from another loaded module. Because this is a factory, each
  // OverviewTipsViewModel gets its own tracker.
  factory { NorvaRioTracker(analyticsModule = get<AnalyticsModule>()) }
}

private fun Module.registerProApi() {
  // The API client comes from the provider registered under the "proApi" qualifier.
  factory<NorvaRioApi> {
    // Being a factory, createService runs again on every NorvaRioApi lookup, so each new
    // NorvaRioRepository gets its own service instance. The tips are read with Moshi (their @Json
    // names: "finsights", "brief").
    get<RetrofitProvider2>(qualifier = named("proApi")).getServiceWithMoshi(NorvaRioApi::class.java)
  }
}

private fun Module.registerMapper() {
  // Each get<NorvaRioResponseMapper>() builds a fresh mapper, so the section mapper and the preview
  // builder never share one instance.
  factory {
    NorvaRioResponseMapper(
      appSettings = get<AppSettings>(),
      metaDataHelper = get<StringResourceProvider>(),
      languageManager = get<LanguageSettings>(),
      priceResourcesProvider = get<PriceChangeColorResolver>(),
      userState = get<UserState>(),
    )
  }

  factory {
    NorvaRioSectionMapper(
      metaDataHelper = get<StringResourceProvider>(),
      norvaRioResponseMapper = get<NorvaRioResponseMapper>(),
    )
  }

  factory {
    NorvaRioPreviewBuilder(
      metaDataHelper = get<StringResourceProvider>(),
      userState = get<UserState>(),
      norvaRioResponseMapper = get<NorvaRioResponseMapper>(),
    )
  }
}

private fun Module.registerBindings() {
  // Through bind, get<InstrumentListener>() returns a TipsNavigator, which can still be looked up
  // by its own type.
  factory {
    TipsNavigator(
      activityProvider = get<ActivityProvider>(),
      navigationDataParser = get<NavigationDataParser>(),
    )
  } bind InstrumentListener::class

  // Lookups of ToggleListener are served by a new InstrumentScreen.
  factory { InstrumentScreen() } bind ToggleListener::class

  // Since this is a factory, TipsNavigator and InstrumentFragmentFactory each receive a separate
  // parser.
  factory { NavigationDataParser() }

  // Code that asks for FragmentFactory gets this navigation-aware implementation.
  factory {
    InstrumentFragmentFactory(
      navigationDataParser = get<NavigationDataParser>(),
    )
  } bind FragmentFactory::class
}

/**
 * region DATA
 */
private fun Module.registerRepositories() {
  // The API is a factory too, so ListUseCase and DetailUseCase never share a repository or a
  // service instance.
  factory {
    NorvaRioRepository(
      api = get<NorvaRioApi>(),
    )
  }
}

/**
 * region DOMAIN
 */
private fun Module.registerUseCases() {
  factory {
    ListUseCase(
      repository = get<NorvaRioRepository>(),
      mapper = get<NorvaRioSectionMapper>(),
    )
  }

  factory {
    DetailUseCase(
      repository = get<NorvaRioRepository>(),
      previewBuilder = get<NorvaRioPreviewBuilder>(),
    )
  }

  // It depends only on InstrumentDataProvider and does not use the tips repository.
  factory {
    FeedUseCase(
      dataProvider = get<InstrumentDataProvider>(),
    )
  }
}

/**
 * region UI
 */
private fun Module.registerViewModels() {
  // The viewModel DSL ties the instance to its ViewModelStoreOwner, so its use case graph is built
  // once per owner rather than on every lookup.
  viewModel {
    FullTipsViewModel(
      loadNorvaRioUseCase = get<ListUseCase>(),
      investingErrorMapper = get<ExceptionClassifier>(),
    )
  }

  // Building this view model resolves the whole detail chain (API, repository, preview builder and
  // response mapper), plus the feed use case and the tracker.
  viewModel {
    OverviewTipsViewModel(
      loadOverviewTipsUseCase = get<DetailUseCase>(),
      userState = get<UserState>(),
      velveNex = get<NorvaRioTracker>(),
      investingErrorMapper = get<ExceptionClassifier>(),
      getInstrumentInfoUseCase = get<FeedUseCase>(),
      remoteConfigRepository = get<SettingValueReader>()
    )
  }
}
