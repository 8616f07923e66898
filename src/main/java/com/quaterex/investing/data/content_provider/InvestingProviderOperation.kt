package com.quaterex.investing.data.content_provider

import android.net.Uri
import com.quaterex.investing_base.controller.content_provider.InvestingProvider

sealed class InvestingProviderOperation(val uri: Uri) {

    /**
     * Executes the operation on the provider
     *
     * @param provider  The [InvestingProvider] instance
     * @return True if the operation is executed successfully, otherwise false
     */
    abstract fun execute(provider: InvestingProvider): Boolean

    class Delete(uri: Uri, private val selection: String?, private val selectionArgs: Array<String>?) :
        InvestingProviderOperation(uri) {

        /**
         * Success means at least one row was deleted; a delete matching no rows returns false.
         */
        override fun execute(provider: InvestingProvider) = provider.delete(uri, selection, selectionArgs) > 0
    }
}
