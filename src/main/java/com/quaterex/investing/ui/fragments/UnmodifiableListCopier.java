/*
 * Turns any collection into a read-only list that keeps the elements in iteration order.
 */
package com.quaterex.investing.ui.fragments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Copies a collection into an unmodifiable list, rejecting null elements.
 */
public final class UnmodifiableListCopier {
  public static List copyToUnmodifiableList(Collection collection) {
    List list = new ArrayList(collection.size());

    for (Object o : collection) {
      // The first null throws before anything is returned, so no partial list escapes; a null
      // collection fails earlier at size().
      if (o == null) {
        throw new NullPointerException();
      }

      list.add(o);
    }

    // The wrapped ArrayList is created here and not exposed elsewhere, so the returned list cannot
    // change.
    return Collections.unmodifiableList(list);
  }
}
