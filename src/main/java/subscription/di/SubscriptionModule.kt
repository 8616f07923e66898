/*
 * Builds a Koin module registering a MapFactory singleton and factories for TimeProvider,
 * CoroutineDispatchers and Md5Hasher, exposed through SubscriptionModule.getModule.
 */
package subscription.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.security.Md5Hasher
import app.util3.CoroutineDispatchers
import app.util3.LinkedHashMapFactory
import app.util3.MapFactory
import app.util3.TimeProvider

val subscriptionModule = module {
    defineBeans(this)
}

private fun defineBeans(module: Module) = module.apply {
    single<MapFactory> { LinkedHashMapFactory() }
    // Factories create a new instance on every resolution, unlike the single above.
    factory<TimeProvider> { TimeProvider() }
    factory<CoroutineDispatchers> { CoroutineDispatchers() }
    factoryOf(::Md5Hasher)
}

object SubscriptionModule { fun getModule() = subscriptionModule }
