/*
 * Registers Koin definitions for the rtq quote components into a module the caller supplies;
 * loadModule adds the core ones, then the sync ones. RtqRepository and QuotesApiProvider are built
 * anew on each lookup, while RtqInstrumentMap is created once and shared. The mapper and replacer
 * implementations are also made resolvable by their interface types.
 */
package app.di31

import app.edition2.LanguageSettings
import app.network.retrofit.RetrofitProvider2
import app.rtq.RtqInstrumentMap
import app.rtq.RtqRepository
import common.settings.SettingValueReader
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import quotes.QuotesApiProvider
import rtq.RtqInstrumentIdMapper
import rtq.RtqInstrumentIdMapperImpl
import rtq.RtqReplacer
import rtq.RtqReplacerImpl
import user.UserState

private fun Module.registerCoreDefinitions() {
    factory {
        RtqRepository(apiProvider = get(), languageManager = get())
    }

    factory {
        createApiClient()
    }

    single {
        RtqInstrumentMap()
    }
}

private fun Scope.createApiClient(): QuotesApiProvider {
    // The provider is resolved by its "newApi" qualifier, so an unqualified RetrofitProvider2
    // definition is never used here.
    val retrofitProvider = get<RetrofitProvider2>(named("newApi"))
    return QuotesApiProvider(retrofitProvider)
}

private fun Module.registerSyncDefinitions() {
    factory<RtqInstrumentIdMapperImpl> {
        RtqInstrumentIdMapperImpl(rtqIdMappingRepository = get())
    }.bind<RtqInstrumentIdMapper>()

    factory<RtqReplacerImpl> {
        RtqReplacerImpl(
            rtqIdMappingRepository = get(),
            rtqRepository = get(),
            userState = get<UserState>(),
            remoteConfigRepository = get<SettingValueReader>(),
        )
    }.bind<RtqReplacer>()
}

fun loadModule(module: Module) {
    module.run {
        registerCoreDefinitions()
        registerSyncDefinitions()
    }
}
