/*
 * Plays IMA SDK video ads through an Android MediaPlayer drawn onto a TextureView.
 * createVideoAdPlayer builds the MediaPlayer and an anonymous VideoAdPlayer that the SDK drives
 * through loadAd, playAd, pauseAd and stopAd. Playback events go back to the SDK's registered
 * callbacks, and a 250 ms Timer pushes progress while the ad plays. PlayerCallback only hears
 * errors and completion. The TextureView hands its surface to whatever MediaPlayer exists when the
 * surface appears, so createVideoAdPlayer should run first, and destruct tears down the surface,
 * the ad player and the media player.
 */
package tech.welraria.player.ima

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.AdProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import com.quaterex.investing.R
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.utils.LoggerUtils.primisLog

/**
 * Owns one TextureView from construction; the MediaPlayer and VideoAdPlayer exist only after
 * createVideoAdPlayer and are cleared again by stopAd, release or destruct.
 */
class IMAPlayer(val context: Context) :
    MediaPlayer.OnVideoSizeChangedListener,
    TextureView.SurfaceTextureListener,
    Destructible {
    /**
     * The progress timer reads this on every tick and skips reporting while it is null, so nulling
     * it in release silences progress even if the timer is still running.
     */
    internal var videoAdPlayer: VideoAdPlayer? = null
    var videoPlayer: MediaPlayer? = null
    var playerCallback: PlayerCallback? = null
    var textureView: TextureView? = null
    /**
     * Set when playback is first started, either by the prepared handler or by playAd; it decides
     * between onPlay and onResume and gates getAdProgress.
     */
    var isAdDisplayed = false

    private var videoProgressTimer: Timer? = null
    /**
     * Set only in the prepared listener and cleared on reset and stopAd; playAd starts the
     * MediaPlayer only while this is true.
     */
    private var isPrepared = false
    private var adMediaInfo: AdMediaInfo? = null
    /**
     * Copy-on-write so the timer thread can iterate while the SDK adds or removes callbacks on
     * another thread without a ConcurrentModificationException.
     */
    private val adCallbacks: MutableList<VideoAdPlayer.VideoAdPlayerCallback> =
        CopyOnWriteArrayList()
    /**
     * Kept on MediaPlayer's 0 to 1 scale; getVolume converts it, e.g. 0.5 is reported as 50.
     */
    private var playerVolume = 1f

    init {
        // The listener set here forwards the surface to videoPlayer once the view is attached and
        // its texture is ready.
        textureView = TextureView(context)
        textureView!!.surfaceTextureListener = this
        textureView!!.id = R.id.primis_player_imaplayer_textureview_id
        primisLog("Ima init")
    }

    /**
     * Idempotent: if a timer already exists it returns, so repeated play and resume calls never
     * stack timers.
     */
    private fun startTracking() {
        if (videoProgressTimer != null) {
            return
        }

        primisLog("startTracking()")

        // create new timer
        videoProgressTimer = Timer()
        val videoProgressTask: TimerTask =
            object : TimerTask() {
                // Runs on the Timer's own background thread, not the main thread.
                override fun run() {
                    val provider: AdProgressProvider? = videoAdPlayer
                    if (provider != null) {
                        for (callback in adCallbacks) {
                            callback.onAdProgress(
                                adMediaInfo,
                                provider.adProgress
                            )
                        }
                    }
                }
            }
        // First report after 250 ms, then every 250 ms until stopTracking cancels it.
        videoProgressTimer!!.schedule(videoProgressTask, 250, 250)
    }

    /**
     * A cancelled Timer cannot be rescheduled, so the field is nulled to let startTracking build a
     * fresh one.
     */
    private fun stopTracking() {
        if (videoProgressTimer != null) {
            primisLog("stopTracking()")

            // stop timer
            videoProgressTimer!!.cancel()
            videoProgressTimer = null
        }
    }

    /**
     * Each call replaces videoPlayer with a new MediaPlayer; the completion and error listeners
     * are attached after the ad player object is built.
     */
    fun createVideoAdPlayer(): VideoAdPlayer {
        primisLog("Ima createVideoAdPlayer()")
        videoPlayer = MediaPlayer()
        videoAdPlayer =
            object : VideoAdPlayer {
                override fun addCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
                    primisLog("Ima videoAdPlayer addCallback()")
                    adCallbacks.add(videoAdPlayerCallback)
                }

                override fun getAdProgress(): VideoProgressUpdate {
                    // Reports not-ready unless playback has started and the duration is positive;
                    // a null player counts as duration 0. E.g. 3,200 ms into a 15,000 ms ad gives
                    // (3200, 15000).
                    return if ((isAdDisplayed) && videoPlayer?.duration ?: 0 > 0) {
                        VideoProgressUpdate(
                            videoPlayer?.currentPosition?.toLong() ?: 0,
                            videoPlayer?.duration?.toLong() ?: 0
                        )
                    } else {
                        VideoProgressUpdate.VIDEO_TIME_NOT_READY
                    }
                }

                override fun getVolume(): Int {
                    primisLog("Ima getVolume(): ${(playerVolume * 100).toInt()}")
                    return (playerVolume * 100).toInt()
                }

                override fun loadAd(
                    adMediaInfo: AdMediaInfo,
                    adPodInfo: AdPodInfo
                ) {
                    primisLog("Ima loadAd(): $adMediaInfo")
                    // Stored so every later callback reports the loaded ad rather than the
                    // argument passed to pauseAd, playAd or stopAd.
                    this@IMAPlayer.adMediaInfo = adMediaInfo
                    isAdDisplayed = false
                    try {
                        // reset returns the MediaPlayer to idle so setDataSource is valid after a
                        // previous ad.
                        videoPlayer?.reset()
                        isPrepared = false
                        videoPlayer?.setDataSource(adMediaInfo.url)
                        videoPlayer?.setOnPreparedListener {
                            primisLog("Ima ad player is prepared")
                            isPrepared = true
                            // Each prepared ad starts muted, and playerVolume is updated to match
                            // so getVolume reports 0 whatever setVolume set before.
                            videoPlayer?.setVolume(0f, 0f)
                            playerVolume = 0f
                            val mainLooper = Looper.getMainLooper()
                            val handler = Handler(mainLooper)
                            // Playback begins as soon as preparation finishes, without waiting for
                            // playAd; start and onPlay run on the main looper.
                            handler.post {
                                try {
                                    isAdDisplayed = true
                                    if (videoPlayer?.isPlaying == false) {
                                        startTracking()
                                        videoPlayer?.start()
                                        for (callback in adCallbacks) {
                                            callback.onPlay(this@IMAPlayer.adMediaInfo)
                                        }
                                        primisLog("Ima ad started to play in MediaPlayer.onPrepared()")
                                    }
                                } catch (e: IllegalStateException) {
                                    e.message?.let {
                                        primisLog("Ima MediaPlayer start() error: $it in onPrepared()")
                                    }
                                }
                            }
                        }
                        videoPlayer?.prepareAsync()
                    } catch (e: Exception) {
                        // Only these four exception types are reported through onError; any other
                        // exception is rethrown to the caller.
                        when (e) {
                            is IOException,
                            is IllegalArgumentException,
                            is IllegalStateException,
                            is SecurityException -> {
                                e.message?.let { primisLog("Ima media player error: $it") }
                                playerCallback?.onError()
                            }

                            else -> {
                                throw e
                            }
                        }
                    }
                }

                // Tracking stops first so no progress ticks arrive while paused.
                override fun pauseAd(adMediaInfo: AdMediaInfo) {
                    primisLog("Ima pauseAd()")
                    try {
                        stopTracking()
                        videoPlayer?.pause()
                        for (callback in adCallbacks) {
                            callback.onPause(this@IMAPlayer.adMediaInfo)
                        }
                        primisLog("MediaPlayer paused")
                    } catch (e: IllegalStateException) {
                        e.message?.let { primisLog("Ima media player pause error: $it") }
                    }
                }

                override fun playAd(adMediaInfo: AdMediaInfo) {
                    primisLog("Ima playAd(): $adMediaInfo")
                    // isAdDisplayed true means playback already began, so this is a resume and
                    // fires onResume; otherwise it is first play and fires onPlay. If the player
                    // is not yet prepared, nothing starts here and the prepared handler starts it
                    // later.
                    if (isAdDisplayed) {
                        // Resume
                        try {
                            if (videoPlayer?.isPlaying == false && isPrepared) {
                                startTracking()
                                videoPlayer?.start()
                                for (callback in adCallbacks) {
                                    callback.onResume(this@IMAPlayer.adMediaInfo)
                                }
                                primisLog("Ima ad started to play")
                            }
                        } catch (e: IllegalStateException) {
                            e.message?.let { primisLog("Ima media player start() error: $it") }
                        }
                    } else {
                        isAdDisplayed = true
                        try {
                            if (videoPlayer?.isPlaying == false && isPrepared) {
                                startTracking()
                                videoPlayer?.start()
                                for (callback in adCallbacks) {
                                    callback.onPlay(this@IMAPlayer.adMediaInfo)
                                }
                                primisLog("Ima ad started to play")
                            }
                        } catch (e: IllegalStateException) {
                            e.message?.let { primisLog("Ima media player start() error: $it") }
                        }
                    }
                }

                // Calls stopAd on this same object through videoAdPlayer before dropping the
                // reference, so the reference must still be set.
                override fun release() {
                    primisLog("Ima ad player release()")
                    // clean references
                    adMediaInfo?.let { videoAdPlayer?.stopAd(it) }
                    videoAdPlayer = null
                }

                override fun removeCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
                    primisLog("Ima removeCallback(): $videoAdPlayerCallback")
                    adCallbacks.remove(videoAdPlayerCallback)
                }

                // The MediaPlayer is stopped and released only when it is playing; afterwards
                // videoPlayer is null, so later calls through it do nothing until
                // createVideoAdPlayer runs again.
                override fun stopAd(adMediaInfo: AdMediaInfo) {
                    primisLog("Ima stopAd()")
                    stopTracking()
                    try {
                        if (videoPlayer?.isPlaying == true) {
                            videoPlayer?.stop()
                            primisLog("MediaPlayer stopped")
                            videoPlayer?.release()
                            videoPlayer = null
                            isPrepared = false
                            primisLog("MediaPlayer released")
                        }
                    } catch (e: IllegalStateException) {
                        e.message?.let { primisLog("Ima media player stop error: $it") }
                    }
                }
            }
        // On completion the final progress reports position equal to duration, e.g. 15000 of
        // 15000, before onEnded; stopping the timer and onComplete then run on the main looper.
        videoPlayer?.setOnCompletionListener { mp ->
            primisLog("Ima OnCompletion - ad player completed")
            // return total progress
            for (callback in adCallbacks) {
                callback.onAdProgress(
                    adMediaInfo, VideoProgressUpdate(
                        mp.duration.toLong(),
                        mp.duration.toLong()
                    )
                )
                callback.onEnded(adMediaInfo)
            }

            val mainLooper = Looper.getMainLooper()
            val handler = Handler(mainLooper)
            handler.post {
                stopTracking()
                playerCallback?.onComplete()
            }
        }
        // Returning true marks the error handled, so MediaPlayer does not also invoke the
        // completion listener.
        videoPlayer?.setOnErrorListener { _, what, extra ->
            primisLog("Ima player OnErrorListener: $what, $extra")
            playerCallback?.onError()
            true
        }
        return videoAdPlayer!!
    }

    /**
     * stopAd runs before release so the stored ad is stopped first; videoPlayer may already be
     * null if stopAd released it, and stopTracking runs last.
     */
    override fun destruct() {
        primisLog("Destructing: $this")
        textureView?.surfaceTexture?.release()
        textureView = null

        adMediaInfo?.let { videoAdPlayer?.stopAd(it) }
        videoAdPlayer?.release()
        videoAdPlayer = null
        adMediaInfo = null
        videoPlayer?.release()
        videoPlayer = null
        stopTracking()
        primisLog("Destructed: $this")
    }

    /**
     * The Surface wraps the view's texture; a runtime failure while attaching it is printed rather
     * than thrown.
     */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // new Surface created, notify the MediaPlayer so it can draw on it
        val s = Surface(surface)
        try {
            primisLog("Ima onSurfaceTextureAvailable(): $surface, width: $width, height: $height")
            videoPlayer?.setSurface(s)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        primisLog("Ima onSurfaceTextureDestroyed(): $surface")
        // Returning false leaves the SurfaceTexture for this class to release, which destruct
        // does.
        return false
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Surface size changed, only logged
        primisLog("Ima onSurfaceTextureSizeChanged(): $surface, width: $width, height: $height")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Only logs the new video size.
     */
    override fun onVideoSizeChanged(
        mp: MediaPlayer?,
        width: Int,
        height: Int
    ) {
        primisLog("Ima onVideoSizeChanged(): $width, $height")
    }

    /**
     * Applies the same level to both channels; stored even when videoPlayer is null so getVolume
     * still reports it, but the next prepared ad resets it to 0.
     */
    fun setVolume(volume: Float) {
        videoPlayer?.setVolume(volume, volume)
        playerVolume = volume
        primisLog("Ima: setVolume(): $volume")
    }

    @SuppressWarnings("EmptyFunctionBlock")
    open class PlayerCallback {
        open fun onError() {
        }

        open fun onComplete() {
        }
    }
}
