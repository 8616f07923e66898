/*
 * Looks up a MetaDataHelper through Koin each time it is invoked. It uses the Koin scope of the
 * held component along with the stored qualifier and the optional parameters factory.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.ComponentCallbacks
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MetaDataHelperProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?): () -> MetaDataHelper {

    @Override
    override fun invoke(): MetaDataHelper {
        // The component's scope is resolved again on every call, not stored.
        val scope = componentCallbacks.getKoinScope()
        return scope.get(MetaDataHelper::class, qualifier, parameters)
    }
}
