package common.experiments

/**
 * Looks up strings by key, by int key, by country id and for ad units.
 */
interface StringResourceSource {
	/** Returns the string value associated with the given key, or null. */
	fun findStringByKey(key: String): String?

    /** Returns the string value associated with the given int key, or null. */
	fun findStringById(key: Int): String?

    /** Returns the string for the given country id, or null. */
	fun findCountryString(countryId: Int): String?

    /** Returns the ad unit id for the given ad unit resource. */
	fun getStringForAdUnit(adUnit: Int): String
}
