/*
 * Each getter reads the PRO_CAMPAIGN_CONFIG string again and parses it with Gson into a private
 * Campaign, so every answer follows the current setting and nothing is cached. A missing or
 * unparsable value gives null, which the getters turn into false or empty values.
 */
package app.remoteconfig

import com.google.gson.Gson
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * The pro sale campaign that remote config describes as one JSON object under
 * PRO_CAMPAIGN_CONFIG. While the setting is empty or unreadable no campaign runs.
 */
class RemoteConfigCampaign(
    private val remoteConfigRepository: SettingValueReader,
    private val gson: Gson
) {
    private class Campaign(
        val name: String? = null,
        val path: String? = null,
        val featurePath: String? = null,
        val template: String? = null,
        val upsellText: String? = null,
        val menuButtonEnabled: Boolean = false,
        val upsellEnabled: Boolean = false,
        val promoCampaignNames: List<String>? = null,
    )

    /**
     * Any exception from reading or parsing the setting becomes null, so callers see no campaign
     * instead of an error.
     */
    private fun campaign(): Campaign? = try {
        gson.fromJson(remoteConfigRepository.getString(RemoteConfigKey.PRO_CAMPAIGN_CONFIG), Campaign::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * Property form of isActive for Java callers. It is renamed isActiveCampaign so its getter
     * does not clash with the JVM name of the isActive() method.
     */
    val isActive: Boolean
        @JvmName("isActiveCampaign") get() = isActive()

    fun isActive(): Boolean = !campaign()?.name.isNullOrEmpty()

    fun isCampaignActive(): Boolean = isActive()

    fun isCampaignEnabled(): Boolean = !campaign()?.promoCampaignNames.isNullOrEmpty()

    fun getPromoCampaignNames(): List<String> = campaign()?.promoCampaignNames.orEmpty()

    fun getPath(): String = campaign()?.path.orEmpty()

    fun getFeaturePath(): String = campaign()?.featurePath.orEmpty()

    fun getTemplate(): String = campaign()?.template.orEmpty()

    fun getUpsellText(): String = campaign()?.upsellText.orEmpty()

    /**
     * Both flags also need a non-empty name, so a config of {"menuButtonEnabled":true} with no
     * name returns false.
     */
    fun isMenuButtonEnabled(): Boolean = isActive() && campaign()?.menuButtonEnabled == true

    fun isUpsellEnabled(): Boolean = isActive() && campaign()?.upsellEnabled == true
}
