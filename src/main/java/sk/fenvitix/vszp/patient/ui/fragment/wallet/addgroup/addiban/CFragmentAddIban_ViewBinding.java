/*
 * Binds the fragment's edit text, add button and progress view by id and sends add-button clicks
 * to addIban through a debouncing listener. unbind clears those fields and detaches the listener,
 * and it throws if the bindings were already cleared.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentAddIban_ViewBinding implements Unbinder {
  private CFragmentAddIban target;

  private View addIbanButtonAddView;

  public CFragmentAddIban_ViewBinding(final CFragmentAddIban target, View source) {
    this.target = target;

    View view;
    target.addIbanEditText = Utils.findRequiredViewAsType(source, R.id.fragment_iban_add_edit, "field 'addIbanEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_iban_add_button_add, "field 'addIbanButtonAdd' and method 'addIban'");
    target.addIbanButtonAdd = Utils.castView(view, R.id.fragment_iban_add_button_add, "field 'addIbanButtonAdd'", Button.class);
    // The button is kept here so that unbind can remove its click listener after the fragment's
    // field has been nulled.
    addIbanButtonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIban();
      }
    });
    target.addIbanLoadingView = Utils.findRequiredView(source, R.id.fragment_iban_add_progress, "field 'addIbanLoadingView'");
  }

  @Override
  public void unbind() {
    CFragmentAddIban target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIbanEditText = null;
    target.addIbanButtonAdd = null;
    target.addIbanLoadingView = null;

    addIbanButtonAddView.setOnClickListener(null);
    addIbanButtonAddView = null;
  }
}
