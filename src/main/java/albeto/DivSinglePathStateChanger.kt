/*
 * Rebinds views after a state change with a single bind call. The changed paths are narrowed to
 * one shared path. If that path is not the root and resolves to both a state layout and a state
 * node, binding starts there instead of at the root view. Otherwise the whole root is rebound from
 * the state's own path, and finish is called afterwards.
 */
package albeto

import com.yandex.div.core.view2.Div2View
import javax.inject.Inject
import layout.grid.Pipeline
import divdata.DivNode
import divdata.DivStateContainer
import divpath.DivPathUtils
import divpath.AlbeToPath

internal class DivSinglePathStateChanger @Inject constructor(
    private val divView: Div2View,
    private val divBinder: Pipeline
) : AlbeToChanger {

    override fun changeState(state: DivStateContainer.State, paths: List<AlbeToPath>) {
        var root = divView.getChildAt(0)

        var rootNode = state.node

        var albeToPath = AlbeToPath.fromState(state.path)
        val albeToPath1 = findCommonPath(paths, albeToPath)
        if (!albeToPath1.isRoot()) {
            val stateLayout = DivPathUtils.findStateLayout(root, albeToPath1)
            val stateNode = DivPathUtils.findNode(rootNode, albeToPath1)
            if (stateLayout != null && stateNode is DivNode.StateNode) {
                albeToPath = albeToPath1
                rootNode = stateNode
                root = stateLayout
            }
        }
        divBinder.bind(root, rootNode, divView, albeToPath.stateId())
        divBinder.finish()
    }

    // Narrows all changed paths down to one shared ancestor, falling back to the root path
    private fun findCommonPath(pathList: List<AlbeToPath>, rootPath: AlbeToPath): AlbeToPath {
        when {
            pathList.isEmpty() -> {
                return rootPath
            }
            pathList.size > 1 -> {
                // Paths are folded pairwise into their common ancestor. When two paths share none,
                // the root path takes the place of the running result for the rest of the fold.
                val result = pathList.reduce { acc, next -> AlbeToPath.commonAncestor(acc, next) ?: rootPath }
                return result
            }
            else -> {
                return pathList.first()
            }
        }
    }
}
