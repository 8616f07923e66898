/*
 * Shows IMA SDK video ads over a WebView, driven by string commands and reporting back through
 * WrapperCallback. An "init" command builds a view stack inside the WebView: an adapter layout,
 * then an ad container at the requested rectangle, then the player's texture view. It also creates
 * the display container, the skip button and the ads loader, and requests the VAST tag.
 * onAdsManagerLoaded keeps the AdsManager, which later "start", "pause", "resume" and "resize"
 * commands act on. Ad events, errors and skip clicks become WVCommData reports. destruct tears
 * this shared state down on the main looper and clears isActive.
 */
package tech.welraria.player.ima

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

import java.util.Timer
import java.util.TimerTask

import com.quaterex.investing.R
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.webview.WVCommData

/**
 * Acts as its own listener for ad events, ad errors and ads-loaded callbacks, so the AdsLoader and
 * AdsManager it creates report back to the methods below.
 */
class IMAWrapper(
    private val context: Context,
    private val primisWebView: WebView,
    private val wrapperCallback: WrapperCallback
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener, Destructible {

    /**
     * Sized and positioned to the rectangle from init or resize. It is the parent of the texture
     * view and the skip button, and the view the AdDisplayContainer is built on.
     */
    private var adUiContainer: FrameLayout? = null
    private var adsLoader: AdsLoader? = null
    /**
     * Set only in onAdsManagerLoaded and cleared on player completion or destruct. While null,
     * playback commands and the focus listener do nothing.
     */
    private var adsManager: AdsManager? = null
    private val sdkFactory = ImaSdkFactory.getInstance()
    /**
     * Full-size child of primisWebView that holds adUiContainer, so the ad can be placed with
     * margins relative to the WebView.
     */
    private var webViewAdapterLayout: FrameLayout? = null
    private var displayContainer: AdDisplayContainer? = null
    /**
     * Cleared at the end of the posted teardown. The posted init block checks it, so no views are
     * built once teardown has run.
     */
    private var isActive: Boolean = true
    private var imaPlayer: IMAPlayer = IMAPlayer(context)
    internal val isInReactNative: Boolean = PrimisUtils.isInReactNative()
    /**
     * Read by resize to choose between goFlow and goUnFlow. It is only set from outside this
     * class.
     */
    var isPrimisPlayerFloating: Boolean = false
    internal var skipButton: Button? = null
    internal var skipCountdownTimer: Timer? = null

    /**
     * Losing window focus pauses both the ads manager and the video player. Regaining focus
     * resumes only if imaPlayer reports an ad on screen, so a paused but not-yet-displayed ad
     * stays paused.
     */
    private var windowFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (adsManager == null) return@OnWindowFocusChangeListener

            if (!hasFocus) {
                adsManager?.pause()
                imaPlayer.videoPlayer?.pause()
            } else if (imaPlayer.isAdDisplayed) {
                adsManager?.resume()
            }
        }

    init {
        // Registered at construction and removed in destruct before imaPlayer is torn down.
        imaPlayer.textureView?.viewTreeObserver?.addOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * The default callback does nothing. Subclasses override onReport to receive events, and
     * destruct is invoked as the last step of the wrapper's teardown.
     */
    open class WrapperCallback : Destructible {
        override fun destruct() {}

        open fun onReport(value: WVCommData) {}
    }

    /**
     * Routes player-level outcomes back into the wrapper. A finished ad drops the manager, and a
     * player error is reported the same way as an SDK error.
     */
    private class IMAPlayerCallback(val wrapper: IMAWrapper) :
        IMAPlayer.PlayerCallback() {
        override fun onComplete() {
            LoggerUtils.primisLog("IMAPlayerCallback.onComplete()")
            // Once the manager is destroyed and nulled, later start, pause and resume commands and
            // the focus listener become no-ops.
            wrapper.adsManager?.destroy()
            wrapper.adsManager = null
        }

        override fun onError() {
            LoggerUtils.primisLog("IMAPlayerCallback.onError()")
            wrapper.report("error")
        }
    }

    private fun prepareToPlay(data: WVCommData) {
        // cast all to Integers before use.
        val width = data.get(context.resources.getString(R.string.primis_player_width_param_id)) as? Double ?: return
        val height = data.get(context.resources.getString(R.string.primis_player_height_param_id)) as? Double ?: return
        val x = data.get("x") as? Double ?: return
        val y = data.get("y") as? Double ?: return
        val originalVastUrl = data.get(context.resources.getString(R.string.primis_player_vast_url_param_id)) as? String ?: return

        val vastUrl = adjustVastURL(originalVastUrl)

        // All view and SDK setup is posted to the main looper. isActive is checked inside the post
        // because a destruct may have completed before this block runs.
        Handler(Looper.getMainLooper()).post {
            if (!isActive) { return@post }
            val wPx = width.toInt().toPx()
            val hPx = height.toInt().toPx()
            val xPx = x.toInt().toPx()
            val yPx = y.toInt().toPx()
            LoggerUtils.primisLog("Ima prepareToPlay. w=${width}, h=${height}, x=${x}, y=${y}. adjusted: w=${wPx}, h=${hPx}, x=${xPx}, y=${yPx}")

            webViewAdapterLayout = FrameLayout(context).apply {
                id = R.id.primis_player_imawrapper_webview_adapter_layout_id
            }

            val layoutParams1 = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Match-parent inside primisWebView gives the ad a coordinate space equal to the
            // WebView's own.
            primisWebView.addView(webViewAdapterLayout, layoutParams1)
            LoggerUtils.primisLog("Ima - Add webViewAdapterLayout to primisWebView in prepareToPlay()")

            // In this mode each new view is also given bounds directly with layout(), here
            // matching its parent, rather than waiting for a layout pass.
            if (isInReactNative) {
                webViewAdapterLayout?.layout(
                    primisWebView.left,
                    primisWebView.top,
                    primisWebView.right,
                    primisWebView.bottom
                )
            }

            adUiContainer = FrameLayout(context).apply {
                id = R.id.primis_player_imawrapper_ad_ui_container_id
            }

            // Margins place the container at (x, y). For example, x=10, y=20, width=300,
            // height=170 gives a container of toPx(300) by toPx(170) pinned top-left with toPx(10)
            // and toPx(20) margins.
            val layoutParams2 = FrameLayout.LayoutParams(wPx, hPx)
            layoutParams2.gravity = Gravity.LEFT or Gravity.TOP
            layoutParams2.setMargins(xPx, yPx, 0, 0)
            webViewAdapterLayout?.let { adapterLayout ->
                adapterLayout.addView(adUiContainer, layoutParams2)
                LoggerUtils.primisLog("Ima - Add adUiContainer to webViewAdapterLayout in prepareToPlay()")

                if (isInReactNative) {
                    adUiContainer?.layout(
                        adapterLayout.left,
                        adapterLayout.top,
                        adapterLayout.left + wPx,
                        adapterLayout.top + hPx
                    )
                }
            }

            val layoutParams3 = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            try {
                adUiContainer?.let { container ->
                    container.addView(imaPlayer.textureView, layoutParams3)
                    LoggerUtils.primisLog("Ima - Add imaPlayer.textureView to adUiContainer in prepareToPlay()")
                    if (isInReactNative) {
                        imaPlayer.textureView?.layout(
                            container.left,
                            container.top,
                            container.right,
                            container.bottom
                        )
                    }
                }
            } catch (e: IllegalStateException) {
                LoggerUtils.primisLog("Ima - imaPlayer.textureView already has a parent")
                // addView throws IllegalStateException when the child already has a parent. The
                // view is moved only if that parent is not adUiContainer; otherwise it is left
                // where it is.
                if (imaPlayer.textureView?.parent != adUiContainer) {
                    LoggerUtils.primisLog("Ima - imaPlayer.textureView has a different parent from adUiContainer")
                    imaPlayer.textureView?.removeFromParent()
                    adUiContainer?.addView(imaPlayer.textureView, layoutParams3)
                }
            }

            imaPlayer.playerCallback = IMAPlayerCallback(this)
            displayContainer =
                ImaSdkFactory.createAdDisplayContainer(adUiContainer, imaPlayer.createVideoAdPlayer())
            // This method posts its own work, so the button is created after this block finishes,
            // when adUiContainer and displayContainer are already set.
            createAndRegisterSkipButton()
            val settings3 = sdkFactory.createImaSdkSettings()
            // With auto-play off, ad breaks wait for an explicit start, which comes from the
            // "start" command calling adsManager.start().
            settings3.setAutoPlayAdBreaks(false)
            adsLoader = sdkFactory.createAdsLoader(context, settings3, displayContainer)
            // Listeners are attached before requestAds so that both a loaded manager and a load
            // error reach this wrapper.
            adsLoader?.addAdErrorListener(this@IMAWrapper)
            adsLoader?.addAdsLoadedListener(this@IMAWrapper)

            val request = sdkFactory.createAdsRequest()
            request.adTagUrl = vastUrl
            LoggerUtils.primisLog(vastUrl)
            adsLoader?.requestAds(request)
        }
    }

    /**
     * Marks a view drawn over the ad as a VIDEO_CONTROLS friendly obstruction, using purpose as
     * its description. Registration is skipped if displayContainer is null.
     */
    private fun registerOverlayView(view: View, purpose: String) {
        val friendlyObstruction = sdkFactory.createFriendlyObstruction(
            view,
            FriendlyObstructionPurpose.VIDEO_CONTROLS,
            purpose
        )

        displayContainer?.registerFriendlyObstruction(friendlyObstruction)
        LoggerUtils.primisLog("Registered friendly obstruction: view: $view, description: $purpose")
    }

    /**
     * Sends ("imaSdk", event, "report") to wrapperCallback, turning each map entry into a child
     * WVCommData(key, value). With no map the child list is null. Example: mapOf("isLinear" to
     * true) yields one child ("isLinear", true).
     */
    private fun report(event: String, data: Map<String, Any>? = null) {
        val wvCommDataList: ArrayList<WVCommData>? = if (data == null) {
            null
        } else {
            val list = arrayListOf<WVCommData>()
            data.keys.forEach{ key: String ->
                list.add(WVCommData(key, data[key]))
            }
            list
        }

        val wvCommData = WVCommData(
            "imaSdk",
            event,
            "report",
            wvCommDataList
        )

        wrapperCallback.onReport(wvCommData)
    }

    override fun destruct() {
        if (!isActive) { return }

        // Teardown is posted to the main looper, so it runs after UI posts already queued there,
        // such as a pending init block.
        Handler(Looper.getMainLooper()).post {
            LoggerUtils.primisLog("Destructing: $this")
            // The manager is destroyed before the loader is released. The focus listener is
            // removed while imaPlayer still provides its texture view.
            adsManager?.destroy()
            adsManager = null
            imaPlayer.textureView?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
            imaPlayer.destruct()
            adsLoader?.release()
            adsLoader = null
            displayContainer = null
            skipCountdownTimer?.cancel()
            skipCountdownTimer = null
            // Views are detached from the inside out: skip button, ad container, then the adapter
            // layout attached to primisWebView.
            skipButton?.removeFromParent()
            skipButton = null
            adUiContainer?.removeFromParent()
            adUiContainer = null
            webViewAdapterLayout?.removeFromParent()
            webViewAdapterLayout = null
            // The owner's callback is notified last, and only then is isActive cleared.
            wrapperCallback.destruct()
            isActive = false
            LoggerUtils.primisLog("Destructed: $this")
        }
    }

    /**
     * Dispatches on action.value and ignores unknown values. "stop" and "pause" both pause the ads
     * manager. start, pause and resume do nothing before onAdsManagerLoaded or after completion.
     */
    fun handlePlayerCommand(action: WVCommData) {
        LoggerUtils.primisLog("handlePlayerCommand(): value: ${action.value}, data: ${action.data}")
        when (action.value) {
            "init" -> prepareToPlay(action)
            "start" -> adsManager?.start()
            "stop" -> adsManager?.pause()
            "pause" -> adsManager?.pause()
            "resume" -> adsManager?.resume()
            "resize" -> resize(action)
            "skippable" -> startSkipCountdown()
            "setVolume" -> {
                val volume = action.get("volume")
                // Accepts a Double or a numeric string. Anything else, including null or an
                // unparsable string, sets the volume to 0. Example: "0.5" gives 0.5f, and "loud"
                // gives 0f.
                imaPlayer.setVolume(
                    when (volume) {
                        is Double -> {
                            volume.toFloat()
                        }
                        is String -> {
                            try { volume.toFloat() } catch (e: NumberFormatException) {
                                LoggerUtils.primisLog("setVolume - unexpected string value")
                                0f
                            }
                        }
                        else -> 0f
                    }
                )
            }
            "destruct" -> destruct()
        }
    }

    /**
     * Errors from both the loader and the manager end here. They are reported as a bare "error"
     * event with no data, like player errors from IMAPlayerCallback.
     */
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        LoggerUtils.primisLog(String.format("Ima Error: %s\n", adErrorEvent.error.message))
        report("error")
    }

    /**
     * Maps SDK event types to report names read from string resources. LOADED carries isLinear and
     * STARTED carries isSkippable as child data.
     */
    override fun onAdEvent(adEvent: AdEvent) {
        // AD_PROGRESS is kept out of the log as well as out of reports.
        if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) { LoggerUtils.primisLog("onAdEvent: ${adEvent.type}") }

        with(context.resources) {
            when (adEvent.type) {
                AdEvent.AdEventType.LOADED -> report(getString(R.string.primis_player_ad_event_report_loaded),
                    mapOf("isLinear" to adEvent.ad.isLinear))
                AdEvent.AdEventType.STARTED -> report(getString(R.string.primis_player_ad_event_report_started),
                    mapOf("isSkippable" to adEvent.ad.isSkippable))
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> report(getString(R.string.primis_player_ad_event_report_allAdsCompleted))
                AdEvent.AdEventType.SKIPPED -> report(getString(R.string.primis_player_ad_event_report_skipped))
                AdEvent.AdEventType.PAUSED -> report(getString(R.string.primis_player_ad_event_report_paused))
                AdEvent.AdEventType.RESUMED -> report(getString(R.string.primis_player_ad_event_report_resumed))
                AdEvent.AdEventType.FIRST_QUARTILE -> report(getString(R.string.primis_player_ad_event_report_firstQuartile))
                AdEvent.AdEventType.MIDPOINT -> report(getString(R.string.primis_player_ad_event_report_midpoint))
                AdEvent.AdEventType.THIRD_QUARTILE -> report(getString(R.string.primis_player_ad_event_report_thirdQuartile))
                AdEvent.AdEventType.COMPLETED -> report(getString(R.string.primis_player_ad_event_report_complete))
                // CLICKED and TAPPED both produce the same click report.
                AdEvent.AdEventType.CLICKED, AdEvent.AdEventType.TAPPED -> report(getString(R.string.primis_player_ad_event_report_click))
                AdEvent.AdEventType.AD_PROGRESS -> {} // ignored
                // Content pause and resume requests are only logged, never reported.
                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> LoggerUtils.primisLog("ad event: $adEvent.type")
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> LoggerUtils.primisLog("ad event: $adEvent.type")
                else -> LoggerUtils.primisLog("Unhandled ad event: $adEvent.type")
            }
        }
    }

    /**
     * Listeners are attached before init() so events raised from initialisation on reach onAdEvent
     * and onAdError. Playback itself still waits for the "start" command.
     */
    override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent) {
        LoggerUtils.primisLog("Ima onAdsManagerLoaded")
        adsManager = adsManagerLoadedEvent.adsManager
        adsManager?.addAdErrorListener(this)
        adsManager?.addAdEventListener(this)
        adsManager?.init()
    }

    private fun startSkipCountdown() {
        LoggerUtils.primisLog("Ima startSkipCountdown")
        // Does nothing if the button was never created, for example when "skippable" arrives
        // before "init".
        if (skipButton == null) return
        Handler(Looper.getMainLooper()).post {
            skipButton?.visibility = View.VISIBLE
            // Counts down on a java.util.Timer thread, one tick per second after a one-second
            // delay; each tick posts a label and decrements. timeLeft goes 5, 4, 3, 2, 1, 0. The
            // fifth tick, about five seconds in, cancels the timer and transforms the button.
            var timeLeft = 5
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post{
                        skipButton?.text = timeLeft.toString()
                    }
                    if (--timeLeft <= 0) {
                        skipCountdownTimer?.cancel()
                        // The transform is called from the timer thread. Both transform methods
                        // post their view changes to the main looper.
                        skipButton?.let {
                            if (isInReactNative) {
                                transformSkipButtonForReactNative(it)
                            } else {
                                transformSkipButton(it)
                            }
                        }
                    }
                }
            }
            // Any running countdown is cancelled first, so repeated "skippable" commands do not
            // leave two timers updating the button.
            skipCountdownTimer?.cancel()
            skipCountdownTimer = Timer()
            skipCountdownTimer?.scheduleAtFixedRate(timerTask, 1000, 1000)
        }
    }

    /**
     * Creates the countdown button, hidden as INVISIBLE, at the bottom-right of adUiContainer and
     * registers it as a friendly obstruction. startSkipCountdown makes it visible.
     */
    private fun createAndRegisterSkipButton() {
        LoggerUtils.primisLog("Ima createAndRegisterSkipButton")
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val skipButton1 = Button(context)
            val params = FrameLayout.LayoutParams(50.toPx(), 40.toPx())
            skipButton1.id = R.id.primis_player_imawrapper_skip_button_id
            with(skipButton1) {
                text = "5"
                setTextColor(Color.WHITE)
                textSize = 14f
                setBackgroundColor(Color.BLACK)
                visibility = View.INVISIBLE
                params.gravity = Gravity.BOTTOM or Gravity.RIGHT
                params.setMargins(0, 0, 0, 50)
            }
            adUiContainer?.let { container ->
                container.addView(skipButton1, params)

                if (isInReactNative) {
                    // Explicit bounds: with container.right=1000, height=600 and params of 150 by
                    // 120 px, the button spans left 850, top 300, right 990, bottom 420.
                    skipButton1.layout(
                        container.right - params.width,
                        (container.height / 2),
                        container.right - 10,
                        (container.height / 2) + params.height
                    )
                }
            }

            // Stored even when adUiContainer was null, in which case the button has no parent.
            skipButton = skipButton1
            registerOverlayView(skipButton1, "This is the skip button")
        }
    }

    internal fun transformSkipButton(skipButton: Button) {
        LoggerUtils.primisLog("Ima transformSkipButton()")
        val handler = Handler(Looper.getMainLooper())
        // The drawable is loaded on a worker thread. Its bounds are set to its intrinsic size
        // because setCompoundDrawables draws with the bounds as given; a missing drawable gives 0
        // by 0.
        Thread {
            val skipIcon = ContextCompat.getDrawable(context, R.drawable.ic_skip_button)
            val intrinsicHeight = skipIcon?.intrinsicHeight ?: 0
            val intrinsicWidth = skipIcon?.intrinsicWidth ?: 0
            skipIcon?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            handler.post {
                // A fresh LayoutTransition is installed on adUiContainer around the resize and
                // relabel, then the previous transition, possibly null, is restored.
                val cachedTransition = adUiContainer?.layoutTransition
                adUiContainer?.layoutTransition = LayoutTransition()
                skipButton.layoutParams.width = 100.toPx()
                skipButton.text = context.resources.getString(R.string.primis_player_skip_ad_text)
                skipButton.isAllCaps = false
                skipButton.setCompoundDrawables(null, null, skipIcon, null)
                skipButton.setPadding(0, 0, 15.toPx(), 0)
                adUiContainer?.layoutTransition = cachedTransition
                // A click only reports the skipped event to wrapperCallback; nothing here tells
                // the ads manager to skip.
                skipButton.setOnClickListener {
                    val string = context.resources.getString(R.string.primis_player_ad_event_report_skipped)
                    report(string)
                    LoggerUtils.primisLog("skip button clicked")
                }
            }
        }.start()
    }

    /**
     * Replaces the button with a black horizontal LinearLayout plus an icon ImageView and a label
     * TextView. Each is added to adUiContainer and placed with explicit layout() calls.
     */
    internal fun transformSkipButtonForReactNative(skipButton: Button) {
        LoggerUtils.primisLog("Ima transformSkipButtonForReactNative()")
        val handler = Handler(Looper.getMainLooper())
        var skipIconWidth = 0
        val skipIcon = ContextCompat.getDrawable(context, R.drawable.ic_skip_button)
        // The icon's intrinsic width is read up front to size the icon slot at the right edge, and
        // is 0 if the drawable is missing.
        skipIconWidth = skipIcon?.intrinsicWidth ?: 0
        Thread {
            handler.post {
                // Resolves the icon resource by name in the app package. It returns 0 if no such
                // drawable exists.
                val identifier = context.resources.getIdentifier("@drawable/ic_skip_button", null, context.packageName);
                val skipTextView = TextView(context)
                skipTextView.setTextColor(Color.WHITE)
                skipTextView.setBackgroundColor(Color.BLACK)
                skipTextView.textSize = 14f
                skipTextView.isAllCaps = false
                skipTextView.text = skipTextView.context.resources.getString(R.string.primis_player_skip_ad_text)
                skipTextView.gravity = Gravity.CENTER

                val skipIcon = ImageView(context)
                skipIcon.setBackgroundColor(Color.BLACK)
                skipIcon.setImageResource(identifier);
                skipIcon.scaleType = ImageView.ScaleType.CENTER

                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.HORIZONTAL
                layout.setBackgroundColor(Color.BLACK)
                layout.setOnClickListener {
                    val string = layout.context.resources.getString(R.string.primis_player_ad_event_report_skipped)
                    report(string)
                    LoggerUtils.primisLog("skip button clicked")
                }

                // The old button is detached first, but its last right and bottom bounds are still
                // read below to place the replacement.
                skipButton.removeFromParent()

                adUiContainer?.apply {
                    addView(layout)
                    // Spans 100.toPx() leftward from the old button's right edge, and from half
                    // the container height down to the old button's bottom.
                    layout.layout(
                        skipButton.right - 100.toPx(),
                        (height / 2) ,
                        skipButton.right ,
                        skipButton.bottom
                    )
                    addView(skipIcon)
                    // The icon takes the rightmost skipIconWidth pixels of the layout, at the
                    // layout's full height.
                    skipIcon.layout(
                        layout.right - skipIconWidth,
                        layout.top,
                        layout.right,
                        layout.bottom
                    )
                    addView(skipTextView)
                    // Text height comes from the font metrics. Example: layout.top=300,
                    // layout.height=120, textHeight=45 centres a 50-px band from 335 to 385.
                    val textHeight: Int = skipTextView.paint.getFontMetrics().let {
                        (it.bottom - it.top).toInt()
                    }
                    skipTextView.layout(
                        layout.left + 20,
                        layout.top + layout.height / 2 - ((textHeight + 5) / 2),
                        skipIcon.left + 10,
                        layout.top + layout.height / 2 + ((textHeight + 5) / 2)
                    )
                }
            }
        }.start()
    }

    /**
     * Uses the same parameter rule as init, so a missing or non-Double value aborts. Here the keys
     * are the literal "width", "height", "x" and "y". Only adUiContainer's layout params change.
     */
    private fun resize(data: WVCommData) {
        val width = data.get("width") as? Double ?: return
        val height = data.get("height") as? Double ?: return
        val x = data.get("x") as? Double ?: return
        val y = data.get("y") as? Double ?: return
        val wPx = width.toInt().toPx()
        val hPx = height.toInt().toPx()
        val xPx = x.toInt().toPx()
        val yPx = y.toInt().toPx()
        LoggerUtils.primisLog("Ima resize. w=${width}, h=${height}, x=${x}, y=${y}. adjusted: w=${wPx}, h=${hPx}, x=${xPx}, y=${yPx}")

        // Both branches receive the same converted rectangle; isPrimisPlayerFloating only decides
        // which method applies it.
        if (isPrimisPlayerFloating) {
            goFlow(
                width.toInt().toPx(),
                height.toInt().toPx(),
                x.toInt().toPx(),
                y.toInt().toPx()
            )
        } else {
            goUnFlow(
                width.toInt().toPx(),
                height.toInt().toPx(),
                x.toInt().toPx(),
                y.toInt().toPx()
            )
        }
    }

    /**
     * Posts to the main looper and acts only when adUiContainer exists with
     * FrameLayout.LayoutParams. Reassigning the params makes the container lay out again.
     */
    private fun goFlow(w: Int, h: Int, x: Int, y: Int) {
        LoggerUtils.primisLog("Ima goFlow()")
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            var layoutParams = when (val lp = adUiContainer?.layoutParams) {
                is FrameLayout.LayoutParams -> lp
                else -> null
            }

            layoutParams?.let {
                it.width = w
                it.height = h
                it.gravity = Gravity.LEFT or Gravity.TOP
                it.setMargins(x, y, 0, 0)
                adUiContainer?.layoutParams = it
            }
        }
    }

    /**
     * Applies the same steps as goFlow: size w by h, top-left gravity and margins x, y.
     */
    private fun goUnFlow(w: Int, h: Int, x: Int, y: Int) {
        LoggerUtils.primisLog("Ima goUnFlow()")
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            var layoutParams = when (val lp = adUiContainer?.layoutParams) {
                is FrameLayout.LayoutParams -> lp
                else -> null
            }

            layoutParams?.let {
                it.width = w
                it.height = h
                it.gravity = Gravity.LEFT or Gravity.TOP
                it.setMargins(x, y, 0, 0)
                adUiContainer?.layoutParams = it
            }
        }
    }

    // Prefixes VAST URLs that start with '/' with "https:".
    private fun adjustVastURL(originalUrl: String): String {
        // A protocol-relative value such as "//host/path" thus gains the https scheme. Any other
        // value is returned unchanged.
        return if (originalUrl.startsWith("/")) {
            "https:$originalUrl"
        } else {
            originalUrl
        }
    }

    /**
     * Removes every friendly obstruction, including the skip button, from the current display
     * container. It does nothing before init or after destruct.
     */
    fun unregisterOverlayViews() {
        displayContainer?.unregisterAllFriendlyObstructions()
    }
}
