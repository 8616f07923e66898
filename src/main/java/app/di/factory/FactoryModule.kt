package app.di.factory

import app.device.api.DeviceIdSource
import app.time.Clock
import common.experiments.StringResourceProvider
import org.koin.core.module.Module

private fun registerFactory(module: Module) {
    module.apply {
        factory<Clock> {
            Clock(
                this.get<StringResourceProvider>(),
                this.get<DeviceIdSource>()
            )
        }
    }
}

fun registerFactoryModule(module: Module) {
    registerFactory(module)
}
