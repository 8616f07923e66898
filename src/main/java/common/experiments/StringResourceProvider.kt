package common.experiments

/**
 * Provides string values by key or by resource id.
 */
interface StringResourceProvider {
	/** Returns the string value associated with the given key. */
	fun getStringByKey(key: String): String

	/**
	 * Returns either the string for the given key or the provided default value.
	 */
	fun getStringOrDefault(key: String, defaultValue: String): String

	/** Returns the string value associated with the provided resource identifier. */
	fun getStringById(resId: Int): String
}
