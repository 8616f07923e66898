/*
 * Walks a view's parent chain upward until it reaches the window root, which is recognised by its
 * toString text containing ViewRootImpl or DecorView. getViewHierarchy collects each ViewGroup on
 * that chain, starting with the given view itself, logs them and returns them innermost first.
 * HierarchyItem reports a view's child count.
 */
package tech.welraria.player.viewability.models

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import tech.welraria.player.utils.LoggerUtils

class Hierarchy {
    class HierarchyTree(val firstView: View) {
        var tree = ArrayList<HierarchyItem>()
        var mainView: ViewGroup? = null

        init {
            // Walks up to the root; mainView ends as the last ancestor seen (null if it is not a ViewGroup)
            var parent: ViewParent? = firstView as ViewParent
            while (parent != null && !(parent.toString().contains("android.view.ViewRootImpl") || parent.toString().contains("DecorView"))) {
                parent = parent.parent
                mainView = try {
                    parent as ViewGroup
                } catch (e : Exception) { null }
            }
        }
    }

    class HierarchyItem(val view: View){
        var level = 0
        /**
         * Returns 0 when view is not a ViewGroup, because the failed cast is caught.
         */
        fun getNumOfChild(): Int{
            var childCount = 0
            try {
                childCount = (view as ViewGroup).childCount
            } catch (e: Exception){ }
            return childCount
        }
    }

    companion object {
        fun getViewHierarchy(view: View?): List<ViewGroup>{
            if (view is ViewGroup) HierarchyTree(view)
            var parent: ViewParent? = null
            try {
                // A plain View is not a ViewParent, so this cast fails and is caught, parent stays
                // null and an empty list is returned; a ViewGroup puts itself first in the list.
                parent = (view as ViewParent?)
            } catch (e: Exception){ }
            val parents = ArrayList<ViewGroup>()
            var hierarchy = ""
            // The root is matched by its toString text, so the DecorView or ViewRootImpl itself is
            // left out of the result.
            while (parent != null && !(parent.toString().contains("android.view.ViewRootImpl") || parent.toString().contains("DecorView"))) {
                try {
                    parents.add((parent as ViewGroup))
                    hierarchy += parent.toString() + " -- \n"
                }catch (e : Exception){ }
                parent = parent.parent
            }
            LoggerUtils.primisLog("getViewHierarchy() - hierarchy:\n $hierarchy")
            return parents
        }
    }

}
