package app.di.factory

// set aside until part ? is built: import app.device.api.DeviceIdSource
// set aside until part ? is built: import app.time.Clock
import common.experiments.StringResourceProvider
import org.koin.core.module.Module

private fun registerFactory(module: Module) {
    module.apply {
        // set aside until part ? is built: factory<Clock> {
            // set aside until part ? is built: Clock(
                // set aside until part ? is built: this.get<StringResourceProvider>(),
                // set aside until part ? is built: this.get<DeviceIdSource>()
            // set aside until part ? is built: )
        // set aside until part ? is built: }
    }
}

fun registerFactoryModule(module: Module) {
    registerFactory(module)
}
