/*
 * Binds the no_results_search_item layout, a ConstraintLayout root holding one required
 * TextViewExtended, exposed as messageText. inflate builds the view tree and calls bind on its
 * root, and bind returns the binding or throws a NullPointerException naming text_message when
 * that view cannot be found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoResultsSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final TextViewExtended messageText;

  private NoResultsSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @NonNull
  public static NoResultsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterwards, and only when
    // asked, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.no_results_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_message;
      // findChildViewById is generic, so the cast to TextViewExtended happens at this assignment.
      // A view with this id but of another class throws ClassCastException rather than leading to
      // the missing-view message.
      TextViewExtended messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check.
      return new NoResultsSearchItemBinding((ConstraintLayout) rootView, messageText);
    }
    // id is text_message here, the only lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
