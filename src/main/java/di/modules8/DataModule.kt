/*
 * Adds factory definitions to the given Koin module, so each request builds a new instance.
 * ContractsTableBuilder needs the aliased trade price resolver, which in turn needs NumberParser
 * and the colors PriceChangeColorResolver.
 */
package di.modules8

import colors.PriceChangeColorResolver
import contracts.table.ContractsTableBuilder
import app.numbers.NumberParser
import org.koin.core.module.Module
import overview.contracts.OverviewContractsBlockViewModel
import app.price.PriceChangeColorResolver as TradePriceColorResolver
import common.experiments.StringResourceProvider

object DataModule {
    @JvmStatic
    fun register(module: Module) {
        module.factory { OverviewContractsBlockViewModel() }
        // Koin resolves dependencies when get is called, so the order of these definitions does
        // not matter.
        module.factory {
            ContractsTableBuilder(
                get<StringResourceProvider>(),
                get<TradePriceColorResolver>(),
            )
        }
        module.factory {
            TradePriceColorResolver(
                get<NumberParser>(),
                get<PriceChangeColorResolver>(),
            )
        }
        module.factory { NumberParser() }
    }
}
