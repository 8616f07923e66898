package di10

import account.AccountsProvider
import app.analytics4.SessionProvider
import app.auth.mappers.GoogleProfileMapper
import app.auth.mappers.SocialProfileMapper
import app.login.usecase.FacebookLoginUseCase
import app.login.usecase.FacebookSdkInitUseCase
import app.login.usecase.FacebookUserRequestUseCase
import app.login.usecase.GoogleLoginResultMapper
import app.login.usecase.GoogleSignInLauncher
import app.social.auth.SocialLoginProvider
import login.FacebookSessionHelper
import login.GoogleSignInHelper
import login.LoginResultHandler
import org.koin.core.module.Module
import org.koin.dsl.bind
// set aside until part analytics is built: import session.SessionMapper

object DiModule {
    /**
     * Koin resolves definitions only when an instance is requested, so the call order here does
     * not affect which instance a get() receives.
     */
    fun registerAll(module: Module) {
        registerProfileMappers(module)
        registerCoreServices(module)
        registerAnalyticsServices(module)
        registerAccountsProviderFactory(module)
        registerSessionMapperFactory(module)
    }

    private fun registerSessionMapperFactory(module: Module) {
        // Being a factory, every get() builds a new SessionMapper, so the Facebook and Google
        // consumers never share one.
        // set aside until part analytics is built: module.factory {
            // set aside until part analytics is built: val sessionProvider = get<SessionProvider>()
            // set aside until part analytics is built: SessionMapper(sessionProvider)
        // set aside until part analytics is built: }
    }

    private fun registerCoreServices(module: Module) {
        module.factory {
            GoogleSignInHelper(
                accountsProvider = get(),
                context = get()
            )
        }

        module.factory {
            FacebookSessionHelper()
        }

        // The bind lets a request for SocialLoginProvider receive this same factory's instance;
        // its three get() calls are matched by constructor parameter type.
        module.factory { LoginResultHandler(get(), get(), get()) } bind SocialLoginProvider::class
    }

    private fun registerProfileMappers(module: Module) {
        module.factory { GoogleProfileMapper() }
        module.factory { SocialProfileMapper() }
    }

    private fun registerAccountsProviderFactory(module: Module) {
        module.factory { AccountsProvider(context = get()) }
    }

    private fun registerAnalyticsServices(module: Module) {
        module.factory {
            GoogleSignInLauncher(sdkManager = get())
        }
        module.factory {
            // dispatcherProvider, analyticsModule, activityProvider and the like are not declared
            // in this object; they must come from another loaded module, or resolution fails when
            // this factory runs.
            FacebookLoginUseCase(
                coroutineContextProvider = get(),
                requestUserUseCase = get(),
                initSdkUseCase = get(),
                activityProvider = get(),
                analytics = get(),
                sdkManager = get(),
            )
        }
        module.factory {
            FacebookSdkInitUseCase(
                exceptionReporter = get(),
                context = get()
            )
        }

        module.factory {
            FacebookUserRequestUseCase(
                exceptionReporter = get(),
                analytics = get(),
                sdkManager = get<FacebookSessionHelper>(),
                mapper = get<SocialProfileMapper>()
            )
        }
        module.factory {
            GoogleLoginResultMapper(
                analytics = get(),
                sdkManager = get(),
                mapper = get()
            )
        }
    }
}
