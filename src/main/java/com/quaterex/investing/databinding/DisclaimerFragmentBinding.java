/*
 * Binds the disclaimer_fragment layout: a ScrollView root with a single TextViewExtended. bind
 * finds that child by id or throws NullPointerException naming the id. Both inflate overloads end
 * in bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisclaimerFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewExtended disclaimerText;

  /**
   * The parameter is named after the id disclaimer_info_text and stored as disclaimerText.
   */
  private DisclaimerFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended disclaimerInfoText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerInfoText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, then adds the view if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required child, so a missing view always reports disclaimer_info_text.
      id = R.id.disclaimer_info_text;
      TextViewExtended disclaimerInfoText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerInfoText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ScrollView.
      return new DisclaimerFragmentBinding((ScrollView) rootView, disclaimerInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
