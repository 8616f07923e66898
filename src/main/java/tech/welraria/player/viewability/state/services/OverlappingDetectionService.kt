/*
 * Decides whether the player's WebView is covered by another view by picking one test point on it
 * and walking the view tree from a root container downward. requestViewabiltyState first merges
 * friendly view ids from the incoming ViewabilityDO. requestOverlappingState then resolves the
 * root once, caches it in mainView, and sends a RecyclerView to one check path and any other view
 * to the scroll-view path. Each path builds the test point and returns early for swiped-out or
 * scrolled-out states. Otherwise it asks recursiveCheckForIntersecting, which uses
 * checkOverlapping per child with the topmost child first, and returns an EMPTY ViewabilityDO copy
 * whose attached flag reflects the result.
 */
package tech.welraria.player.viewability.state.services

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.welraria.player.PrimisPlayer
import com.quaterex.investing.R
import tech.welraria.player.utils.LoggerUtils.primisLog
import tech.welraria.player.viewability.models.Hierarchy
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

class OverlappingDetectionService: ViewabilityStateInterface {

    /**
     * Root container taken from Hierarchy.HierarchyTree on the first request and never reassigned,
     * so later requests reuse that same root whatever view they pass.
     */
    private var mainView: ViewGroup? = null
    /**
     * Written by recursiveCheckForIntersecting only when it returns a view, so after a call that
     * finds nothing it still holds the previous match.
     */
    @VisibleForTesting
    internal var overlappingView: View? = null
    /**
     * Ids of views that never count as covering the player; it grows across calls and is emptied
     * only when an empty set is passed in.
     */
    @VisibleForTesting
    internal var friendlyViewIdsList: HashSet<Int>? = HashSet()

    /**
     * Written by both check paths, but the scroll-view path returns its swiped-out and
     * scrolled-out states without touching it.
     */
    private var isPlayerVisible = true

    /**
     * A null set leaves the list untouched and an empty set clears it; both return false.
     * Otherwise the ids are added, and the result is true only if at least one id was not already
     * present.
     */
    private fun addFriendlyViews(viewIds: HashSet<Int>?) : Boolean{
        if(viewIds!= null)
        {
            if (viewIds.size > 0) {
                return friendlyViewIdsList?.addAll(viewIds) ?: false
            }
            else {
                friendlyViewIdsList?.clear()
            }
        }

        return false
    }

    /**
     * A view counts as covering only when its global visible rect contains the point, its id is
     * not one of the player's own ids, and it is not in the friendly list. Example: a banner with
     * visible rect (0,0,1080,200) and point (540,100) covers unless its id is friendly;
     * Rect.contains includes left and top but excludes right and bottom.
     */
    @VisibleForTesting
    fun checkOverlapping(view: View, testPoint: Point): Boolean = runBlocking {

        val rect = Rect()
        // A view with no visible area yields an empty rect, and an empty rect contains no point,
        // so hidden views fall through to false.
        view.getGlobalVisibleRect(rect)
        if (rect.contains(testPoint.x,testPoint.y)) {
            val id = view.id
            // The player's own surfaces and controls sit over the WebView, so they are excluded to
            // keep them from reporting the player as covered.
            if (id == R.id.primis_player_imaplayer_textureview_id ||
                    id == R.id.primis_player_imawrapper_ad_ui_container_id ||
                    id == R.id.primis_player_imawrapper_skip_button_id ||
                    id == R.id.primis_player_imawrapper_webview_adapter_layout_id ||
                    id == R.id.primis_player_floating_container_id ||
                    id == R.id.primis_player_web_view_container_id ||
                    id == R.id.primis_player_floating_player_close_button_id) {
                return@runBlocking false
            } else {
                if(friendlyViewIdsList?.contains(view.id) == true){
                    primisLog("Overlap task - checkOverlapping(): the $view is in friendly list")
                }
                // Because the test is "!= true", a null friendly list makes every other view under
                // the point count as covering.
                return@runBlocking friendlyViewIdsList?.contains(view.id) != true
            }
        } else {
            return@runBlocking false
        }
    }

    /**
     * Returns whether the intersecting view is one of the parents of the given view
     */
    private fun checkParentsForContainingThePlayer(intersectingView: ViewGroup?, view: View):Boolean{
        // The walk starts at the view's parent, so the view itself never matches. It stops with
        // false when a parent is not a ViewGroup or the root is passed without meeting
        // intersectingView.
        if(intersectingView == null) return false
       var viewParent = view.parent as? ViewGroup
        while(viewParent != intersectingView){
            viewParent = viewParent?.parent as? ViewGroup
            if(viewParent == null){
                return false
            }
        }
        return true
    }

    /**
     * Returns null when no root has been cached; the WebView is searched inside the whole root,
     * not just inside the RecyclerView.
     */
    private fun overlappingCheckInRecyclerView(recyclerView: RecyclerView): ViewabilityDO? {

            mainView?.let {mainView->
                val recyclerViewRect = Rect()
                recyclerView.getGlobalVisibleRect(recyclerViewRect)
                primisLog("RecyclerViewRect = $recyclerViewRect")

                // check if the RecyclerView is swiped out from the right or left
                if (recyclerViewRect.right <= 0 || recyclerViewRect.left >= mainView.right) {
                    primisLog("Player is out of bounds when in RecyclerView")
                    isPlayerVisible = false
                    return ViewabilityDO.ViewabilityDOEnum.PLAYER_SWIPED_OUT.value
                }

                val webView = mainView.findViewById<WebView>(R.id.primis_player_webview_id) ?: run {
                    // With no WebView in the root there is nothing to test, so the flow state is
                    // returned with attached set to false.
                    return ViewabilityDO.ViewabilityDOEnum.GO_FLOW.value?.apply {
                        attached = false
                        primisLog("WebView is null in RecyclerView when checking overlapping view")
                    }
                }

                val webViewRect =  Rect()
                val webViewHitRect = Rect()

                webView.getGlobalVisibleRect(webViewRect)
                primisLog("overlap task: webView getGlobalVisibleRect(): $webViewRect")
                webView.getHitRect(webViewHitRect)
                primisLog("overlap task: webView getHitRect(): $webViewHitRect")

                // When the WebView is partly clipped, its visible height is less than its full hit
                // height. The point is then moved or pinned to 0 if half the full height reaches
                // above the visible bottom. Example: visible bottom 800, full height 400, gives 800 -
                // 200 = 600.
                val testPointY = if(webViewRect.height() < webViewHitRect.height()){
                    val bottom = webViewRect.bottom
                    if(bottom - (webViewHitRect.height() / 2) < 0){
                        0
                    }else{
                        bottom - (webViewHitRect.height() / 2)
                    }
                }else{
                    // For a fully visible WebView this is the vertical centre, for example top 300
                    // and height 400 give 500.
                    webViewRect.top + (webViewHitRect.height() / 2)
                }

            // Only the lower bound is checked here, while the scroll-view path also rejects points
            // at or above the root's top.
            if (testPointY > mainView.bottom) {
                isPlayerVisible = false
                return ViewabilityDO.ViewabilityDOEnum.PLAYER_SCROLLED_OUT_IN_RECYCLERVIEW.value

            }
            // The x coordinate is the centre of the visible part, for example left 0 and width
            // 1080 give 540.
            val testPoint = Point(webViewRect.left + webViewRect.width() / 2, testPointY)

            // Children are reversed because later children are drawn above earlier ones in default
            // drawing order, so the topmost candidate is tested first.
            val overlappingView = recursiveCheckForIntersecting(
                mainView.children.toList().reversed().asSequence(),
                testPoint
            )

            // check if there are any other views on top of the player
            val isTheIntersectingViewParentOfPlayer = if(overlappingView is ViewGroup) {
                // A covering ViewGroup that is an ancestor of the WebView is the player's own
                // container, so it does not make the player hidden.
                val resp = checkParentsForContainingThePlayer(overlappingView, webView)
                primisLog("overlap task: Intersecting view is parent of WebView: $resp")
                resp
            }else{
                false
            }
                overlappingView?.let {
                    primisLog("overlapping recursive: $it")
                }

            isPlayerVisible = overlappingView == null || isTheIntersectingViewParentOfPlayer
            primisLog("overlap task: The player is visible: $isPlayerVisible")
            if(isPlayerVisible){
                // Visible maps to attached false and covered maps to attached true, the same
                // mapping the scroll-view path uses.
                return ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                    attached = false
                )
            }else {
                return ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                    attached = true
                )
            }
        }

        return null
    }

    /**
     * Here the passed view is treated as the WebView itself, and the test point is built exactly
     * as in the RecyclerView path.
     */
    private fun overlappingCheckInScrollView(webView: View): ViewabilityDO? {
        val webViewRect = Rect()
        webView.getGlobalVisibleRect(webViewRect)

        primisLog("overlap task: webView getGlobalVisibleRect(): $webViewRect")
        val webViewHitRect = Rect()
        webView.getHitRect(webViewHitRect)
        primisLog("overlap task: webView getHitRect(): $webViewHitRect")
        val testPointY = if(webViewRect.height() < webViewHitRect.height()){
            val bottom = webViewRect.bottom
            if(bottom - (webViewHitRect.height() / 2) < 0){
            0
            }else{
            bottom - (webViewHitRect.height() / 2)
            }
        }else{
            webViewRect.top + (webViewHitRect.height() / 2)
        }
        val testPointX = webViewRect.left + webViewRect.width() / 2

        mainView?.let {mainViewW->
            val webViewParent = (webView.parent as ViewGroup)
            val webViewsParentRect = Rect()
            webViewParent.getGlobalVisibleRect(webViewsParentRect)
            primisLog("viewParentRect = $webViewsParentRect, ${webView.parent}")

            // Swiped out means the parent's visible rect lies wholly right or left of the root,
            // for example a parent whose left is 1080 against a root whose right is 1080.
            if(webViewsParentRect.left >= mainViewW.right || webViewsParentRect.right <= mainViewW.left){
                primisLog("Player is swiped out when in ScrollView")
                return ViewabilityDO.ViewabilityDOEnum.PLAYER_SWIPED_OUT.value
            }

            // Both bounds are exclusive, so a point exactly on the root's top or bottom edge
            // counts as scrolled out.
            if (testPointY >= mainViewW.bottom || testPointY <= mainViewW.top) {
                primisLog("Player scrolled out when in ScrollView")
                return ViewabilityDO.ViewabilityDOEnum.PLAYER_IN_INITIAL_STATE.value
            }
            val testPoint = Point(testPointX, testPointY)
            val overlappingView = recursiveCheckForIntersecting(
                mainViewW.children.toList().reversed().asSequence(),
                testPoint
            )
            val isTheIntersectingViewParentOfPlayer = if(overlappingView is ViewGroup) {
                val resp = checkParentsForContainingThePlayer(overlappingView, webView)
                primisLog("overlap task: $overlappingView is an intersecting view and also a parent of WebView: $resp")
                resp
            }else{
                false
            }
            primisLog("overlapping recursive: ${overlappingView?.toString() ?: ""}")
            isPlayerVisible = (overlappingView == null || isTheIntersectingViewParentOfPlayer)
            primisLog("overlap task: The player is visible: $isPlayerVisible")
            // This check only logs; an ancestor container counts as not covering whether or not it
            // is shown.
            if(isPlayerVisible){
                if (overlappingView != null) {
                    if(!overlappingView.isShown){
                        primisLog("overlap task: The player is visible because the overlapping view is invisible")
                    }
                }
            }

            // If no other view is on top of the player, it is not attached
            if(!isPlayerVisible){
                return ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                    attached = true
                )
            }else {
                return ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                    attached = false
                )
            }
        }
        return null;
    }

    /**
     * Runs blocking on the calling thread, and each async is awaited at once, so children are
     * checked one after another. PrimisPlayer instances are skipped with their whole subtree. A
     * leaf match is returned without alpha or visibility checks, while a ViewGroup match is
     * returned only if no descendant covers the point and it has alpha above 0, a background and
     * is shown. Otherwise the descendant result is returned only if that descendant is shown.
     */
    @VisibleForTesting
    fun recursiveCheckForIntersecting(
        intersectingViews: Sequence<View>?,
        testPoint: Point
    ): View? {
            return runBlocking {
                // An empty sequence ends the descent with null, which callers read as nothing
                // covering the point.
                if (intersectingViews == null || intersectingViews.count() == 0) {
                    return@runBlocking null
                }
            // firstOrNull stops at the first match, so siblings beneath it are never considered
            // even if that match later resolves to null.
            val intersectingView = intersectingViews.firstOrNull {
                if(it is PrimisPlayer){
                    false
                }else {
                    val isChildOverlapping =
                        async { checkOverlapping(it, testPoint) }.await()
                    return@firstOrNull isChildOverlapping
                }
            } ?: return@runBlocking null

            if (intersectingView is ViewGroup) {
                val recursiveResult = recursiveCheckForIntersecting(
                    intersectingView.children.toList().reversed().asSequence(),
                    testPoint
                )
                // Example: a transparent container with no background over the player, with no
                // covering children, gives null here, so the player counts as visible.
                if (recursiveResult == null && intersectingView.alpha > 0 &&
                    intersectingView.background != null && intersectingView.isShown == true) {
                    // Return the deepest view in case it has background and not alpha 0.0f
                    if (overlappingView != intersectingView) {
                        overlappingView = intersectingView
                        withContext(Dispatchers.Main) {
                            primisLog("Overlapping ViewGroup - $intersectingView")
                        }
                    }
                    return@runBlocking intersectingView
                } else {
                    // Return the result of the recursion if it is shown, otherwise null
                    return@runBlocking if (recursiveResult?.isShown == true) recursiveResult else null
                }
            }
            // Leaf matches update the last overlapping view the same way ViewGroup matches do.
            if (overlappingView != intersectingView) {
                overlappingView = intersectingView
                primisLog("Overlapping View - $intersectingView")
            }
            return@runBlocking intersectingView
        }
    }

    /**
     * The only place mainView is filled; the type of the passed view alone chooses the check path.
     */
    private fun requestOverlappingState(view: View): ViewabilityDO? {
        primisLog("Viewability - requestOverlappingState()")
        if (mainView == null) {
            mainView = Hierarchy.HierarchyTree(view).mainView
        }
        if (view is RecyclerView) {
            return overlappingCheckInRecyclerView(view)
        }
        return overlappingCheckInScrollView(view)
    }
    /**
     * Friendly ids are merged before the check so they already apply to this request; a null vdo
     * keeps the current list.
     */
    override fun requestViewabiltyState(view: View, vdo: ViewabilityDO?): ViewabilityDO? {
        vdo?.let {
            this.addFriendlyViews(it.friendlyViewsList)
        }
        primisLog("overlap task: overlappingViewDetectionJob started")
        return this.requestOverlappingState(view)
    }
}
