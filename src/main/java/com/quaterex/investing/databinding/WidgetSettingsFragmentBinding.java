/*
 * Binds the widget settings fragment layout: inflate builds the view tree, optionally adds it to a
 * parent, and bind looks up the four required children by ID and stores them in public fields next
 * to the root. Callers use these fields instead of repeated findViewById calls, and a missing
 * child stops binding with an exception that names it.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout watchlistBtn;

  @NonNull
  public final TextViewExtended watchlistSelectedItem;

  @NonNull
  public final TextViewExtended watchlistTitle;

  private WidgetSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout watchlistBtn,
      @NonNull TextViewExtended watchlistSelectedItem, @NonNull TextViewExtended watchlistTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.watchlistBtn = watchlistBtn;
    this.watchlistSelectedItem = watchlistSelectedItem;
    this.watchlistTitle = watchlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the root take its layout params from
    // parent while leaving attachment to the flag; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, and the first null breaks out of this
    // labelled block, so id holds the missing view's ID when the exception below is built.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watchlist_btn;
      RelativeLayout watchlistBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchlistBtn == null) {
        break missingId;
      }

      id = R.id.watchlist_selected_item;
      TextViewExtended watchlistSelectedItem = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (watchlistSelectedItem == null) {
        break missingId;
      }

      id = R.id.watchlist_title;
      TextViewExtended watchlistTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (watchlistTitle == null) {
        break missingId;
      }

      return new WidgetSettingsFragmentBinding((RelativeLayout) rootView, progressBar, watchlistBtn,
          watchlistSelectedItem, watchlistTitle);
    }
    // Turns the numeric ID into its resource name so the message shows a readable
    // package:type/entry name rather than a bare integer; the root is cast to RelativeLayout only
    // when every child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
