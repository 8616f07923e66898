/*
 * Shows a yes/no confirmation dialog whose message and button labels come from a
 * ConfirmationDialogComponents object. newInstance copies those three strings into the fragment's
 * arguments bundle, and onViewCreated puts them on the inflated layout and makes the fragment the
 * click listener of both buttons. A caller sets the DialogClicks callback through
 * setOnPositiveClicked. The OK button dismisses the dialog and then invokes that callback, while
 * the cancel button only dismisses. onCreateView and onViewCreated are each timed with a
 * PerfTrace.
 */
package com.quaterex.investing.ui.fragments;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ConfirmationDialogComponents;

public class ConfirmationDialogFragment extends DialogFragment implements View.OnClickListener {

	/**
	 * The only callback is for the OK button, because a cancel click does nothing beyond
	 * dismissing.
	 */
	public interface DialogClicks {
		void positiveClick();
	}

	private static final String QUIT_DIALOG_MESSAGE = "quit_dialog_message";
	private static final String QUIT_DIALOG_YES = "quit_dialog_yes";
	private static final String QUIT_DIALOG_NO = "quit_dialog_no";

	private DialogClicks dialogClicks;

	/**
	 * The texts go into the arguments bundle rather than fields, so the framework hands them back
	 * when it recreates the fragment.
	 */
	public static ConfirmationDialogFragment newInstance(@NonNull ConfirmationDialogComponents confirmationDialogComponents) {
		Bundle bundle = new Bundle();
		bundle.putString(QUIT_DIALOG_MESSAGE, confirmationDialogComponents.getMessage());
		bundle.putString(QUIT_DIALOG_YES, confirmationDialogComponents.getYesButtonText());
		bundle.putString(QUIT_DIALOG_NO, confirmationDialogComponents.getNoButtonText());

		ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onClick(View view) {
		// Only the two buttons registered in onViewCreated send clicks here, and any other id
		// falls through to the default branch, which does nothing.
		switch (view.getId()) {
			case R.id.cancelButton:
				dismiss();
				break;
			case R.id.okButton:
				// The dialog is dismissed before the callback runs. The callback runs only if
				// setOnPositiveClicked has been called first.
				dismiss();
				if (dialogClicks != null) {
					dialogClicks.positiveClick();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace measures only the layout inflation, and it is stopped before the view is
        // returned.
        PerfTrace onCreateViewTrace = new PerfTrace(this,"onCreateView");

        onCreateViewTrace.start();
        View view = inflater.inflate(R.layout.fragment_confirmation_dialog, container, false);
        onCreateViewTrace.stop();
        return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        PerfTrace onViewCreatedTrace = new PerfTrace(this,"onViewCreated");

        onViewCreatedTrace.start();
		super.onViewCreated(view, savedInstanceState);

		TextViewExtended message = view.findViewById(R.id.message);
		TextViewExtended okButton = view.findViewById(R.id.okButton);
		TextViewExtended cancelButton = view.findViewById(R.id.cancelButton);

		// With no arguments, the views keep whatever text the layout gives them, but both click
		// listeners are still set below.
		if (getArguments() != null) {
			message.setText(getArguments().getString(QUIT_DIALOG_MESSAGE));
			okButton.setText(getArguments().getString(QUIT_DIALOG_YES));
			cancelButton.setText(getArguments().getString(QUIT_DIALOG_NO));
		}

		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
        onViewCreatedTrace.stop();
	}

	/**
	 * Passing null clears the callback, and a later OK click then only dismisses the dialog.
	 */
	public void setOnPositiveClicked(DialogClicks callback) {
		dialogClicks = callback;
	}
}
