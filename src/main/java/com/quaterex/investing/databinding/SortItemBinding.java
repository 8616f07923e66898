/*
 * Binds the sort_item layout, a RelativeLayout root holding a radio button and a label. bind
 * resolves the two children by id. content is not looked up; it is the root itself, so content and
 * getRoot return the same view. Both inflate overloads go through bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextViewExtended label;

  private SortItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextViewExtended label) {
    this.rootView = rootView;
    this.content = content;
    this.radioButton = radioButton;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, and it cannot break to the
      // error path. A root of another type therefore throws ClassCastException rather than the
      // missing-view NullPointerException.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewExtended label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SortItemBinding((RelativeLayout) rootView, content, radioButton, label);
    }
    // If label is absent, radio_button has already been found and the message names label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
