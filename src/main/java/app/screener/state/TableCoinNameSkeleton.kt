/*
 * Singleton member of the name-column hierarchy, with a generated readable toString.
 */
package app.screener.state

data object TableCoinNameSkeleton: TableCoinNameCell()
