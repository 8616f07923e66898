/*
 * Exposes generated string resource ids as plain Int fields, so callers read R.string values by
 * these names; each value is fixed when the object first loads.
 */
package app.core

import com.quaterex.investing.R

/** Terms of the relative times and the keys of the country preferences (string resources). */
object ResourceKeys {
    val just_now: Int = R.string.just_now
    val minute_ago: Int = R.string.minute_ago
    val x_minutes_ago: Int = R.string.x_minutes_ago
    val hour_ago: Int = R.string.hour_ago
    val x_hours_ago: Int = R.string.x_hours_ago
    /**
     * The preference keys come from string resources, so the key text lives in the resources and
     * not in code.
     */
    val pref_key_country_id: Int = R.string.pref_key_country_id
    val pref_key_selected_country_id: Int = R.string.pref_key_selected_country_id
    val pref_key_last_update_time: Int = R.string.pref_key_last_update_time
    val pref_key_default_country_id: Int = R.string.pref_key_default_country_id
    val pref_key_fallback_country_id: Int = R.string.pref_key_fallback_country_id
}
