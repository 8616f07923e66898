/*
 * Adds the app lifecycle services to a given Koin module. The registrar and the state repository
 * are singletons bound to their interfaces. The callbacks factory is created anew for each
 * request.
 */
package di.modules10

import app.lifecycle.AppLifecycleCallbacksFactory
import app.lifecycle.AppLifecycleRegistrar
import app.lifecycle.AppLifecycleRegistrarImpl
import app.lifecycle.AppLifecycleStateRepositoryImpl
import app.lifecycle.AppLifecycleStateRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

fun declareServices(module: Module) {
    module.singleOf(::AppLifecycleRegistrarImpl) bind AppLifecycleRegistrar::class
    // get() takes the repository's constructor argument from the same container.
    module.single { AppLifecycleStateRepositoryImpl(get()) } bind AppLifecycleStateRepository::class
    module.factoryOf(::AppLifecycleCallbacksFactory)
}
