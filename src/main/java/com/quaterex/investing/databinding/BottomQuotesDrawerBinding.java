/*
 * Binds a ConstraintLayout root that contains a plain View, a TextViewExtended and a RecyclerView.
 * bind takes the root itself as contentLayout, then requires the three children in order and
 * throws with the resource name of the first absent ID. The inflate overloads only create the tree
 * and delegate to bind, so all three entry points share the same checks.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomQuotesDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Refers to the same object as rootView. It is never looked up separately.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View handleDivider;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final RecyclerView quotesList;

  private BottomQuotesDrawerBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull View handleDivider,
                                    @NonNull TextViewExtended titleText,
                                    @NonNull RecyclerView quotesList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.handleDivider = handleDivider;
    this.titleText = titleText;
    this.quotesList = quotesList;
  }

  @NonNull
  public static BottomQuotesDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQuotesDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view for bind. With attachToParent
    // true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(2131558479, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQuotesDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child is reported. It also comes before any break, which keeps id
      // assigned whenever the error path reads it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362977;
      View handleDivider = ViewBindings.findChildViewById(rootView, id);
      if (handleDivider == null) {
        break missingId;
      }

      id = 2131363534;
      TextViewExtended titleText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363970;
      // The RecyclerView is returned exactly as found. Nothing in this class configures it.
      RecyclerView quotesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quotesList == null) {
        break missingId;
      }

      return new BottomQuotesDrawerBinding((ConstraintLayout) rootView, contentLayout,
          handleDivider, titleText, quotesList);
    }
    // For example, if the divider and title are present but the list is not, id is 2131363970
    // here, and that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
