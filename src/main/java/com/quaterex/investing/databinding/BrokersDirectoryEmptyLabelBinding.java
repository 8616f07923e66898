/*
 * Wraps a layout whose root is itself a TextViewExtended, so bind does no child lookups and the
 * binding exposes only that root through getRoot.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

public final class BrokersDirectoryEmptyLabelBinding implements ViewBinding {
  @NonNull
  private final TextViewExtended rootView;

  private BrokersDirectoryEmptyLabelBinding(@NonNull TextViewExtended rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewExtended getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokersDirectoryEmptyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokersDirectoryEmptyLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brokers_directory_empty_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokersDirectoryEmptyLabelBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups done by the other bindings. Apart
    // from the cast below, it is the only way this bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. BrokersListFragmentBinding passes its
    // brokers_no_data view here, so that view must be a TextViewExtended.
    return new BrokersDirectoryEmptyLabelBinding((TextViewExtended) rootView);
  }
}
