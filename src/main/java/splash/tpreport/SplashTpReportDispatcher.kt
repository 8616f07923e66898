/*
 * Builds and sends one report request from a SplashTpReport, adding session, user, theme and time
 * data from injected providers. sendTpReport maps the report's language id through
 * resolveLanguageId and getDefinesLanguageId, turns the boolean flags into 1 or 0, and passes
 * everything to TpReportApi in a single call.
 */
package splash.tpreport

import app.analytics11.UserFirebaseProperties
import app.analytics4.DeviceSessionKey
import app.core.AppSettings
import app.edition2.Language
import app.edition2.LanguageSettings
import app.util3.TimeProvider
import app.util2.ExposedApi
import kotlin.coroutines.cancellation.CancellationException

@ExposedApi
class SplashTpReportDispatcher(
    private val tpReportApi: TpReportApi,
    private val smdProvider: DeviceSessionKey,
    private val userFirebasePropertiesFactory: UserFirebaseProperties,
    private val appSettings: AppSettings,
    private val dateTimeProvider: TimeProvider,
    private val languageManager: LanguageSettings,
) {

    /**
     * Gives 1 only when the report's id is 0 or -1 and the current language is DEFINES; for any
     * other case it gives null, so defines_only is null for an explicit id.
     */
    private fun getDefinesLanguageId(languageId: Int?): Int? {
        return if (languageId == 0 || languageId == -1) {
            if (languageManager.getLangId() == Language.DEFINES.langId) 1 else null
        } else {
            null
        }
    }

    /**
     * An id of 0 or -1 falls back to the current language, with DEFINES replaced by English; for
     * example -1 under DEFINES sends ENGLISH's id, while an explicit 5 is sent as 5.
     */
    private fun resolveLanguageId(languageId: Int?): Int? {
        return if (languageId == 0 || languageId == -1) {
            if (languageManager.getLangId() == Language.DEFINES.langId) {
                Language.ENGLISH.langId
            } else {
                languageManager.getLangId()
            }
        } else {
            languageId
        }
    }

    suspend fun sendTpReport(tpReport: SplashTpReport) {
        // Any failure other than cancellation is swallowed, so sending a report does not fail the
        // caller.
        try {
            val langId = resolveLanguageId(tpReport.languageId)
            val pairId = tpReport.pairId
            val type = tpReport.type
            val context = tpReport.context
            // A null flag counts as false here and on the next line, so both flags are always sent
            // as 0 or 1.
            val isAlert = if (tpReport.isAlert == true) 1 else 0
            val isPush = if (tpReport.isFromPush == true) 1 else 0
            val screenId = tpReport.screenId
            val itemId = tpReport.itemId
            val pseudoUserId = userFirebasePropertiesFactory.fetchPseudoId()
            val sessionId = smdProvider.getSessionKey()
            val definesOnly = getDefinesLanguageId(tpReport.languageId)
            val offset = dateTimeProvider.getTimeZoneOffsetSeconds()
            // Dark theme gives skin 2, and any other theme gives 1.
            val skinId = if (appSettings.isDarkTheme()) 2 else 1

            tpReportApi.getTpReport(
                langId,
                skinId,
                itemId,
                type,
                context,
                pseudoUserId,
                sessionId,
                isAlert,
                isPush,
                screenId,
                pairId,
                definesOnly,
                offset,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being swallowed
            // by the general catch below.
            throw e
        } catch (e: Exception) {
            // Report failures are ignored.
        }
    }
}
