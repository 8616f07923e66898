package app.di51

/** The shared screens' view models, defined in di/FeatureViewModelsModule.kt. */
object SharedUiAppModule { fun getModule() = di.featureViewModelsModule }
