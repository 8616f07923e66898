/*
 * Builds the edition picker list with one Edition per Language entry, leaving out DEFINES unless
 * this is a beta build; each item carries its flag drawable and whether its id is the stored one.
 */
package app.edition

import app.edition2.Edition
import app.edition2.EditionList
import app.edition2.Language
import app.edition2.LanguageSettings
import app.monitoring.AppInfo

class EditionItemsProvider(
    private val languageManager: LanguageSettings,
    private val flagImageResourcesProvider: FlagResourceProvider,
    private val appBuildData: AppInfo
) : EditionList {

    override fun getEditions(): List<Edition> = Language.entries
        .filter { appBuildData.isBetaBuild || it != Language.DEFINES }
        .map {
            Edition(
                id = it.langId,
                iso = it.langIso,
                flagResource = flagImageResourcesProvider.resolveFlagResource(it.countryId),
                editionName = it.langForeign,
                isChecked = languageManager.getLangId() == it.langId //is edition currently selected
            )
        }
}
