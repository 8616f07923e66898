/*
 * Registers Koin factory bindings for the countries feature into the passed-in module, plus a view
 * model definition. Each get() inside a definition resolves a dependency by the type the
 * constructor expects. Factories create a new instance on every lookup rather than sharing one.
 */
package author.profile.di

import app.countries.repository.CountriesRepository
import app.country.picker.CountryPickerHost
import app.countries2.CountriesApi
import app.network.retrofit.RetrofitProvider2
import countries.mapping.CountryListMapper
import dorsadex.usecase.CountrySearch
import dorsadex.usecase.LoadCountriesUseCase
import dorsadex.viewmodel.DorsaDexViewModel
import navigation5.NavigationDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.androidx.viewmodel.dsl.viewModel

fun declareAuthorModules(module: Module) {

    module.factory {
        CountriesRepository(get(), get())
    }

    module.factory {
        CountryListMapper(get())
    }

    module.factory {
        CountrySearch()
    }

    module.factory {
        LoadCountriesUseCase(get(), get())
    }

    // Five dependencies are resolved by type, so each constructor parameter type needs its own
    // definition somewhere in the graph.
    module.viewModel {
        DorsaDexViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    module.factory {
        CountryPickerHost()
    } bind NavigationDataSource::class

    // The API service is created by the "newApi" Retrofit provider
    module.factory {
        // The qualifier selects the provider registered under that name; the resulting service is
        // what the CountriesApi lookups receive.
        get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(CountriesApi::class.java)
    }
}
