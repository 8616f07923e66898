/*
 * Holds the single title text of the earning_bottom_tab layout, under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind looks up R.id.tab_title_text and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EarningBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended titleText;

  private EarningBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExtended titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.earning_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningBottomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_title_text;
      // Passes the id variable set just above, which holds R.id.tab_title_text. The error path
      // therefore reports exactly the id that was searched.
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after the title is found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new EarningBottomTabBinding((RelativeLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
