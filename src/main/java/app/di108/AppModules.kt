package app.di108

import app.currency2.CurrencyIconResolver
// set aside until part design-system-app is built: import dataprovider.DataProviderSection
import moremenu.navigation.MoreMenuRouter
// set aside until part app-shell-navigation is built: import welnenex.viewmodel.WelneNexViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
// set aside until part design-system-app is built: import app.ui.preview.PreviewHostContent
// set aside until part markets is built: import app.markets.sidemenu.SideMenuTracker
// set aside until part app-shell-navigation is built: import sidemenu.signin.SideMenuActionHandler

/**
 * Every declaration is a factory, so each get() builds a new instance. Order here is free because
 * Koin resolves dependencies only when requested.
 */
fun loadModules(module: Module) {

    declareVoteBinding(module)
    declareWelneNexViewModel(module)
    declareCurrencyIconResolver(module)
    declareSideMenuTracker(module)
    declareMoreMenuRouter(module)
    declareSideMenuActionHandler(module)
}

private fun declareSideMenuActionHandler(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory {
        // set aside until part app-shell-navigation is built: SideMenuActionHandler(
            // set aside until part app-shell-navigation is built: signInSourceRepository = get(),
            // set aside until part app-shell-navigation is built: analytics = get()
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }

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

/**
 * The resolver and action handler come from factories in this file; dispatchers and userState must
 * be declared in another loaded module.
 */
private fun declareWelneNexViewModel(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory {
        // set aside until part app-shell-navigation is built: WelneNexViewModel(
            // set aside until part app-shell-navigation is built: coroutineContextProvider = get(),
            // set aside until part app-shell-navigation is built: loadLanguageIconUseCase = get(),
            // set aside until part app-shell-navigation is built: actionManager = get(),
            // set aside until part app-shell-navigation is built: userState = get()

        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }
}

private fun declareSideMenuTracker(module: Module) {
    // set aside until part markets is built: module.factory {
        // set aside until part markets is built: SideMenuTracker(
            // set aside until part markets is built: trackingFactory = get()
        // set aside until part markets is built: )
    // set aside until part markets is built: }
}


/**
 * Binding also to DataProviderSection means get<DataProviderSection>() yields a new
 * PreviewHostContent each time.
 */
private fun declareVoteBinding(module: Module) {
    // set aside until part design-system-app is built: module.factory {
        // set aside until part design-system-app is built: PreviewHostContent()
    // set aside until part design-system-app is built: } bind DataProviderSection::class
}
