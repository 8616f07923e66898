/*
 * Loads the bottom-tab metadata arrays by passing the BOTTOM_TABS type to a MetaDataHelper that
 * Koin injects lazily, so the helper is first resolved when updateBottomTabs runs.
 */
package com.quaterex.investing.data.content_provider

import com.quaterex.investing.data.enums.MetaDataLoadingType
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import metadata.MetaDataBottomTabsApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MetaDataBottomTabsApiImpl : MetaDataBottomTabsApi, KoinComponent {
    private val metaDataHelper: MetaDataHelper by inject()

    override fun updateBottomTabs() {
        metaDataHelper.initMetaDataArraysByType(MetaDataLoadingType.BOTTOM_TABS)
    }
}
