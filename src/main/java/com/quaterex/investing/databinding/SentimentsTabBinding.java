/*
 * Binds a tab layout with a RelativeLayout root and a single TextViewExtended. The inflate methods
 * inflate the layout and defer to bind. bind throws a NullPointerException naming the text view's
 * resource when it is absent, so a returned binding always holds both views.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentimentsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended textView;

  private SentimentsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentsTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is never forwarded to the inflater. The parent only provides layout params, and
    // addView below does the attaching, so true needs a non-null parent.
    View rootView = inflater.inflate(2131558986, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static SentimentsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363046;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new SentimentsTabBinding((RelativeLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SentimentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
