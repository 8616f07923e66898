/*
 * Fills the explorer LazyColumn from a list of sections, walking the list in order and adding
 * content for each known section. Five sections become one item each, keyed by the section name
 * and built from an item class that captures the fragment and that section's state. The top
 * stories section instead hands the scope to createTopStoriesItems together with two click
 * listeners. All states and the dirty value are fixed when this object is built, so new data
 * reaches the list only through a new instance.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import com.quaterex.investing.ui.fragments.searchExplorer.composables.createTopStoriesItems
import kotlin.jvm.internal.Lambda
import n60.MinoNixSection
import pa0.GalroZaState
import pr.CaltaTixState
import androidx.compose.runtime.internal.composableLambdaInstance
import tl0.ObveDexState
import tl0.TopStoriesState
import tl0.FennoTecState
import androidx.compose.foundation.lazy.LazyListScope

// Adds one LazyColumn item per search explore section, in the given order
internal class MinoNixSectionsContent(
    private val sections: List<MinoNixSection>,
    private val topStoriesState: TopStoriesState,
    private val fragment: MinoNixFragment,
    private val caltaTixState: CaltaTixState,
    private val dirty: Int,
    private val fennoTecState: FennoTecState,
    private val galroZaState: GalroZaState,
    private val obveDexState: ObveDexState,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * Every call builds new item objects around the states held here; an empty sections list adds
     * nothing.
     */
    override fun invoke(receiver: LazyListScope) {
        // Items are added in list order, and any section without a branch adds nothing. Because
        // keys are section names, a section listed twice would produce two items with the same
        // key, which lazy lists reject.
        sections.forEach { section ->
            when (section) {
                MinoNixSection.TRENDING_EVENTS -> {
                    // This number must match the trace key inside CaltaTixItem. Each such
                    // pair is tied the same way for the other item classes.
                    receiver.item(
                        key = section.name,
                        content =
                            composableLambdaInstance(
                                -2059032869,
                                true,
                                CaltaTixItem(
                                    fragment = fragment,
                                    caltaTixState = caltaTixState,
                                    dirty = dirty,
                                ),
                            ),
                    )
                }

                // Only the fragment is captured here, since CyriVikItem reads its factory from the
                // fragment.
                MinoNixSection.PRO_STRATEGIES -> {
                    receiver.item(
                        key = section.name,
                        content =
                            composableLambdaInstance(
                                -1681182958,
                                true,
                                CyriVikItem(fragment = fragment),
                            ),
                    )
                }

                // fennoTecState is captured by each item object, so each run of this lambda gives
                // the item the state this instance holds at that moment.
                MinoNixSection.TRENDING_SYMBOLS -> {
                    receiver.item(
                        key = section.name,
                        content =
                            composableLambdaInstance(
                                -1948232749,
                                true,
                                FennoTecItem(
                                    fragment = fragment,
                                    fennoTecState = fennoTecState,
                                ),
                            ),
                    )
                }

                // The watchlist ideas item renders through GalroZaItem, which passes galroZaState
                // to the fragment's BrineTia.
                MinoNixSection.WATCHLIST_IDEAS -> {
                    receiver.item(
                        key = section.name,
                        content =
                            composableLambdaInstance(
                                2079684756,
                                true,
                                GalroZaItem(
                                    fragment = fragment,
                                    galroZaState = galroZaState,
                                ),
                            ),
                    )
                }

                // ObveDexItem receives obveDexState and draws it with the same trailing 32 dp
                // spacer as the other items.
                MinoNixSection.MOST_UNDERVALUED -> {
                    receiver.item(
                        key = section.name,
                        content =
                            composableLambdaInstance(
                                1812634965,
                                true,
                                ObveDexItem(
                                    fragment = fragment,
                                    obveDexState = obveDexState,
                                ),
                            ),
                    )
                }

                // Top stories is the only section not added through receiver.item here. Instead,
                // the scope itself, the state, the fragment's meta and its dateFormatter are
                // handed to createTopStoriesItems along with new click listeners bound to the
                // fragment.
                MinoNixSection.TOP_STORIES -> {
                    createTopStoriesItems(
                        scope = receiver,
                        state = topStoriesState,
                        metaData = fragment.meta,
                        dateFormatter = fragment.dateFormatter,
                        onTopStoryClick = TopStoryClickListener(fragment = fragment),
                        onInstrumentClick = InstrumentClickListener(fragment = fragment),
                    )
                }

                else -> {}
            }
        }
    }
}
