package app.keystatistics.ui

/**
 * Test tag of the close button in the key-statistics screens' top bar.
 */
const val CLOSE_TAG = "key_statistics_close"
