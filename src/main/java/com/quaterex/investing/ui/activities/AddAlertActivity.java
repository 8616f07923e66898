/*
 * Hosts either a create-alert or an edit-alert fragment, choosing between them in onCreate from
 * intent extras and passing those extras on as fragment arguments. The choice is kept in
 * isEditMode and decides three later things: whether the custom action bar gets a delete button,
 * which title it shows, and whether back may ask for confirmation. In create mode, back opens a
 * quit dialog only when the create fragment reports changed text. The dialog's positive button
 * finishes the activity, and its callback is re-attached by tag after recreation.
 */
package com.quaterex.investing.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.ConfirmationDialogComponents;
import com.quaterex.investing.ui.fragments.ConfirmationDialogFragment;
import com.quaterex.investing.ui.fragments.CreateAlertFragment;
import com.quaterex.investing.ui.fragments.EditAlertFragment;

public class AddAlertActivity extends BaseActivity {

  /**
   * Only the fragment matching isEditMode is built in each creation; the other field stays null.
   */
  private CreateAlertFragment createAlertFragment;
  ActionBarManager actionBarManager;
  /**
   * Set in onCreate before the fragment is chosen; onBackPressed, onCreateOptionsMenu and the
   * delete click all rely on the value onCreate left.
   */
  boolean isEditMode = false;
  private EditAlertFragment editAlertFragment;
  @Override
  protected int getActivityLayout() {
    return R.layout.activity_add_alert;
  }


  @Override
  public void onHomeActionClick() {
    finish();
  }

  @Override
  public void onBackPressed() {

    // isEditMode is tested first, so createAlertFragment, which is null in edit mode, is touched
    // only in create mode.
    if (!isEditMode && createAlertFragment.isTextChanged()) {
      showQuitConfirmation();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // A quit dialog restored after recreation gets its callback back.
    Fragment quitDialog = getSupportFragmentManager().findFragmentByTag("quit_conformation_dialog");
    if (quitDialog instanceof ConfirmationDialogFragment) {
      ((ConfirmationDialogFragment) quitDialog).setOnPositiveClicked(this::finishActivity);
    }
    Bundle args = new Bundle();

    Intent intent = getIntent();

    // Stays null when the screen-id extra is missing or -1, or when getByScreenIdOrNull finds no
    // match; the chosen fragment receives it either way.
    ScreenType screenType = null;

    if (intent.hasExtra("ALERTS_FROM_SCREEN_ID") && intent.getIntExtra("ALERTS_FROM_SCREEN_ID", -1) != -1) {
      screenType = ScreenType.getByScreenIdOrNull(intent.getIntExtra("ALERTS_FROM_SCREEN_ID", -1));
    }

    boolean fromAlertCenter = intent.getBooleanExtra("fromAlertCenter", false);
    boolean fromEarningSearch = intent.getBooleanExtra("ALERTS_SEARCH_EARNINGS", false);
    boolean values = intent.getStringExtra("value") != null && intent.getStringExtra("value").length() > 0;
    boolean fromEditMelteRio = intent.getBooleanExtra("ALERT_EDIT_EARNINGS", false);
    boolean earningsNotification = intent.getBooleanExtra("Earnings notifications", false);

    int fromWhere = -1;

    // INTENT_FROM_WHERE is checked before every other extra, so an intent with INTENT_FROM_WHERE 0
    // and a non-empty value still opens the create fragment, with fromWhere 0.
    boolean fromAlertsFeedEmptyState = intent.getIntExtra("INTENT_FROM_WHERE", -1) == 0;
    boolean fromMoreSection = intent.getIntExtra("INTENT_FROM_WHERE", -1) == 5;

    if (fromAlertsFeedEmptyState) {
      fromWhere = 0;
      isEditMode = false;
    } else if (fromMoreSection) {
      fromWhere = 5;
      isEditMode = false;
    } else if (fromAlertCenter && !fromEarningSearch) {
      fromWhere = 1;
    } else if (fromEarningSearch) {
      fromWhere = 4;
      args.putBoolean("ALERTS_SEARCH_EARNINGS", true);
      args.putBoolean("Earnings notifications", earningsNotification);
      isEditMode = false;
    } else if (values) {
      fromWhere = 2;
      isEditMode = true;
    } else if (fromEditMelteRio) {
      isEditMode = true;
      fromWhere = 4;
      args.putBoolean("ALERT_EDIT_EARNINGS", true);
      args.putBoolean("Earnings notifications", earningsNotification);
    }

    // Runs after the explicit puts, so intent extras with the same keys overwrite them; those keys
    // already hold the values read from the intent.
    args.putAll(intent.getExtras());

    if (isEditMode) {
      editAlertFragment = new EditAlertFragment();
      editAlertFragment.setFromWhere(fromWhere);
      editAlertFragment.setFromScreen(screenType);
      editAlertFragment.setArguments(args);
    } else {
      createAlertFragment = new CreateAlertFragment();
      createAlertFragment.setFromWhere(fromWhere);
      createAlertFragment.setFromScreen(screenType);
      createAlertFragment.setArguments(args);
    }

    FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.add_alert_activity_container, isEditMode ? editAlertFragment : createAlertFragment);
    ft.commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    try {
      actionBarManager = new ActionBarManager(this);
      if (getSupportActionBar() != null) {
        final View addAlertView;
        // The delete icon is shown only in edit mode. In the slot array,
        // -1 is the title slot between back and delete.
        if (isEditMode) {
          addAlertView = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1, R.drawable.actionbar_delete});
        } else {
          addAlertView = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1});
        }

        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
          if (actionBarManager.getItemView(i) != null) {
            final int pos = i;
            actionBarManager.getItemView(i).setOnClickListener(view -> handleItemClick(pos, view));
          }
        }

        actionBarManager.setTitleText(metaData.getTerm(isEditMode ? R.string.alerts_edit_alert : R.string.alerts_add_alert));
        this.getSupportActionBar().setCustomView(addAlertView);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Dispatches on the drawable id in the slot rather than the index, so one handler serves both
   * slot layouts; the delete id exists only in the edit-mode layout, the only mode in which
   * editAlertFragment is set.
   */
  private void handleItemClick(int pos, View view) {
    switch (actionBarManager.getItemResourceId(pos)) {
      case R.drawable.actionbar_back:
        onBackPressed();
        break;

      case R.drawable.actionbar_delete:
        editAlertFragment.alertDelete();
        break;
    }
  }

  private void finishActivity() {
    finish();
  }

  public void showQuitConfirmation() {
    String title = metaData.getTerm(R.string.alerts_quit);
    String message = metaData.getTerm(R.string.alerts_quit_confirmation);
    String positiveButtonText = metaData.getTerm(R.string.root_menu_more_logout_dialog_ok);
    ConfirmationDialogComponents confirmationDialogComponents = new ConfirmationDialogComponents("Quit Conformation", title, message, positiveButtonText);
    ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(confirmationDialogComponents);
    confirmationDialogFragment.setOnPositiveClicked(this::finishActivity);
    // This tag must equal the one onCreate searches for, or a dialog restored after recreation has
    // no positive-button callback.
    confirmationDialogFragment.show(getSupportFragmentManager(), "quit_conformation_dialog");
  }

  public void doNothing() {

  }
}
