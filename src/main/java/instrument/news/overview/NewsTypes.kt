/*
 * Holds two constant Term values, each pairing a key with English text.
 */
package instrument.news.overview

import app.content.Term

object NewsTypes {
    val noDataTab = Term("earnings_no_data", "No data")
    val newsTab = Term("news", "News")
}
