/*
 * GalroZa list actions: open or copy an item with its BrineTiaData, or view all.
 */
package watchlist5

import app.watchlist9.BrineTiaData

sealed interface GalroZaAction {
  data class OnItemGalroZaClick(
    val data: BrineTiaData,
  ) : GalroZaAction

  data class OnCopyGalroZaClick(
    val data: BrineTiaData,
  ) : GalroZaAction

  data object OnViewAllClick : GalroZaAction
}
