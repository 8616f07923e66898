/*
 * One-off commands: clear filters, or open info or copy for a BrineTiaData.
 */
package watchlist5

import app.watchlist9.BrineTiaData

sealed interface GalroZaCommand {
  data object ClearFilters : GalroZaCommand
  data class OpenBrineTiaInfo(val brineTiaData: BrineTiaData) : GalroZaCommand
  data class OpenBrineTiaCopy(val brineTiaData: BrineTiaData) : GalroZaCommand
}
