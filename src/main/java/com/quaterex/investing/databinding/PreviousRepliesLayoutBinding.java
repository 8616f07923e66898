/*
 * Binds the previous_replies_layout tree, a ConstraintLayout holding one TextViewExtended and one
 * ProgressBar, to two typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up both children by id and throws at the first missing one; otherwise it builds
 * the binding through the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviousRepliesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

  @NonNull
  public final TextViewExtended messageText;

  @NonNull
  public final ProgressBar loadingBar;

  private PreviousRepliesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewExtended messageText, @NonNull ProgressBar loadingBar) {
    this.rootLayout = rootView;
    this.messageText = messageText;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static PreviousRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the root's LayoutParams. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.previous_replies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousRepliesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup. messageText is checked
    // first, so if both children are missing, only its id appears in the message.
    missingId: {
      id = R.id.messageText;
      TextViewExtended messageText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type,
      // and only after both children were found.
      return new PreviousRepliesLayoutBinding((ConstraintLayout) rootView, messageText, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
