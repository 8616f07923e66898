/*
 * Serves string lookups for experiments from the metadata helper: keys, ids and ad units go
 * through to it, and country names come from its markets map.
 */
package app.metadata

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import common.experiments.StringResourceSource

/**
 * Adapter exposing metadata as a [StringResourceSource].
 */
class MetaDataAdapter(private val metaDataHelper: MetaDataHelper) : StringResourceSource {

    override fun findStringByKey(key: String) = metaDataHelper.getMmt(key)

    override fun findStringById(key: Int) = metaDataHelper.getMmt(key)

    /**
     * This is null when the country id has no entry in the map.
     */
    override fun findCountryString(countryId: Int) = metaDataHelper.marketsCountries[countryId]?.countryName

    override fun getStringForAdUnit(adUnit: Int): String = metaDataHelper.getAdUnitId(adUnit)
}
