package app.legal2

import app.preferences.storage.AppPreferences
import app.resources3.AssetsProvider
import com.google.gson.Gson
import terms.model.TermsAndConditions
import ui.text2.NameProvider

/**
 * The legal texts the app shows: the last complete terms the server sent, kept in preferences as
 * JSON. The California privacy notice is not part of them; it is read from the app's assets.
 */
class TermsManager(
    private val gson: Gson,
    private val prefsManager: AppPreferences,
    private val assetsProvider: AssetsProvider,
) : NameProvider {

    fun saveTerms(terms: TermsAndConditions) {
        prefsManager.putString(PREF_TERMS, gson.toJson(terms))
    }

    private val terms: TermsAndConditions?
        get() = try {
            gson.fromJson(prefsManager.getString(PREF_TERMS, null), TermsAndConditions::class.java)
        } catch (e: Exception) {
            null
        }

    val privacyPolicy: String get() = terms?.privacyText.orEmpty()

    val termsAndConditions: String get() = terms?.termsText.orEmpty()

    /** The disclaimer: the legal pages' disclaimer tab and the articles show it under this name. */
    val name: String
        @JvmName("disclaimerText") get() = terms?.disclaimer.orEmpty()

    override fun getName(): String = name

    /** Empty when the build ships no notice. */
    val californiaPrivacyNotice: String
        get() = try {
            assetsProvider.getAssets().open(CCPA_ASSET).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }

    private companion object {
        const val PREF_TERMS = "pref_terms_and_conditions"
        const val CCPA_ASSET = "ccpa_notice.html"
    }
}
