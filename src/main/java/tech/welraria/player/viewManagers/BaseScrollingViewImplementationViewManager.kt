/*
 * Manages a PrimisPlayer in a scrolling layout by moving its WebView between the player (inline)
 * and a floating container. That container is attached beside the first ScrollView or WebView in
 * the hierarchy. addFloatingPlayerContainer must have run before goFlow, because goFlow reads the
 * container's measured width and stops when it is null. goFlow turns WVCommData sticky and offset
 * values into layout params and position arrays through StickyParams, then reparents the WebView
 * on the main thread. handleUnFlow puts the WebView back into the player. React Native hosts also
 * get explicit layout() calls with the computed bounds.
 */
package tech.welraria.player.viewManagers

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ScrollView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import tech.welraria.player.PrimisPlayer
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx
import tech.welraria.player.utils.LoggerUtils.primisLog
import tech.welraria.player.utils.StickyParams
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.webview.WVCommData

internal open class BaseScrollingViewImplementationViewManager(
	player: PrimisPlayer,
	primisConfiguration: PrimisConfiguration
) : PrimisPlayerBaseUILayer(player, primisConfiguration) {

	override fun shouldRemoveWebViewFromParent() = webView.parent != primisPlayer

	override fun internalAddPlayer() {
		super.internalAddPlayer()
		// isActive is checked only after the superclass step, so the base add logic runs even for
		// an inactive player.
		if (!isActive) {
			primisLog("add was called when PrimisPlayer isn't active")
			return
		}

		// A null primisPlayer adds nothing and logs nothing; only a null playerContainer produces
		// the log message.
		primisPlayer?.let { player ->
			primisConfiguration?.playerContainer?.let { parent ->
				parent.addView(player)

				if (isInReactNative) {
					// The player is laid out to fill the container, using the container's width
					// and height as the right and bottom bounds.
					player.layout(0, 0, parent.right - parent.left, parent.bottom - parent.top)
				}

			} ?: return primisLog("add() was called but playerContainer is null. Pass a ViewGroup to setConfig() method with the \"primisPlayerContainer\" key")
		}
	}

	override fun layoutFloatingPlayerCloseButtonOnConfigChanged() {
		primisPlayer?.let { primisPlayer ->
			if (primisPlayer.width < webView.width) {
				Handler(Looper.getMainLooper()).post {
					maxPlayerWidth = primisPlayer.width

					// Update player width
					webView.layoutParams.apply {
						width = maxPlayerWidth
					}
					webView.requestLayout()

					if (floatingPlayerCloseBtnConstructed) {
						if (floatingPlayerCloseBtn.isShown) {
							// A positive left margin means the button is anchored to the left
							// edge; otherwise its right edge follows the WebView.
							if (((floatingPlayerCloseBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) > 0) floatingPlayerCloseBtn.left = webView.left
							else floatingPlayerCloseBtn.right = webView.right
						}
					}
				}
			}
		}
	}

	override fun onWebApiReady() {
		super.onWebApiReady()
		// When the enum entry has a value, the viewability player state takes its vertical and
		// horizontal positions; if no state exists yet, the value itself becomes the state.
		ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.let {
			viewability?.playerState = viewability?.playerState?.copy(
				verticalPos = it.verticalPos,
				horizontalPos = it.horizontalPos
			)
				?: it
		}
	}

	override fun addFloatingPlayerContainer() {
		floatingPlayerContainer?.let { container ->
			try {
				// Only the first ScrollView or WebView found counts. If none is found, or reading
				// hierarchy throws UninitializedPropertyAccessException, floatingPlayerContainer
				// is set to null.
				for (i in hierarchy) {
					i.let {
						if (it is ScrollView || it is WebView) {
							(it.parent as? ViewGroup)?.let {
								var targetView: ViewGroup = it
								try {
									// SwipeRefreshLayout may be missing from the host app's classpath
									if (targetView is SwipeRefreshLayout) {
										targetView = targetView.parent as ViewGroup
									}

									targetView.addView(container)
								} catch (e: NoClassDefFoundError) {
									// If the SwipeRefreshLayout class cannot be loaded, the
									// is-check throws and the container goes into the original
									// parent.
									targetView.addView(container)
								}

								if (isInReactNative) {
									container.layout(
										0, 0, targetView.right - targetView.left, targetView.bottom - targetView.top
									)
								}
							}
							// The method returns here even when the matched view has no ViewGroup
							// parent, so the container is then kept but not attached.
							return
						}
					}
				}
				floatingPlayerContainer = null
			} catch (e: UninitializedPropertyAccessException) {
				floatingPlayerContainer = null
			}
		}
	}

	override fun setPlayerWebViewSizeForTablet() {
		// Limit the player width to the smaller of its own width and the screen height
		primisPlayer?.let { player ->
			maxPlayerWidth =
				if (player.width < player.context.resources.displayMetrics.heightPixels)
					// For example, a 1200 px wide player on a display 800 px high gets a
					// maxPlayerWidth of 800.
					player.width
				else
					player.context.resources.displayMetrics.heightPixels
		}
	}

	/**
	 * The flow goes ahead only while the WebView sits directly inside the player; this keeps an
	 * already floating WebView from being reparented again.
	 */
	override fun shouldExitGoFlow() = if (webView.parent !is FrameLayout) {
		primisLog("WebView parent is not FrameLayout - doGoFlow() completed")
		true
	} else if (webView.parent as FrameLayout != primisPlayer) {
		primisLog("WebView parent different from PrimisPlayer - doGoFlow() completed")
		true
	} else {
		false
	}

	override fun setWebViewInitialLayoutParam() {
		webView.layoutParams = LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
		)
	}

	override fun goFlow(params: WVCommData, completion: (() -> Unit)?) {
		// With no player, the method returns without calling completion.
		val player = primisPlayer ?: return

		// When the flow is skipped, completion still runs, synchronously.
		if (shouldExitGoFlow()) return completion?.let {
			primisLog("Exiting goFlow(). calling completion")
			completion()
		} ?: Unit

		primisLog("doGoFlow()")

		// Each value is cast without a check, so a missing key or a value of another type throws.
		val flowWidth = params["flowWidth"] as Double
		val flowHeight = params["flowHeight"] as Double
		val hOffset = params["hOffset"] as Double
		val vOffset = params["vOffset"] as Double
		val hSticky = params["hSticky"] as String
		val vSticky = params["vSticky"] as String
		val isCloseButton = params["isCloseBtn"] as Boolean
		val closeBtnPos = params["closeBtnPos"] as String

		// Flow sizes are truncated before toPx, so 320.7 becomes 320 before conversion.
		val floatingPlayerParams = LayoutParams(
			flowWidth.toInt().toPx(), flowHeight.toInt().toPx()
		)

		val floatingPlayerCloseBtnParams = LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)

		// Without a floating container, the method only logs and returns, and completion is never
		// called.
		val parentWidth = floatingPlayerContainer?.measuredWidth ?: return primisLog("parentWidth is null, return from doGoFlow()")

		// Both arrays start zeroed and are filled by the StickyParams calls below; the player
		// array is later passed to layout() as left, top, right, bottom.
		val floatingPlayerPositionArray = intArrayOf(0, 0, 0, 0)
		val closeBtnPositionArray = intArrayOf(0, 0, 0, 0)

		StickyParams.vSticky.parseVStickyParams(
			vSticky,
			vOffset,
			flowHeight,
			floatingPlayerParams,
			floatingPlayerCloseBtnParams,
			floatingPlayerPositionArray,
			closeBtnPositionArray,
			isInReactNative,
			floatingPlayerContainer
		)

		StickyParams.hSticky.parseHStickyParams(
			hSticky,
			hOffset,
			flowWidth,
			parentWidth,
			floatingPlayerParams,
			floatingPlayerPositionArray,
			isInReactNative,
			floatingPlayerContainer
		)

		// This call runs last and receives the player position array that the two sticky passes
		// filled.
		StickyParams.CloseButtonPosition.parseCloseButtonParams(
			closeBtnPos,
			floatingPlayerCloseBtnParams,
			closeBtnPositionArray,
			floatingPlayerPositionArray
		)
		ima?.isPrimisPlayerFloating = true

		if (!isInReactNative) {
			// Outside React Native, the player's layout params are pinned to its current measured
			// size, so the player keeps that size after the WebView leaves it.
			primisPlayer?.layoutParams?.apply {
				width = player.measuredWidth
			}
			primisPlayer?.layoutParams?.apply {
				height = player.measuredHeight
			}
		}
		primisLog("Layout measured size: ${player.measuredWidth.toPx()} : ${player.measuredHeight.toPx()}")

		// Completion runs inside this main-thread post, so it fires only after the WebView has
		// moved.
		Handler(Looper.getMainLooper()).post {
			// If the WebView is already in the floating container, only the viewability updates
			// and completion run.
			if (webView.parent != floatingPlayerContainer) {
				webView.removeFromParent()
				primisLog("Removed webview from ${webView.parent} when doGoFlow()")

				floatingPlayerContainer?.addView(webView, floatingPlayerParams)

				if (isInReactNative)
					// The React Native layout is posted again so it runs after the WebView has
					// been added to the container.
					webView.post {
						webView.layout(
							floatingPlayerPositionArray[0],
							floatingPlayerPositionArray[1],
							floatingPlayerPositionArray[2],
							floatingPlayerPositionArray[3]
						)

						webView.requestLayout()
					}

				primisLog("Added WebView to $floatingPlayerContainer as floatingPlayerContainer when doGoFlow() at: x=${webView.x}, y=${webView.y}")

				if (isCloseButton) floatingPlayerContainer?.run {
					layoutFloatingPlayerCloseBtn(
						this,
						floatingPlayerCloseBtnParams,
						closeBtnPositionArray
					)
				}
			}

			if (status == ready) viewability?.enableOverlappingViewDetection()
			viewability?.playerState?.isFloating = true

			completion?.let {
				primisLog("doGoFlow() completed")
				it()
			}
		}
	}

	/**
	 * addView throws if the WebView still has a parent, so the WebView must already be detached;
	 * the method always returns true.
	 */
	override fun handleUnFlow(completion: (() -> Unit)?): Boolean {
		primisPlayer?.let {
			it.addView(webView)
			if (isInReactNative) {
				// The WebView takes the player's own left, top, right and bottom coordinates.
				webView.layout(it.left, it.top, it.right, it.bottom)
			}
			primisLog("Added webview to PrimisPlayer when goUnFlow")

			if (status == ready) viewability?.enableOverlappingViewDetection()
			viewability?.updateStatus()
		}
		return true
	}
}
