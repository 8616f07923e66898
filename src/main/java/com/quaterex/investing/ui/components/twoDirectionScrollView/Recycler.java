/*
 * Keeps a pool of views for reuse, with one stack per view-type index, so a caller can hand a view
 * back and later take it out again instead of building a new one.
 */
package com.quaterex.investing.ui.components.twoDirectionScrollView;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {
  private Stack<View>[] views;

  public Recycler(int viewTypeCount) {
    views = new Stack[viewTypeCount];

    for (int i = 0; i < viewTypeCount; i++) {
      views[i] = new Stack<>();
    }
  }


  public void addRecycledView(View view, int layoutResource) {
    views[layoutResource].push(view);
  }

  /**
   * Returns the most recently added view of that type, or null when its stack is empty; an index
   * outside 0 to viewTypeCount-1 throws.
   */
  public View getRecycledView(int layoutResource) {
    try {
      return views[layoutResource].pop();
    } catch (EmptyStackException e) {
      return null;
    }
  }
}
