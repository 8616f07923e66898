/*
 * Adds the video tutorial gallery object graph to a Koin module as factory definitions, so every
 * lookup builds a new instance. Koin resolves dependencies when an instance is requested rather
 * than when it is registered. The call order in registerFeatureDefinitions therefore does not
 * matter, and a missing dependency only fails at lookup. The chain runs from a qualified
 * RetrofitProvider2 through TutorialApiFactory, VideoGalleryRepository and LoadVideoGalleryUseCase
 * to VideoGalleryViewModel. VideoTutorialsMapper and VideoTutorialTracker feed into that chain.
 */
package di7

import billing.BillingService
import app.analytics7.VideoTutorialTracker
import app.container.host.ContainerPresenter
import analysis.container.FragmentNavigator
import app.videotutorials.mapper.VideoTutorialsMapper
import common.experiments.StringResourceProvider
import app.core.TimeFormatter as DateFormatter
import app.edition2.LanguageSettings
import tutorial.TutorialApiFactory
import video.gallery.data.VideoGalleryRepository
import app.videogallery.LoadVideoGalleryUseCase
import app.videogallery2.VideoGalleryViewModel
import app.util3.CoroutineDispatchers
import app.network.retrofit.RetrofitProvider2
import app.analytics4.AnalyticsModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

fun registerFeatureDefinitions(module: Module) {
  module.registerMapperDefinitions()
  module.registerUseCaseDefinitions()
  module.registerNewApiDefinitions()
  module.registerRepositoryDefinitions()
  module.registerDataDefinitions()
  module.registerSourceDefinitions()
  module.registerSettingsDefinitions()
}

private fun Module.registerSourceDefinitions() {
  factory {
    VideoTutorialTracker(get<AnalyticsModule>())
  }
}

private fun Module.registerNewApiDefinitions() {
  factory {
    // Needs a RetrofitProvider2 registered under the "newApi" qualifier; an unqualified one does
    // not satisfy this lookup.
    createNewApi(get(qualifier = named("newApi")))
  }
}

private fun createNewApi(retrofitProvider: RetrofitProvider2) = TutorialApiFactory(retrofitProvider)

private fun Module.registerSettingsDefinitions() {
  factory {
    // bind makes this definition resolvable as BillingService as well, and each such lookup also
    // yields a new ContainerPresenter.
    ContainerPresenter(get<FragmentNavigator>())
  }.bind(BillingService::class)
}

private fun Module.registerDataDefinitions() {
  factory {
    VideoTutorialsMapper(get<StringResourceProvider>(), get<DateFormatter>())
  }
}

private fun Module.registerRepositoryDefinitions() {
  factory {
    VideoGalleryRepository(get<TutorialApiFactory>(), get<LanguageSettings>())
  }
}

private fun Module.registerMapperDefinitions() {
  factory {
    LoadVideoGalleryUseCase(get<VideoGalleryRepository>(), get<VideoTutorialsMapper>())
  }
}

private fun Module.registerUseCaseDefinitions() {
  factory {
    VideoGalleryViewModel(get<CoroutineDispatchers>(), get<LoadVideoGalleryUseCase>(), get<VideoTutorialTracker>())
  }
}
