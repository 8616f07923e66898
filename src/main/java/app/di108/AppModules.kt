/*
 * Registers constructor recipes for six types on a Koin module supplied by the caller, with
 * loadModules calling one private helper per type. Each helper uses module.factory, so Koin builds
 * a new instance on every request. Each get() inside a lambda is looked up only at that moment, so
 * every dependency must be declared somewhere in the same Koin graph or resolution fails then.
 */
package app.di108

import app.currency2.CurrencyIconResolver
import common.section.DataProviderSection
import moremenu.navigation.MoreMenuRouter
import welnenex.viewmodel.WelneNexViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.ui.preview.PreviewHostContent
import app.markets.sidemenu.SideMenuTracker
import sidemenu.signin.SideMenuActionHandler

fun loadModules(module: Module) {

    declareVoteBinding(module)
    declareWelneNexViewModel(module)
    declareCurrencyIconResolver(module)
    declareSideMenuTracker(module)
    declareMoreMenuRouter(module)
    declareSideMenuActionHandler(module)
}

private fun declareSideMenuActionHandler(module: Module) {
    module.factory {
        SideMenuActionHandler(
            signInSourceRepository = get(),
            analytics = get()
        )
    }

}

private fun declareMoreMenuRouter(module: Module) {
    module.factory {
        MoreMenuRouter(
            loginRouter = get(),
            editionsRouter = get(),
            settingsRouter = get()
        )
    }
}

private fun declareCurrencyIconResolver(module: Module) {
    module.factory {
        CurrencyIconResolver(
            currencyIconResourceProvider = get(),
            languageManager = get()
        )
    }
}

private fun declareWelneNexViewModel(module: Module) {
    module.factory {
        WelneNexViewModel(
            coroutineContextProvider = get(),
            loadLanguageIconUseCase = get(),
            actionManager = get(),
            userState = get()

        )
    }
}

private fun declareSideMenuTracker(module: Module) {
    module.factory {
        SideMenuTracker(
            trackingFactory = get()
        )
    }
}


/**
 * Besides its own type, PreviewHostContent is also bound to DataProviderSection, so requesting
 * either type yields a fresh PreviewHostContent.
 */
private fun declareVoteBinding(module: Module) {
    module.factory {
        PreviewHostContent()
    } bind DataProviderSection::class
}
