/*
 * Source of optional unlock-button data; null means none could be produced.
 */
package app.data.repositories

import app.search.DynamicBribeVoUnlockButtonsData

interface BribeVoUnlockSource {
    fun getUnlockButtons(): DynamicBribeVoUnlockButtonsData?
}
