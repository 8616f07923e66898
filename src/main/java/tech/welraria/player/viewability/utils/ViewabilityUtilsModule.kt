/*
 * Maps each requested viewability listener type to the service object that handles it, and hands
 * that map to a UtilsProviderAdapter that other code uses to register and unregister listeners on
 * views. The constructor walks typeList once and fills the map. Only the types named in that list
 * get an entry. The map and the adapter share this one mutable map.
 */
package tech.welraria.player.viewability.utils

import java.util.HashMap

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.utils.adapters.UtilsProviderAdapter
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface
import tech.welraria.player.viewability.utils.services.ViewabilityAttachListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityRecyclerViewScrollListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityScrollChangeListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityVisibilityChangeListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityWindowFocusListenerService

class ViewabilityUtilsModule(typeList: List<Type>) :
    ModuleProvider<ViewabilityUtilsModule.Type, ViewabilityUtilsInterface> {

    /**
     * Each service is built only when first read, and only the init block reads them, so services
     * for types absent from typeList are never created.
     */
    private val viewabilityAttachListenerService by lazy { ViewabilityAttachListenerService() }
    private val viewabilityScrollChangeListenerService by lazy { ViewabilityScrollChangeListenerService() }
    private val viewabilityWindowFocusListenerService by lazy { ViewabilityWindowFocusListenerService() }
    private val viewabilityRecyclerViewScrollListenerService by lazy { ViewabilityRecyclerViewScrollListenerService() }
    private val viewabilityVisibilityChangeListenerService by lazy { ViewabilityVisibilityChangeListenerService() }

    /**
     * Keys come only from typeList; a repeated type just stores the same service again, leaving
     * one entry per type.
     */
    private val moduleList by lazy { HashMap<Type, ViewabilityUtilsInterface>() }
    /**
     * Reads getModules(), which returns the same map that the init block fills afterwards, so the
     * adapter sees every entry added there.
     */
    private val utilsProviderAdapter = UtilsProviderAdapter(getModules())

    enum class Type {
        SCROLL_LISTENER, ATTACH_LISTENER, WINDOW_FOCUS_LISTENER,
        RECYCLERVIEW_SCROLL_LISTENER, VISIBILITY_CHANGE_LISTENER
    }

    init {
        // For example, [SCROLL_LISTENER, ATTACH_LISTENER] yields a two-entry map and leaves the
        // other three services uncreated; an empty list leaves the map empty.
        typeList.forEach {
            when (it) {
                Type.SCROLL_LISTENER -> moduleList[it] = viewabilityScrollChangeListenerService
                Type.ATTACH_LISTENER -> moduleList[it] = viewabilityAttachListenerService
                Type.WINDOW_FOCUS_LISTENER -> moduleList[it] = viewabilityWindowFocusListenerService
                Type.RECYCLERVIEW_SCROLL_LISTENER -> moduleList[it] =
                    viewabilityRecyclerViewScrollListenerService
                Type.VISIBILITY_CHANGE_LISTENER -> moduleList[it] =
                    viewabilityVisibilityChangeListenerService
            }
        }
    }

    /**
     * Returns the live map itself rather than a copy, so the adapter and any caller see later
     * changes.
     */
    override fun getModules(): HashMap<Type, ViewabilityUtilsInterface> = moduleList

    override fun getAdapter(): UtilsProviderAdapter = utilsProviderAdapter
}
