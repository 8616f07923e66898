/*
 * Holds the immutable, ordered list of rows for the dividends table.
 */
package dividends.ui

import kotlinx.collections.immutable.ImmutableList

data class DividendsTableDataModel(
    val data: ImmutableList<DividendsTableItem>
)
