/*
 * Binds the notification_settings_fragment layout, a RelativeLayout root with one required
 * ListView, exposed as settingsList. inflate builds the view tree and calls bind, which returns
 * the binding or throws a NullPointerException naming the list's id when it is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ListView settingsList;

  private NotificationSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // settingsList is filled from the lv_portfolio_table id, and the cast to ListView happens at
      // this assignment through the generic lookup.
      id = R.id.lv_portfolio_table;
      ListView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new NotificationSettingsFragmentBinding((RelativeLayout) rootView, settingsList);
    }
    // id can only be lv_portfolio_table here, the single lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
