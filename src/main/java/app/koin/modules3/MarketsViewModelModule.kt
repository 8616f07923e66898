package app.koin.modules3

import app.markets.viewmodel.MarketsViewModel
import common.settings.SettingValueReader
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry

object MarketsViewModelModule {

    fun registerModule(module: Module) {
        module.declareViewModelDefinition()
    }

    private fun Module.declareViewModelDefinition() {
        // Factory definition in the root scope, as the viewModel DSL declares it
        // set aside until part markets is built: val definition = BeanDefinition(
            // set aside until part markets is built: ScopeRegistry.rootScopeQualifier,
            // set aside until part markets is built: MarketsViewModel::class,
            // set aside until part markets is built: null,
            // set aside until part markets is built: { _: ParametersHolder ->
                // set aside until part markets is built: MarketsViewModel(
                    // set aside until part markets is built: remoteConfigRepository = get<SettingValueReader>()
                // set aside until part markets is built: )
            // set aside until part markets is built: },
            // set aside until part markets is built: Kind.Factory,
            // set aside until part markets is built: emptyList()
        // set aside until part markets is built: )

        // Factory kind: each resolution builds a new MarketsViewModel, and nothing is cached here.
        // set aside until part markets is built: val factory = FactoryInstanceFactory(definition)

        // Indexes the factory under MarketsViewModel; without it, requests for MarketsViewModel
        // cannot find this definition.
        // set aside until part markets is built: indexPrimaryType(factory)

        // No options are passed, so defaults apply.
        // set aside until part markets is built: KoinDefinition(this, factory).onOptions()
    }
}
