/*
 * Stores a freshly loaded metadata response on the device. handleMetadata empties the quote and
 * alert directory tables. It then writes settings, screens, countries and MMT texts through the
 * injected repositories and fills in unset country ids. Only after that does it copy many single
 * values into AppPreferences. The settings map is kept as an object under prefs_metadata_settings,
 * which getMetadataSettings reads back.
 */
package app.metadata2

import android.net.Uri
import app.calendar.repository.CalendarCountriesRepository
import app.core.CountryPrefs
import app.edition2.Language
import app.metadata.MetaDataUpdatePolicy
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import com.quaterex.investing.R
import com.quaterex.investing.data.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.InvestingProvider
import com.quaterex.investing.data.content_provider.InvestingProviderOperation
import com.google.gson.Gson

class MetadataLocalRepository(
    private val investingProvider: InvestingProvider,
    private val metaDataInfo: MetaDataUpdatePolicy,
    private val marketsSettings: CountryPrefs,
    private val prefsManager: AppPreferences,
    private val calendarCountriesRepository: CalendarCountriesRepository,
    private val mmtsRepository: MmtsRepository,
    private val screenMetadataRepository: ScreenMetadataRepository,
    private val countriesRepository: CountriesRepository,
    private val resourcesProvider: StringResourceProvider,
    private val gson: Gson
) {

    /**
     * The default passed in is an empty map. The stored object is cast unchecked to a
     * String-to-String map.
     */
    fun getMetadataSettings(): Map<String, String> {
        return prefsManager.getObject(
            "prefs_metadata_settings",
            emptyMap<String, String>(),
            Map::class.java
        ) as Map<String, String>
    }

    /**
     * The order matters. If clearing or inserting throws, savePrefsValues never runs and the
     * earlier preference values stay in place.
     */
    suspend fun handleMetadata(metadata: MetadataResponse) {
        clearAndInsertMetadata(metadata)
        savePrefsValues(metadata)
    }

    // Clears cached quotes and alert directories before the fresh metadata is inserted.
    private suspend fun clearAndInsertMetadata(metadata: MetadataResponse) {
        val ops = ArrayList<InvestingProviderOperation>()
        addDeleteOperations(
            ops,
            InvestingContract.QuoteDict.CONTENT_URI,
            InvestingContract.AlertDirectoryDict.CONTENT_URI
        )
        // Each delete runs right away, in the order the URIs were passed, and all of them finish
        // before any insert below starts.
        ops.forEach { it.execute(investingProvider) }
        insertAllToContentResolver(metadata)
    }

    /**
     * Appends one Delete per URI, each with null selection and null arguments.
     */
    private fun addDeleteOperations(ops: ArrayList<InvestingProviderOperation>, vararg contentUri: Uri) {
        for (uri in contentUri)
            ops.add(InvestingProviderOperation.Delete(uri, null, null))
    }

    private suspend fun insertAllToContentResolver(metadata: MetadataResponse) {
        savePrefsMetadataSettings(metadata)
        insertScreens(metadata)
        insertCalendarAndCountries(metadata)
        val mmtsData = metadata.data.mmt
        mmtsRepository.saveAll(mmtsData)
        ensureDefaultCountry(metadata)
        // The flag is true for "Yes" in any letter case, for example "YES". Any other value, null
        // included, stores false.
        prefsManager.putBoolean("ga_sample_group", metadata.data.sampleGroup.equals("Yes", true))
    }

    private suspend fun insertCalendarAndCountries(metadata: MetadataResponse) {
        val countries = metadata.data.countries
        val calendarCountries = metadata.data.ecal_countries_list
        val economicCountries = metadata.data.economicCountries
        val ipoCountries = metadata.data.ipo_countries
        val defaultIpoCountries = metadata.data.default_ipo_countries
        // All five lists go to the calendar repository in one call, even though only countries is
        // also written to the countries table.
        calendarCountriesRepository.store(countries, calendarCountries, economicCountries, ipoCountries, defaultIpoCountries)

        // store above receives the list even when it is null; only this insert is
        // skipped.
        if (metadata.data.countries != null) {
            countriesRepository.insertCountries(metadata.data.countries)
        }
    }

    private suspend fun insertScreens(metadata: MetadataResponse) {
        val screensData = metadata.data.screens
        screenMetadataRepository.save(screensData)
    }

    private fun savePrefsMetadataSettings(metadata: MetadataResponse) {
        // A null settings map is saved as an empty map. It therefore overwrites the previous
        // settings instead of leaving them in place.
        val metadataSettings: Map<String, String> = metadata.data.metadataSettings ?: emptyMap()
        prefsManager.putObject("prefs_metadata_settings", metadataSettings)
    }

    private fun savePrefsValues(metadata: MetadataResponse) {
        // The defaultMMT tag is parsed with Integer.valueOf, so "3" stores 3. A missing or
        // non-numeric tag throws NumberFormatException, which ends this method before any of the
        // writes below.
        if (metadata.data != null && metadata.data.tags != null) {
            val defaultMmtValue = metadata.data.tags["defaultMMT"]
            prefsManager.putInt("DEFAULT_MMT", Integer.valueOf(defaultMmtValue))
        }

        prefsManager.putString("popular_markets", metadata.data.popularMarkets)
        prefsManager.putString(resourcesProvider.getString(R.string.PREF_EQUITY_DIRECT_LINK_SETTING), metadata.data.equityDirectLinkSetting)
        prefsManager.putString(resourcesProvider.getString(R.string.PREF_COMMODITY_DIRECT_LINK_SETTING), metadata.data.commodityDirectLinkSetting)
        prefsManager.putString(resourcesProvider.getString(R.string.PREF_CURRENCY_DIRECT_LINK_SETTING), metadata.data.currencyDirectLinkSetting)

        // The market list is saved as a Gson JSON string, not as an object like the settings map.
        val marketListString = gson.toJson(metadata.data.marketList)
        prefsManager.putString(resourcesProvider.getString(R.string.PREF_DISCOVERY_MARKET_LIST), marketListString)
        // The metadata version and numeric format are read from the same settings map that
        // savePrefsMetadataSettings stored earlier in this sequence.
        metaDataInfo.setMetaDataVersion(metadata.data.metadataSettings["version_metadata"])
        prefsManager.putString("numericFormat", metadata.data.metadataSettings["numeric_format"])
        // Display settings keys are renamed on the way into preferences, for example greenFont
        // becomes font_color_green and tick_time_ms becomes blink_ttl.
        prefsManager.putString("font_color_green", metadata.data.displaySettings["greenFont"])
        prefsManager.putString("font_color_red", metadata.data.displaySettings["redFont"])
        prefsManager.putString("font_color_black", metadata.data.displaySettings["blackFont"])
        prefsManager.putString("blink_color_green", metadata.data.displaySettings["greenBg"])
        prefsManager.putString("blink_color_red", metadata.data.displaySettings["redBg"])
        prefsManager.putString("blink_ttl", metadata.data.displaySettings["tick_time_ms"])
        prefsManager.putString("pIdPrefix", metadata.data.displaySettings["pid_prefix"])
        prefsManager.putString("eventPrefix", metadata.data.displaySettings["event_prefix"])
        prefsManager.putString("arrowUp", metadata.data.displaySettings["upArrow"])
        prefsManager.putString("arrowDown", metadata.data.displaySettings["downArrow"])
        // When tags is null, the earlier DfpTag and analytics values are not overwritten.
        if (metadata.data.tags != null) {
            prefsManager.putString("DfpTag", metadata.data.tags["DfpTag"])
            prefsManager.putString("analytics", metadata.data.tags["analytics"])
        }
        val useCategoryHeader = metadata.data.metadataSettings[resourcesProvider.getString(R.string.META_USE_CATEGORY_HEADER)]
        // The category header flag is written only when the metadata has it. The header size below
        // is written unconditionally, even when its value is null.
        if (useCategoryHeader != null) {
            prefsManager.putString(
                resourcesProvider.getString(R.string.META_USE_CATEGORY_HEADER),
                useCategoryHeader
            )
        }
        prefsManager.putString(
            resourcesProvider.getString(R.string.META_CATEGORY_HEADER_SIZE),
            metadata.data.metadataSettings[resourcesProvider.getString(R.string.META_CATEGORY_HEADER_SIZE)]
        )
    }

    // Falls back to the English edition's country when the metadata has none; only unset (-1) settings are filled.
    private fun ensureDefaultCountry(metadata: MetadataResponse) {
        // Example: a country_ID of 0 resolves to Language.ENGLISH.countryId, while 7 is used as
        // is. If only countryId already holds 3, it keeps 3 and the other three ids become 7.
        val defaultCountryId = if (metadata.data.defaultCountry.country_ID == 0) {
            Language.ENGLISH.countryId
        } else {
            metadata.data.defaultCountry.country_ID
        }
        if (marketsSettings.defaultCountryId == -1) {
            marketsSettings.defaultCountryId = defaultCountryId
        }
        if (marketsSettings.countryId == -1) {
            marketsSettings.countryId = defaultCountryId
        }
        if (marketsSettings.selectedCountryId == -1) {
            marketsSettings.selectedCountryId = defaultCountryId
        }
        if (marketsSettings.fallbackCountryId == -1) {
            marketsSettings.fallbackCountryId = defaultCountryId
        }
    }
}
