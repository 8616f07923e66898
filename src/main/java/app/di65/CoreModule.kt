/*
 * Wires the basic key-statistics screen into Koin. An InstrumentPairApi from RetrofitProvider2
 * feeds InstrumentRepository, which with the overview mapper feeds GetBasicKeyStatisticsUseCase.
 * That use case, CompactModeChecker and KeyStatisticsCompactor feed the five reducers, which
 * FundsReducerStore bundles for BasicKeyStatisticsViewModel. Every bean except the ViewModel is a
 * factory, so each get builds a fresh object and no instance is shared between consumers. Koin
 * resolves definitions only when get is called, so the call order in install does not matter.
 */
package app.di65

import app.edition2.LanguageSettings
import app.keystatistics.mapper.KeyStatisticsOverviewMapper
import app.network.retrofit.RetrofitProvider2
import app.util3.CoroutineDispatchers
import common.settings.SettingValueReader
import funds.store.FundsReducerStore
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrumentdata.api.InstrumentPairApi
import keystats.data.InstrumentRepository
import keystatistics.basic.BasicKeyStatisticsViewModel
import keystatistics.usecase2.CompactModeChecker
import keystatistics.usecase2.GetBasicKeyStatisticsUseCase
import keystatistics.usecase2.KeyStatisticsCompactor
import keystatistics5.ActionEffectReducer
import keystatistics5.CompactModeToggleReducer
import keystatistics5.DeepLinkReducer
import keystatistics5.InitialLoadReducer
import keystatistics5.SimpleStateReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 기본 핵심 통계(key statistics) 화면의 Koin 의존성 등록 모듈.
 *
 * API, 저장소, 매퍼, 유스케이스, 리듀서, 리듀서 스토어와 ViewModel 을 모두 factory 로 등록한다.
 */
object CoreModule {

    /**
     * 모든 정의를 주어진 Koin module 에 등록한다.
     */
    fun install(module: Module) {
        // These helpers only add definitions and resolve nothing, so calling install by itself
        // builds no objects.
        module.registerAccountBeans()
        module.registerEventBeans()
        module.registerViewModels()
        module.registerStorageBeans()
        module.registerServiceBeans()
    }

    private fun Module.registerAccountBeans() {
        // Factory parameters are forwarded, but createSession ignores them, so a call with
        // parameters gives the same result as one without.
        factory { createSession(this, it) }
        factory {
            val session: InstrumentPairApi = get()
            InstrumentRepository(session)
        }
    }

    private fun createSession(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): InstrumentPairApi {
        // RetrofitProvider2 has no definition in this module, so the Koin graph must supply it or
        // this lookup fails when the API is first requested.
        val retrofitProvider = scope.get<RetrofitProvider2>()
        return retrofitProvider.getService(InstrumentPairApi::class.java)
    }

    private fun Module.registerEventBeans() {
        factory { KeyStatisticsOverviewMapper() }
    }

    private fun Module.registerServiceBeans() {
        factory {
            val getStats: GetBasicKeyStatisticsUseCase = get()
            val compactModeChecker: CompactModeChecker = get()
            val keyStatisticsCompactor: KeyStatisticsCompactor = get()
            // Because KeyStatisticsCompactor is a factory, this reducer and
            // CompactModeToggleReducer each receive a separate compactor instance.
            InitialLoadReducer(getStats, compactModeChecker, keyStatisticsCompactor)
        }
        factory {
            val keyStatisticsCompactor: KeyStatisticsCompactor = get()
            CompactModeToggleReducer(keyStatisticsCompactor)
        }
        factory {
            val instrumentDeepLinkBuilder: InstrumentDeepLinkBuilder = get()
            DeepLinkReducer(instrumentDeepLinkBuilder)
        }
        factory { SimpleStateReducer() }
        factory { ActionEffectReducer() }
        factory { createAggregate(this) }
    }

    private fun createAggregate(scope: Scope): FundsReducerStore {
        val initialLoadReducer: InitialLoadReducer = scope.get()
        val compactModeToggleReducer: CompactModeToggleReducer = scope.get()
        val deepLinkReducer: DeepLinkReducer = scope.get()
        val simpleStateReducer: SimpleStateReducer = scope.get()
        val actionEffectReducer: ActionEffectReducer = scope.get()
        // setOf keeps insertion order, so iteration visits the reducers in the order listed here;
        // any two reducers whose equals returned true would collapse into one entry.
        val reducers = setOf(
            initialLoadReducer,
            compactModeToggleReducer,
            deepLinkReducer,
            simpleStateReducer,
            actionEffectReducer,
        )
        return FundsReducerStore(reducers)
    }

    private fun Module.registerStorageBeans() {
        factory {
            val instrumentRepository: InstrumentRepository = get()
            val keyStatisticsOverviewMapper: KeyStatisticsOverviewMapper = get()
            GetBasicKeyStatisticsUseCase(instrumentRepository, keyStatisticsOverviewMapper)
        }
        factory {
            // SettingValueReader and LanguageSettings must be supplied by the surrounding Koin
            // graph; whether the checker and compactor share one reader depends on how that
            // definition is scoped.
            val settingValueReader: SettingValueReader = get()
            val languageSettings: LanguageSettings = get()
            CompactModeChecker(settingValueReader, languageSettings)
        }
        factory {
            val settingValueReader: SettingValueReader = get()
            KeyStatisticsCompactor(settingValueReader)
        }
    }

    private fun Module.registerViewModels() {
        // Koin keeps this instance for its ViewModelStore owner, so the store and its reducers are
        // built once per owner rather than on every get.
        viewModel {
            val fundsReducerStore: FundsReducerStore = get()
            val coroutineDispatchers: CoroutineDispatchers = get()
            BasicKeyStatisticsViewModel(fundsReducerStore, coroutineDispatchers)
        }
    }
}
