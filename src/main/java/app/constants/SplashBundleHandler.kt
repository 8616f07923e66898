/*
 * Reads a launch Bundle's extras, turns them into report fields through a ParamsBuilder, and sends
 * the resulting SplashTpReport through the dispatcher. The screen code under "mmt" picks a screen
 * name and id, the language falls back to the stored setting, and the row id comes from one of two
 * keys. A null bundle still produces and sends a report, with every field null.
 */
package app.constants

import analysis.container.Screen2
import android.os.Bundle
import app.edition2.LanguageSettings
import app.util2.ExposedApi
import com.quaterex.investing.data.enums.ScreenType
import splash.tpreport.SplashTpReportDispatcher

@ExposedApi
class SplashBundleHandler(
    private val languageManager: LanguageSettings,
    private val splashTpReportDispatcher: SplashTpReportDispatcher,
) {

    suspend fun handleReceivedBundle(receivedBundle: Bundle?) {

        // with makes the builder the receiver, so every bare setter call below writes to this one
        // instance.
        with(ParamsBuilder()) {
            receivedBundle?.let { bundle ->
                val screenId = Screen2.fromCode(bundle.getInt("mmt", -1))

                when (screenId) {
                    Screen2.QUOTES -> {
                        // A missing screen_id reads as 0 and is treated like the overview id,
                        // giving name "instrument"; an unknown value gives id 0 and an empty name,
                        // and only the earnings case records a pair id.
                        val instrumentsScreenType = bundle.getInt("screen_id", 0)
                        val instrumentsScreenTypeMapping = when (instrumentsScreenType) {
                            ScreenType.INSTRUMENTS_OVERVIEW.screenId, 0 -> ScreenType.INSTRUMENTS_OVERVIEW.screenId to "instrument"
                            ScreenType.INSTRUMENTS_EARNINGS.screenId -> {
                                this.setPairId(bundle.getLong("PAIR_ID"))
                                ScreenType.INSTRUMENTS_EARNINGS.screenId to "earning"
                            }

                            else -> 0 to ""
                        }

                        setScreenName(instrumentsScreenTypeMapping.second)
                        setScreenId(instrumentsScreenTypeMapping.first)
                    }

                    Screen2.EVENTS -> {
                        setScreenName("economic")
                        setScreenId(ScreenType.CALENDAR_OVERVIEW.screenId)
                    }

                    // These screens set only a name, so the screen id stays null in the report.
                    Screen2.NEWS -> setScreenName("news")
                    Screen2.ANALYSIS -> setScreenName("analysis")
                    Screen2.BUY -> setScreenName("adsfree")
                    Screen2.WEBINARS_DIRECTORY -> {
                        setScreenName("webinar")
                        setScreenId(ScreenType.WEBINARS.screenId)
                    }

                    else -> Unit
                }

                val passedLangId = bundle.getInt("language_id", -1)
                // A missing language_id reads as -1, so the id from LanguageSettings is used
                // instead.
                setLanguageId(if (passedLangId == -1) languageManager.getLangId() else passedLangId)
                setEnabled(true)
                setCampaignContent(bundle.getString("campaign_content"))
                setIsAlert(bundle.getBoolean("IS_ALERT", false))

                // containsKey is checked because getLong returns 0 for a missing key; when neither
                // key exists the row id ends up 0, not null.
                if (bundle.containsKey("ROW_ID")) {
                    setRowId(bundle.getLong("ROW_ID"))
                } else {
                    setRowId(bundle.getLong("item_id"))
                }
            }
            build().also { splashTpReportDispatcher.sendTpReport(it) }
        }
    }
}
