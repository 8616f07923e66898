/*
 * Binds one list row whose LinearLayout root holds six TextViewExtended children, numbered
 * textView1 to textView6 in the order their ids are checked. The inflate overloads make the row
 * and pass its root to bind. The result is either all six text views non-null or a
 * NullPointerException naming the first id not found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteConfigItemDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields follow the order of the lookups in bind.
   */
  @NonNull
  public final TextViewExtended textView1;

  @NonNull
  public final TextViewExtended textView2;

  @NonNull
  public final TextViewExtended textView3;

  @NonNull
  public final TextViewExtended textView4;

  @NonNull
  public final TextViewExtended textView5;

  @NonNull
  public final TextViewExtended textView6;

  private RemoteConfigItemDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended textView1, @NonNull TextViewExtended textView2,
      @NonNull TextViewExtended textView3, @NonNull TextViewExtended textView4,
      @NonNull TextViewExtended textView5, @NonNull TextViewExtended textView6) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteConfigItemDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteConfigItemDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row's own root because attachToRoot is false; attaching is done
    // separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558971, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteConfigItemDetailsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step reassigns id before its lookup, so at the break the variable holds exactly the id
    // that failed. For example, if the fourth lookup returns null, id equals the fourth value and
    // the three views already found are dropped.
    missingId: {
      id = 2131362530;
      TextViewExtended textView1 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362531;
      TextViewExtended textView2 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362993;
      TextViewExtended textView3 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364013;
      TextViewExtended textView4 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364014;
      TextViewExtended textView5 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // textView6 uses the same id value as titleView in RemoteConfigFragmentBinding. Lookups are
      // limited to this rootView, so the two layouts do not interfere.
      id = 2131364206;
      TextViewExtended textView6 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new RemoteConfigItemDetailsListItemBinding((LinearLayout) rootView, textView1,
          textView2, textView3, textView4, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
