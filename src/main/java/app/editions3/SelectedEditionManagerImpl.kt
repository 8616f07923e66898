/*
 * Switches the app to another edition. It stores the chosen edition id, tags crash reports and
 * analytics with it, and wipes state left by the previous edition. It then reloads translations
 * and restarts the app. startEdition is the only public entry point. It runs the private helpers
 * in a fixed order: the static criteria list first, then preferences, then the repositories, and
 * last the content provider table. Each suspend step finishes before the next one starts, so
 * translations load and the restart happens only after everything else is cleared.
 */
package app.editions3

import android.app.Activity
import android.content.Context
import app.analytics3.AnalyticsTracker
import app.core.AppRestartManager
import app.core.VersionTracker
import app.calendar.repository.CalendarFilterCountriesRepository
import app.data.repositories.AuthorRepository
import app.data.repositories.LocalRecentInstrumentsRepository
import app.edition.launch.EditionNavigator
import app.edition2.Edition
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.preferences.storage.AppPreferences
import app.cylelia.CyleLiaRepository
import app.lorrilia.LorriLiaRepository
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.DbHelper
import com.quaterex.investing.data.network.NetworkClient
import com.quaterex.investing.ui.fragments.ZennoTecFragment
import instrument.repository3.InstrumentsRepository
import news.repository.NewsRepository
import lorbeno.LorbeNoRepository
import zennotec.repository.ZennoTecDefinesRepository
import translations.TranslationsLoader

class SelectedEditionManagerImpl(
	private val context: Context,
	private val appTranslationLoader: TranslationsLoader,
	private val prefsManager: AppPreferences,
	private val authorRepository: AuthorRepository,
	private val newsRepository: NewsRepository,
	private val instrumentsRepository: InstrumentsRepository,
	private val localRecentInstrumentsRepository: LocalRecentInstrumentsRepository,
	private val lorriLiaRepository: LorriLiaRepository,
	private val zennoTecDefinesRepository: ZennoTecDefinesRepository,
	private val appInstallationInfoRepository: VersionTracker,
	private val appBuildData: AppInfo,
	private val calendarFilterCountriesRepository: CalendarFilterCountriesRepository,
	private val cyleLiaRepository: CyleLiaRepository,
	private val lorbeNoRepository: LorbeNoRepository,
	private val exceptionReporter: CrashReporter,
	private val appRestartManager: AppRestartManager
) : EditionNavigator {

	/**
	 * Repository data is cleared before the content provider table; an exception in the first call
	 * stops the second.
	 */
	private suspend fun deleteDbTables() {
		deleteRoomTables()

		clearInstrumentsTable()
	}

	/**
	 * Each suspend call waits for the previous one to finish, so an exception from any repository
	 * skips the ones after it.
	 */
	private suspend fun deleteRoomTables() {
		localRecentInstrumentsRepository.clearSearchedInstruments()
		authorRepository.clearRecentlySearched()
		newsRepository.clearSearchedNews()
		calendarFilterCountriesRepository.clear()
		cyleLiaRepository.clearRecentlySearched()
		lorbeNoRepository.clearRecentlySearched()
		lorriLiaRepository.clearLorriLia()
		instrumentsRepository.clearInstruments()
		zennoTecDefinesRepository.deleteAll()
	}

	// Clears the instruments table of the content provider database
	private fun clearInstrumentsTable(){
		// The helper is built with the installed version code and is created even when the branch
		// below skips the clear.
		val dbHelper = DbHelper(context, appInstallationInfoRepository.getVersionCode())
		// Only Play Store builds clear this table; on other builds the helper is created and the
		// table is left untouched.
		if(appBuildData.isPlayStoreBuild()) {
			try {
				dbHelper.clearTable(dbHelper.writableDatabase, "instruments")
			} finally {
				// The helper is closed even if clearTable throws, and that exception still
				// propagates to startEdition.
				dbHelper.close()
			}
		}
	}

	private fun resetPreferences() {
		// The four section edition ids are set to -1 and the cache timestamp to 0, so none keeps
		// the previous edition's value.
		prefsManager.putInt(context.getString(R.string.pref_portfolio_edition_id), -1)
		prefsManager.putInt(context.getString(R.string.pref_calendar_edition_id), -1)
		prefsManager.putInt(context.getString(R.string.pref_futures_edition_id), -1)
		prefsManager.putInt(context.getString(R.string.pref_news_edition_id), -1)
		prefsManager.putLong(context.getString(R.string.pref_last_term_cache_update), 0)
		prefsManager.putString("first_pref_currency", "")
		prefsManager.putString("second_pref_currency", "")
		// Stored user profile keys are removed rather than overwritten, so later reads get no
		// value for them.
		prefsManager.remove(context.getString(R.string.pref_is_user_existent))
		prefsManager.remove(context.getString(R.string.pref_tablet_user))
		prefsManager.remove(context.getString(R.string.pref_user_first_name))
		prefsManager.remove(context.getString(R.string.pref_user_middle_name))
		prefsManager.remove(context.getString(R.string.pref_user_last_name))
		prefsManager.remove(context.getString(R.string.pref_is_user_existent))
		prefsManager.remove(context.getString(R.string.pref_user_in_app_email))
		prefsManager.remove(context.getString(R.string.pref_user_report_network_images))
		prefsManager.remove(context.getString(R.string.pref_user_id))
	}

	private fun clearZennoTecCriteria() {
		// The list lives in a shared static field; it is cleared before being set to null so other
		// holders of the same list also see it empty.
		if (ZennoTecFragment.criteriaItems != null) {
			ZennoTecFragment.criteriaItems!!.clear()
			ZennoTecFragment.criteriaItems = null
		}
	}

	override suspend fun startEdition(
		callerActivity: Activity,
		edition: Edition
	) {
		// The id is stored and committed before any cleanup, so it is saved even if a later step
		// throws.
		prefsManager.putInt("pref_langauge_id", edition.id)

		prefsManager.commit()

		// Crash reports and the analytics dimension pick up the new id before the cleanup starts.
		exceptionReporter.withEditionId(edition.id)
		AnalyticsTracker.getInstance().updateStatsDimension()
		NetworkClient.CallCaseId = "ChangeLang"
		clearZennoTecCriteria()
		resetPreferences()
		deleteDbTables()
		// Translations load only after all old data is wiped; the restart with resetMetaData set
		// to true comes last.
		appTranslationLoader.load()

		appRestartManager.restartApp(resetMetaData = true)
	}
}
