/*
 * Binds the privacy_fragment layout, a ScrollView root with a single required TextViewExtended, to
 * a typed field: inflate builds the tree, and bind resolves the text view or throws a
 * NullPointerException naming the missing id.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TextViewExtended privacyText;

  private PrivacyFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextViewExtended privacyText) {
    this.rootScrollView = rootView;
    this.privacyText = privacyText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies LayoutParams, since attachToRoot is false; attaching is done by
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyFragmentBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always leaves id equal to R.id.privacyText, so that is the
    // only id the exception can name.
    int id;
    missingId: {
      id = R.id.privacyText;
      TextViewExtended privacyText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root has another type.
      return new PrivacyFragmentBinding((ScrollView) rootView, privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
