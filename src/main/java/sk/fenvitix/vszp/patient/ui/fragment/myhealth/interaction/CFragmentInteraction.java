/*
 * Screen that lists drug interactions, wiring the interaction adapter, the options menu and a
 * loading dialog to CPresenterInteraction. Tapping a row navigates to the interaction detail
 * screen with the pair's two drug codes. The share menu item asks the presenter to download the
 * file, and the presenter calls back into showProgressDialog and showFileDownloadError. Arguments
 * come from prepareBundle, which delegates to the presenter's createBundle so both sides use the
 * same keys.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.repository.model.CMedicamentInteractions;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogLoadingFragment;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CFragmentInteractionDetail;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentInteraction extends BaseResourceListFragment<IViewInteraction,
    IPresenterInteraction, CMedicamentInteractions, CAdapterInteraction>
    implements IViewInteraction {

  public static final String TAG = "CFragmentInteraction";
  /**
   * Tag under which the loading dialog is added, so it can be found again and dismissed.
   */
  private static final String TAG_DIALOG_LOADING = "Dialog_loading";

  @Override
  protected void injectDependencies(IComponentFragment viewComponent) {
    viewComponent.inject(this);
  }

  @Override
  public Class getPresenterClass() {
    return CPresenterInteraction.class;
  }

  @Override
  protected CAdapterInteraction createAdapter(ResourceAdapterCallback callback) {
    // getMenuCallback is read when a row is tapped, not when the adapter is created.
    return new CAdapterInteraction(callback, (code1, code2) ->
                ENavigationItem.INTERACTIONS_DETAIL.navigate(getMenuCallback(),
                CFragmentInteractionDetail.prepareBundle(code1, code2), true)
    );
  }

  @Override
  protected String getTitle() {
    return getString(R.string.toolbar_title_interactions);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_interaction, menu);
    // The info item uses an action view, so its click reaches this listener and shows the tooltip
    // anchored to that view.
    menu.findItem(R.id.menu_iteraction_info).getActionView().setOnClickListener(view ->
        CCheatSheet.showTooltip(getActivity(), view, getString(R.string.fragment_interaction_main_info)));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_iteraction_info) {
      // Necessary to not perform default action
      return true;
    }

    if (item.getItemId() == R.id.menu_iteraction_share) {
      getPresenter().share();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showFileDownloadError(boolean isFileDownloadFailed) {
    // True selects the download error text, false the save error text.
    showSnackBarError(getString(isFileDownloadFailed ? R.string.fragment_my_medicaments_text_download_error
        : R.string.fragment_my_medicaments_text_save_error));
  }

  @Override
  public void showProgressDialog(boolean enabled) {
    if (enabled) {
      CDialogLoadingFragment.newInstance(getString(R.string.fragment_interaction_interactions),
          getString(R.string.fragment_emergency_info_text_save),
          false
      )
          .show(getChildFragmentManager(), TAG_DIALOG_LOADING);
    } else {
      // The dialog is found again by tag; the lookup returns null when none is showing, so a hide
      // without a preceding show does nothing.
      DialogFragment loadingDialog = (DialogFragment) getChildFragmentManager()
          .findFragmentByTag(TAG_DIALOG_LOADING);
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }

  public static Fragment newInstance(Bundle presenterBundle) {
    CFragmentInteraction fragment = new CFragmentInteraction();
    fragment.setArguments(presenterBundle);
    return fragment;
  }

  public static Bundle prepareBundle(Long insurerId) {
    // Without explicit codes an empty list is stored, so the presenter never reads a null list
    // from its arguments.
    return prepareBundle(insurerId, new ArrayList<>());
  }

  public static Bundle prepareBundle(Long insurerId, ArrayList<String> medicamentsCodes) {
    return CPresenterInteraction.createBundle(insurerId, medicamentsCodes);
  }
}
