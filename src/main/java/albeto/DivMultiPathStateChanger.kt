/*
 * Rebinds each changed state subtree on its own: every non-root path is looked up both as a state
 * layout in the view tree and as a state node in the data, and each layout that matches is bound
 * once. If no path matched, the whole root is rebound from the state's own path. The pipeline is
 * finished after either branch.
 */
package albeto

import android.view.View
import com.yandex.div.core.view2.Div2View
import javax.inject.Inject
import layout.grid.Pipeline
import divdata.DivNode
import divdata.DivStateContainer
import divpath.DivPathUtils
import divpath.AlbeToPath

internal class DivMultiPathStateChanger @Inject constructor(
    private val divView: Div2View,
    private val divBinder: Pipeline
) : AlbeToChanger {

    override fun changeState(state: DivStateContainer.State, paths: List<AlbeToPath>) {
        val root = divView.getChildAt(0)

        val rootNode = state.node

        val collectPaths: List<AlbeToPath> = DivPathUtils.collectPaths(paths)
            .filterNot { it.isRoot() }
        val bindedViews: LinkedHashSet<View> = linkedSetOf()

        collectPaths.forEach { path ->
            val stateLayout = DivPathUtils.findStateLayout(root, path)
            val stateNode = DivPathUtils.findNode(rootNode, path)

            if (stateLayout != null && stateNode is DivNode.StateNode) {
                // Several paths can resolve to the same layout, so the set skips binding it twice.
                if (!bindedViews.contains(stateLayout)) {
                    divBinder.bind(stateLayout, stateNode, divView, path.stateId())
                    bindedViews += stateLayout
                }
            }
        }
        if (bindedViews.isEmpty()) {
            val albeToPath = AlbeToPath.fromState(state.path)
            divBinder.bind(root, rootNode, divView, albeToPath)
        }
        divBinder.finish()
    }
}
