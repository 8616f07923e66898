/*
 * Binds a small LinearLayout whose three TextViewExtended children are found by id, and exposes
 * the root both through getRoot and as the layout field. inflate creates the layout and passes the
 * root to bind, which throws, naming the first text view it cannot find.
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

public final class SavedItemsToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended textView1;

  @NonNull
  public final TextViewExtended textView2;

  @NonNull
  public final TextViewExtended textView5;

  /**
   * The same object as rootView; no id lookup backs it, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout layout;

  private SavedItemsToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewExtended textView1, @NonNull TextViewExtended textView2,
      @NonNull TextViewExtended textView5, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.layout = layout;
  }

  @NonNull
  public static SavedItemsToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemsToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind; a true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(2131558974, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedItemsToastLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362641;
      TextViewExtended textView1 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362979;
      TextViewExtended textView2 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363407;
      TextViewExtended textView5 = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reusing the root means rootView must be a LinearLayout; otherwise this cast throws
      // ClassCastException before the binding is built.
      LinearLayout layout = (LinearLayout) rootView;

      return new SavedItemsToastLayoutBinding((LinearLayout) rootView, textView1, textView2,
          textView5, layout);
    }
    // Only the three text-view ids can reach this line, since layout comes from the root and is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
