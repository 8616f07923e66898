/*
 * Registers a factory definition for MarketsViewModel on a given module. It builds the Koin bean
 * definition, instance factory and index entry by hand, then applies definition options.
 */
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
import org.koin.core.qualifier.StringQualifier

object MarketsViewModelModule {

    fun registerModule(module: Module) {
        module.declareViewModelDefinition()
    }

    private fun Module.declareViewModelDefinition() {
        // Factory definition in the root scope, as the viewModel DSL declares it
        val definition = BeanDefinition(
            StringQualifier("_root_"),
            MarketsViewModel::class,
            null,
            { _: ParametersHolder ->
                MarketsViewModel(
                    remoteConfigRepository = get<SettingValueReader>()
                )
            },
            Kind.Factory,
            emptyList()
        )

        // A factory instance factory runs the lambda on every resolution, so each request gets a
        // new view model with its SettingValueReader fetched at that time.
        val factory = FactoryInstanceFactory(definition)

        // Indexes the factory under its primary type so lookups by MarketsViewModel find it.
        indexPrimaryType(factory)

        KoinDefinition(this, factory).onOptions()
    }
}
