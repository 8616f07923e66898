/*
 * Registers Koin factory definitions on a caller-supplied module through registerAll, which calls
 * each private helper once. Every definition is a factory, so each resolution builds a new
 * instance. The definitions chain together: the ImageBannerViewModel factory resolves
 * BannerRepository, whose factory resolves ImageBannerMapper, which in turn resolves AppSettings.
 */
package dividends.di

import app.compose.overlay.ComposeScreen
import app.banner3.BannerRepository
import app.deeplinks.DeepLinkNavigator as AppDeepLinkNavigator
import app.util3.CoroutineDispatchers
import app.core.AppSettings
import common.settings.SettingValueReader
import imagebanner.mapping.ImageBannerMapper
import imagebanner2.ImageBannerViewModel
import torladex.ui.TorlaDexSettingSection as BillingRepository
import navigation.deeplink.DeepLinkNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind

fun registerAll(module: Module) {
    registerInteractorFactory(module)
    registerRepositoryFactory(module)
    registerUseCaseFactory(module)
    registerViewModel(module)
    registerBindings(module)
}

private fun registerBindings(module: Module) {
    module.run {
        // BillingRepository is an import alias for TorlaDexSettingSection, and bind makes the same
        // factory resolvable as ComposeScreen as well.
        factory { BillingRepository() } bind ComposeScreen::class
    }
}

private fun registerRepositoryFactory(module: Module) {
    module.run {
        factory { ImageBannerMapper(get<AppSettings>()) }
    }
}

private fun registerUseCaseFactory(module: Module) {
    module.run {
        factory { DeepLinkNavigator(get<AppDeepLinkNavigator>()) }
    }
}

private fun registerInteractorFactory(module: Module) {
    module.run {
        // SettingValueReader is not declared by these helpers, so it has to be available in the
        // Koin graph when this factory runs.
        factory { BannerRepository(get<ImageBannerMapper>(), get<SettingValueReader>()) }
    }
}

private fun registerViewModel(module: Module) {
    module.run {
        factory { ImageBannerViewModel(get<CoroutineDispatchers>(), get<BannerRepository>()) }
    }
}
