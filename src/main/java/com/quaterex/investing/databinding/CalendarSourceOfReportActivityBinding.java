/*
 * Binds the calendar_source_of_report_activity layout, whose RelativeLayout root holds a single
 * required FrameLayout found by report_frame. The inflate methods build the tree and defer to
 * bind, which either returns the binding or throws a NullPointerException naming report_frame.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarSourceOfReportActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout reportFrame;

  private CalendarSourceOfReportActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout reportFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reportFrame = reportFrame;
  }

  @NonNull
  public static CalendarSourceOfReportActivityBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    View view = inflater.inflate(R.layout.calendar_source_of_report_activity, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    return CalendarSourceOfReportActivityBinding.bind(view);
  }

  /**
   * The root is cast to RelativeLayout before any lookup. A root of another class therefore throws
   * ClassCastException even when report_frame is present.
   */
  @NonNull
  public static CalendarSourceOfReportActivityBinding bind(@NonNull View rootView) {
    // The root itself doubles as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.report_frame;
      FrameLayout reportFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportFrame == null) {
        break missingId;
      }

      // The root and the contentLayout argument are the same RelativeLayout, passed twice.
      return new CalendarSourceOfReportActivityBinding((RelativeLayout) rootView, contentLayout,
          reportFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarSourceOfReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
