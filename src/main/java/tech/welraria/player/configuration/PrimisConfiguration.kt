package tech.welraria.player.configuration

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.PrimisScrollJSInterface
import tech.welraria.player.consent.Consent
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.playerApi.PrimisPlayerEventListener
import tech.welraria.player.utils.LoggerUtils.primisLog
import tech.welraria.player.utils.PrimisUtils

/**
 * Configuration object for Primis Player holding its primary (mandatory) and additional (optional) parameters
 * that are used to build the URL for the Ad tag.
 */
class PrimisConfiguration internal constructor(
    placementId: String? = null,
    floatingPlayerContainer: FrameLayout? = null,
    recyclerView: WeakReference<RecyclerView?>? = null,
    additionalParams: ArrayList<String>? = null,
    consentString: String? = null,
    consentVersion: String? = "2",
    hostAppWebView: WeakReference<WebView?>? = null,
    playerContainer: FrameLayout? = null,
    primisPlayerEventListener: PrimisPlayerEventListener? = null,
    liveDebugLoggerEnabled: Boolean = false,
    playerApiEnabled: Boolean = false,
    hostAppWebViewJSInterface: PrimisScrollJSInterface? = null
) : Destructible {

    internal var placementId: String? = placementId
    internal var floatingPlayerContainer: FrameLayout? = floatingPlayerContainer
    internal var recyclerView: WeakReference<RecyclerView?>? = recyclerView
    internal var additionalParams: ArrayList<String>? = additionalParams
    internal var consentString: String? = consentString
    internal var consentVersion: String? = consentVersion
    internal var hostAppWebView: WeakReference<WebView?>? = hostAppWebView
    internal var playerContainer: FrameLayout? = playerContainer
    internal var primisPlayerEventListener: PrimisPlayerEventListener? = primisPlayerEventListener
    internal var liveDebugLoggerEnabled: Boolean = liveDebugLoggerEnabled
    internal var playerApiEnabled: Boolean = playerApiEnabled
    internal var hostAppWebViewJSInterface: PrimisScrollJSInterface? = hostAppWebViewJSInterface
    /**
     * This stays -1 until setIndexOfPlayerInRecyclerView is called.
     */
    internal var indexInRecyclerView: Int = NO_POSITION_IN_RECYCLERVIEW
    internal var friendlyViewIdsList: HashSet<Int>? = null
    private var tagStr = ""
    private val SDK_SUB_ID_TAG = "&subId=sdk"
    /**
     * Unique identifier of Primis Player object instance that allows distinction between different
     * Primis Players
     */
    private val playerInstanceId: Long = instanceIdCounter.getAndIncrement()

    enum class ImplementationType {
        SCROLL_VIEW,
        WEB_VIEW,
        RECYCLER_VIEW
    }

    /**
     * Implementation type derived from what has been set in the configuration
     */
    internal val implementationType: ImplementationType get() {
            // A WebView takes precedence over a RecyclerView. Only the WeakReference is checked,
            // not its referent, so a collected or null view still selects its type.
            return when {
                hostAppWebView != null -> {
                    ImplementationType.WEB_VIEW
                }
                recyclerView != null -> {
                    ImplementationType.RECYCLER_VIEW
                }
                else -> {
                    ImplementationType.SCROLL_VIEW
                }
            }
        }

    companion object {
        const val PARAM_PLACEMENT_ID = "placementId"
        const val PARAM_FLOATING_PLAYER_CONTAINER_ID = "flowParent"
        const val PARAM_ADDITIONAL_PARAMS_ID = "additionalParams"
        const val PARAM_RECYCLER_VIEW = "isInRecyclerView"
        const val PARAM_WEB_VIEW_APP_ID = "isInWebViewApp"
        const val PARAM_HOST_APP_WEBVIEW_JS_SCROLL_INTERFACE_ID = "hostAppWebViewJSScrollInterface"
        const val PARAM_FRIENDLY_VIEW_IDS_LIST_ID = "friendlyViewIdsList"
        const val PARAM_HOST_CONTAINER_ID = "primisPlayerContainer"
        const val PARAM_EVENT_LISTENER_ID = "primisPlayerEventListener"
        const val LIVE_DEBUG_LOGGER_ID = "primisQaLiveDebugLogger"
        const val CUSTOM_SERVER_PRIMIS_SDK = "customServerPrimisSdk"
        const val NO_POSITION_IN_RECYCLERVIEW = -1
        private val instanceIdCounter = AtomicLong(System.currentTimeMillis())
    }

    /**
     * Applies a list of player params to this configuration; params with unknown ids are appended
     * to the additional params
     */
    fun setParamList(paramList: List<PrimisPlayer.param>) {
        paramList.forEach { param ->
            val id = param.id
            when (id) {
                PARAM_FLOATING_PLAYER_CONTAINER_ID -> {
                    // This is a hard cast, so a value of another type throws ClassCastException.
                    // The placement, additional-params and JS-interface branches behave the same
                    // way.
                    floatingPlayerContainer = param.value as FrameLayout
                }
                PARAM_EVENT_LISTENER_ID -> {
                    val value = param.value
                    if (value is PrimisPlayerEventListener) {
                        primisPlayerEventListener = value
                        // When the listener is supplied as a param, it also turns on the player
                        // API. The builder's eventListener alone does not.
                        playerApiEnabled = true
                    }
                }
                LIVE_DEBUG_LOGGER_ID -> {
                    // The param's value is ignored; the presence of the id alone enables the
                    // logger.
                    liveDebugLoggerEnabled = true
                }
                PARAM_HOST_CONTAINER_ID -> {
                    // This is a safe cast, so a wrong type clears any previously set container
                    // instead of throwing.
                    playerContainer = param.value as? FrameLayout
                }
                PARAM_PLACEMENT_ID -> {
                    placementId = param.value as String
                }
                PARAM_RECYCLER_VIEW -> {
                    // A value that is not a RecyclerView still creates a non-null WeakReference
                    // holding null, which makes implementationType RECYCLER_VIEW.
                    recyclerView = WeakReference(param.value as? RecyclerView)
                }
                PARAM_WEB_VIEW_APP_ID -> {
                    // As with the RecyclerView, a wrong type still yields a non-null reference and
                    // selects WEB_VIEW.
                    hostAppWebView = WeakReference(param.value as? WebView)
                }
                PARAM_ADDITIONAL_PARAMS_ID -> {
                    if (additionalParams == null) {
                        additionalParams = ArrayList()
                    }
                    additionalParams?.add(param.value as String)
                }
                PARAM_HOST_APP_WEBVIEW_JS_SCROLL_INTERFACE_ID -> {
                    hostAppWebViewJSInterface = param.value as PrimisScrollJSInterface
                }
                PARAM_FRIENDLY_VIEW_IDS_LIST_ID -> {
                    val value = param.value
                    if (value is HashSet<*>) {
                        addFriendlyViews(value)
                    }
                }
                else -> {
                    if (additionalParams == null) {
                        additionalParams = ArrayList()
                    }
                    // An unknown id is sent as "&id=value" using the value's toString. For example
                    // id "foo" with value 3 becomes "&foo=3".
                    additionalParams?.add("&" + param.id + "=" + param.value)
                }
            }
        }
    }

    /**
     * Returns true only when a new id was stored. Null or an id already present returns false.
     */
    fun addFriendlyView(integer: Int?): Boolean {
        var returnValue = false
        if (integer != null) {
            val id = integer
            if (friendlyViewIdsList == null) {
                friendlyViewIdsList = HashSet()
            }
            val success = friendlyViewIdsList?.add(id)
            if (success == true) {
                returnValue = true
            }
        }
        return returnValue
    }

    fun addFriendlyViews(list: HashSet<*>) {
        list.forEach {
            // Only Int entries are kept; any other entry is logged and skipped, so a mixed set is
            // partly applied.
            if (it is Int) {
                addFriendlyView(it)
            } else {
                primisLog("Friendly view id $it type error: ${it?.javaClass}")
            }
        }
    }

    /**
     * Sets the index of the player view in the recycler view
     */
    internal fun setIndexOfPlayerInRecyclerView(indexInRecyclerView: Int) {
        this.indexInRecyclerView = indexInRecyclerView
    }

    /**
     * Releases the object references held by this configuration
     */
    override fun destruct() {
        primisLog("Destructing: $this")
        friendlyViewIdsList?.clear()
        friendlyViewIdsList = null
        additionalParams?.clear()
        additionalParams = null
        floatingPlayerContainer = null
        recyclerView = null
        // The JS interface is removed from the WebView before the reference is dropped. If the
        // WebView has already been collected, there is nothing to remove.
        hostAppWebView?.get()?.apply {
            removeJavascriptInterface("primisScrollJSInterface")
        }
        hostAppWebView = null
        playerContainer = null
        primisPlayerEventListener = null
        hostAppWebViewJSInterface?.destruct()
        hostAppWebViewJSInterface = null
        // Clearing the cache forces getTag to rebuild from the current fields.
        tagStr = ""
        primisLog("Destructed: $this")
    }

    suspend fun getTag(context: Context, consent: Consent?): String {
        // The built tag is cached in tagStr, so later calls ignore changes to the configuration
        // and the context and consent passed in. Only destruct resets the cache, which makes the
        // next call rebuild it.
        if (tagStr != "") {
            return tagStr
        }

        tagStr += "&s=${placementId}"
        if (playerApiEnabled) {
            // This instance id lets player API messages be matched to this player only.
            tagStr += "&playerApiId=${playerInstanceId}"
        }

        if (hostAppWebView != null) {
            // This is added only for the WebView integration, which is decided by the same
            // reference check as implementationType.
            tagStr += "&enableResizeObserver=1"
        }

        var imaSdkVersionInserted = false
        additionalParams?.forEach {
            // Entries may be stored with or without a leading "&". One is added here so each
            // becomes its own query pair.
            if (!it.startsWith("&")) {
                tagStr += "&"
            }
            // A caller-supplied imaSdkVer anywhere in an entry suppresses the automatic one below,
            // which avoids sending the key twice.
            if (it.contains("imaSdkVer")) {
                imaSdkVersionInserted = true
            }
            tagStr += it
        }
        // Any occurrence of "subId" in the tag so far counts, so a caller's sub id is kept and
        // prefixed instead of getting a second one. For example "&subId=abc" becomes
        // "&subId=sdk|abc".
        if (tagStr.contains("subId")) {
            tagStr = tagStr.replace("&subId=", "$SDK_SUB_ID_TAG|")
        } else {
            tagStr += SDK_SUB_ID_TAG
        }
        if (PrimisUtils.isImaSdkInstalled() && !imaSdkVersionInserted) {
            val imaSdkVersion = PrimisUtils.imaSdkVersion()
            tagStr += "&imaSdkVer=$imaSdkVersion"
        }
        // The consent part is built from this configuration and appended after the sdk sub id. A
        // null consent adds nothing.
        tagStr += consent?.getTag(this) ?: ""

        // getAdvertisingIdInfo blocks on I/O and must not run on the main thread. Missing Play
        // Services, I/O failures and an absent identifier library (NoClassDefFoundError) all fall
        // back to an empty id, so "&diaid=" is still sent.
        val adId = try {
            val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = adIdInfo?.id ?: ""
            primisLog("adId: $id")
            id
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            ""
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            ""
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
            ""
        }
        tagStr += "&diaid=${adId}"
        tagStr += "&sdkv=1.9.2"
        primisLog("tagStr: $tagStr")
        return tagStr
    }

    override fun toString(): String {
        return """PrimisConfiguration:
                {
                   placementId: $placementId,
                   hostAppFloatingPlayerContainer: $floatingPlayerContainer,
                   recyclerView: $recyclerView,
                   additionalParams: $additionalParams,
                   consentString: $consentString,
                   consentVersion: $consentVersion,
                   hostAppWebView: $hostAppWebView,
                   playerContainer: $playerContainer,
                   primisPlayerEventListener: $primisPlayerEventListener,
                   liveDebugLoggerEnabled: $liveDebugLoggerEnabled,
                   playerApiEnable: $playerApiEnabled,
                   hostAppWebViewJSInterface: $hostAppWebViewJSInterface
                }""".trimIndent()
    }

    /**
     * Builder class used to set Primis Player parameters and create a configured Primis Player.
     */
    class Builder {
        private var builderPlacement: String? = null
        private var builderFloatingPlayerContainer: FrameLayout? = null
        private var builderAdditionalParams: ArrayList<String>? = null
        private var builderConsentString: String? = null
        /**
         * This defaults to "2" even when no consent string is given.
         */
        private var builderConsentVersion: String? = "2"
        private var builderTemplate: String? = null
        private var builderPlaylist: String? = null
        private var builderPlayerContainer: FrameLayout? = null
        private var builderRecyclerView: WeakReference<RecyclerView?>? = null
        private var builderHostAppWebView: WeakReference<WebView?>? = null
        private var builderHostAppWebViewJSScrollInterface: PrimisScrollJSInterface? = null
        private var builderFriendlyViews: HashSet<Int>? = null
        private var builderPrimisPlayerEventListener: PrimisPlayerEventListener? = null
        private var builderLiveDebugLoggerEnabled: Boolean? = null
        private var builderPlayerApiEventsEnabled: Boolean? = null
        private val debugLoggerUrlParam = "&dbgActKey=YOUR_DEBUG_ACTIVATION_KEY&dbgActTicket="

        /**
         * Method that creates builder set Primis Player object instance
         *
         * @param context is  required param as basis for getting application resources
         *
         * @return Primis Player object instance
         */
        fun createPlayer(context: Context): PrimisPlayer {
            val player = PrimisPlayer(context)
            player.setConfig(buildConfigurationObject())
            return player
        }

        /**
         * Method that creates configuration Object
         *
         * @return configuration Object instance
         */
        private fun buildConfigurationObject(): PrimisConfiguration {
            // Fields not set on the builder keep the constructor defaults, including consent
            // version "2".
            val config = PrimisConfiguration()
            // Required params
            builderPlacement?.let { config.placementId = it }

            // Player containers and controls params
            builderFloatingPlayerContainer?.let {
                config.floatingPlayerContainer = it
            }
            builderPlayerContainer?.let {
                config.playerContainer = it
            }

            // vp_template and vp_content params
            builderTemplate?.let {
                // Template and playlist are pushed into builderAdditionalParams before that list
                // is copied to the config below, so this order must stay. Each build appends them
                // again, so calling createPlayer twice on one builder repeats vp_template and
                // vp_content.
                additionalParams(
                    "&vp_template=$builderTemplate"
                )
            }
            builderPlaylist?.let {
                additionalParams(
                    "&vp_content=$builderPlaylist"
                )
            }
            // The config receives the builder's own list object, not a copy. destruct on that
            // config clears the list the builder still holds.
            builderAdditionalParams?.let { config.additionalParams = it }

            builderPrimisPlayerEventListener?.let {
                config.primisPlayerEventListener = it
            }

            // Consent related params
            builderConsentString?.let { config.consentString = it }
            builderConsentVersion?.let { config.consentVersion = it }

            // dev use params
            builderLiveDebugLoggerEnabled?.let { config.liveDebugLoggerEnabled = it }
            // A null builder flag leaves the config's false default in place.
            builderPlayerApiEventsEnabled?.let { config.playerApiEnabled = it }

            // External integration params
            builderRecyclerView?.let { config.recyclerView = it }
            builderHostAppWebView?.let { config.hostAppWebView = it }
            builderHostAppWebViewJSScrollInterface?.let { config.hostAppWebViewJSInterface = it }
            // Entries are copied one by one into the config's own set, so later changes to the
            // builder's set do not reach the config.
            builderFriendlyViews?.let { config.addFriendlyViews(it) }

            return config
        }

        /**
         * Method that allows to set placementId for the Builder
         *
         * @param placementId is publisher's unique placement id
         */
        fun placement(placementId: String): Builder {
            builderPlacement = placementId
            return this
        }

        /**
         * Method that allows to set the container of the floating player in the host app
         *
         * @param parent FrameLayout object hosting the floating player
         */
        fun floatingPlayerContainer(parent: FrameLayout): Builder {
            builderFloatingPlayerContainer = parent
            return this
        }

        /**
         * Method allowing client to add additional params to Ad tag
         *
         * @param params vararg of String objects that allows client to send several comma separated
         *               tags for one or multiple additionalParams into Primis Player
         */
        fun additionalParams(
            vararg params: String
        ): Builder {
            if (builderAdditionalParams == null) {
                builderAdditionalParams = ArrayList()
            }
            params.forEach {
                // The logger is enabled only on an exact match with debugLoggerUrlParam, and only
                // when eventListener was called before this method. If the listener is set
                // afterwards, the param is still added but the logger stays off.
                if (it == debugLoggerUrlParam && builderPrimisPlayerEventListener != null) {
                    enableLiveDebugLogger(builderPrimisPlayerEventListener!!)
                }

                builderAdditionalParams?.add(it)
            }
            return this
        }

        /**
         * Method allows to set consent string and version
         */
        fun consent(consentString: String, consentVersion: String = "2"): Builder {
            // Calling consent without a version resets it to "2", even if a different version was
            // set earlier.
            builderConsentString = consentString
            builderConsentVersion = consentVersion
            return this
        }

        /**
         * Method allowing client to set the template id sent as vp_template
         */
        fun template(templateId: String): Builder {
            builderTemplate = templateId
            return this
        }

        /**
         * Method allowing client to set the playlist id sent as vp_content
         */
        fun playlist(playlistId: String): Builder {
            builderPlaylist = playlistId
            return this
        }

        /**
         * Method allowing client to set the PrimisPlayerEventListener
         */
        fun eventListener(listener: PrimisPlayerEventListener): Builder {
            builderPrimisPlayerEventListener = listener
            return this
        }

        /**
         * Method responsible for passing default Primis player container through Builder
         *
         * @param playerContainer a FrameLayout object instance that can be picked up by Builder
         */
        fun playerContainer(playerContainer: FrameLayout): Builder {
            builderPlayerContainer = playerContainer
            return this
        }

        /**
         * Method allowing client to set RecyclerView that Primis Player is inserted in as standard RecyclerView
         * item
         *
         * @param recyclerView an instance of RecyclerView that is the parent layout of the player
         *                     view instance
         */
        fun recyclerView(recyclerView: RecyclerView): Builder {
            // Held weakly, so the host's RecyclerView can be collected while the configuration
            // still exists.
            builderRecyclerView = WeakReference(recyclerView)
            return this
        }

        /**
         * Method allowing client to set WebView that Primis SDK is inserted into
         *
         * @param webView an instance of WebView in the host app that hosts the webpage
         */
        fun hostAppWebView(webView: WebView): Builder {
            // Held weakly for the same reason as the RecyclerView.
            builderHostAppWebView = WeakReference(webView)
            return this
        }

        /**
         * Method allowing client to set ScrollJSInterface object instance in order to allow WebView
         * communication between the Player JS and the host app JS
         *
         * @param primisScrollJSInterface Primis Player implementation of the JSInterface
         */
        fun hostAppWebViewJSInterface(primisScrollJSInterface: PrimisScrollJSInterface): Builder {
            builderHostAppWebViewJSScrollInterface = primisScrollJSInterface
            return this
        }

        /**
         * Method allowing client to set list of Ids of friendly views
         *
         * @param list HashSet of Integers as digital Ids of the Android views
         */
        fun friendlyViews(list: HashSet<Int>): Builder {
            builderFriendlyViews = list
            return this
        }

        /**
         * Method allows client to enable standard Primis Player API Event Listener through external setting
         * of the PrimisPlayerEventListener interface
         */
        fun playerApiEventListener(listener: PrimisPlayerEventListener): Builder {
            builderPlayerApiEventsEnabled = true
            // Unlike eventListener, this also turns on player API events in the built config.
            eventListener(listener)
            return this
        }

        /**
         * Enables the live debug logger and sets the event listener
         *
         * @param listener internal implementation of standard Primis Player API event listener
         */
        private fun enableLiveDebugLogger(
            listener: PrimisPlayerEventListener
        ): Builder {
            builderLiveDebugLoggerEnabled = true
            eventListener(listener)
            return this
        }
    }
}
