/*
 * Adds two Koin factories to a module. The first builds ProArticleAnalytics from an
 * AnalyticsModule, and the second builds RelatedNewsViewModel from a ProArticleAnalytics. The
 * second factory resolves the first through the container, so each view model gets a new analytics
 * instance.
 */
package app.keystatistics.di

import app.analytics4.AnalyticsModule
import app.analytics8.ProArticleAnalytics
import app.relatednews.RelatedNewsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyStatisticsModule {
    fun register(module: Module) {
        module.factory {
            provideStatisticsRepository(this, it)
        }
        module.factory {
            providePresenter(this, it)
        }
    }

    private fun provideStatisticsRepository(scope: Scope, parametersHolder: ParametersHolder): ProArticleAnalytics {
        return ProArticleAnalytics(
            analyticsModule = scope.get<AnalyticsModule>(),
        )
    }

    /**
     * This works only if the ProArticleAnalytics factory from register is on the same container.
     */
    private fun providePresenter(scope: Scope, parametersHolder: ParametersHolder): RelatedNewsViewModel {
        return RelatedNewsViewModel(
            relatedNewsAnalytics = scope.get<ProArticleAnalytics>(),
        )
    }
}
