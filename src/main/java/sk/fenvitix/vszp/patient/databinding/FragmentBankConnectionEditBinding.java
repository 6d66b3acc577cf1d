/*
 * Gives typed access to the views of the fragment_bank_connection_edit layout: add and remove
 * buttons, a switch, an IBAN input, and sets of checkbox, input, text layout and error card named
 * for annual and medicament refunds. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up twenty-four child views by id, in the same order the fields are declared,
 * and builds the holder only when every one is found. The first missing id ends the lookups and
 * surfaces as a NullPointerException naming it. The root must be a FrameLayout, but it is cast
 * only after all lookups succeed.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBankConnectionEditBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot typed as FrameLayout. Every public field, by contrast,
   * is a child view found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addBankConnectionButton;

  @NonNull
  public final SwitchCompat addMultipleIbansSwitch;

  @NonNull
  public final TextView annualError;

  @NonNull
  public final CardView annualErrorLayout;

  @NonNull
  public final CheckBox annualRefundCheckbox;

  @NonNull
  public final EditText annualRefundEdit;

  @NonNull
  public final LinearLayout annualRefundLayout;

  @NonNull
  public final TextInputLayout annualRefundTextLayout;

  @NonNull
  public final TextView connectionUsageLabel;

  @NonNull
  public final EditText ibanEdit;

  @NonNull
  public final TextInputLayout ibanEditTextLayout;

  /**
   * Declared as a plain View, so a widget of any class with this id satisfies the lookup, and
   * callers get only the methods of View.
   */
  @NonNull
  public final View ibanEditTextLayoutDisabledOverview;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final TextView medicamentError;

  @NonNull
  public final CardView medicamentErrorLayout;

  @NonNull
  public final CheckBox medicamentRefundCheckbox;

  @NonNull
  public final EditText medicamentRefundEdit;

  @NonNull
  public final LinearLayout medicamentRefundLayout;

  @NonNull
  public final TextInputLayout medicamentRefundTextLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * refundEditIbanGroup and refundEditTextGroup are ConstraintLayout Group helpers. Setting the
   * visibility of either one applies it to every view that group references in the layout.
   */
  @NonNull
  public final Group refundEditIbanGroup;

  @NonNull
  public final Group refundEditTextGroup;

  @NonNull
  public final Button removeBankConnectionButton;

  @NonNull
  public final Space spacer;

  /**
   * Reached only from bind, once all twenty-four views are found, so none of these fields can hold
   * null.
   */
  private FragmentBankConnectionEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button addBankConnectionButton,
      @NonNull SwitchCompat addMultipleIbansSwitch, @NonNull TextView annualError,
      @NonNull CardView annualErrorLayout, @NonNull CheckBox annualRefundCheckbox,
      @NonNull EditText annualRefundEdit, @NonNull LinearLayout annualRefundLayout,
      @NonNull TextInputLayout annualRefundTextLayout, @NonNull TextView connectionUsageLabel,
      @NonNull EditText ibanEdit, @NonNull TextInputLayout ibanEditTextLayout,
      @NonNull View ibanEditTextLayoutDisabledOverview, @NonNull TextView ibanLabel,
      @NonNull TextView medicamentError, @NonNull CardView medicamentErrorLayout,
      @NonNull CheckBox medicamentRefundCheckbox, @NonNull EditText medicamentRefundEdit,
      @NonNull LinearLayout medicamentRefundLayout,
      @NonNull TextInputLayout medicamentRefundTextLayout, @NonNull ProgressBar progress,
      @NonNull Group refundEditIbanGroup, @NonNull Group refundEditTextGroup,
      @NonNull Button removeBankConnectionButton, @NonNull Space spacer) {
    this.rootView = rootView;
    this.addBankConnectionButton = addBankConnectionButton;
    this.addMultipleIbansSwitch = addMultipleIbansSwitch;
    this.annualError = annualError;
    this.annualErrorLayout = annualErrorLayout;
    this.annualRefundCheckbox = annualRefundCheckbox;
    this.annualRefundEdit = annualRefundEdit;
    this.annualRefundLayout = annualRefundLayout;
    this.annualRefundTextLayout = annualRefundTextLayout;
    this.connectionUsageLabel = connectionUsageLabel;
    this.ibanEdit = ibanEdit;
    this.ibanEditTextLayout = ibanEditTextLayout;
    this.ibanEditTextLayoutDisabledOverview = ibanEditTextLayoutDisabledOverview;
    this.ibanLabel = ibanLabel;
    this.medicamentError = medicamentError;
    this.medicamentErrorLayout = medicamentErrorLayout;
    this.medicamentRefundCheckbox = medicamentRefundCheckbox;
    this.medicamentRefundEdit = medicamentRefundEdit;
    this.medicamentRefundLayout = medicamentRefundLayout;
    this.medicamentRefundTextLayout = medicamentRefundTextLayout;
    this.progress = progress;
    this.refundEditIbanGroup = refundEditIbanGroup;
    this.refundEditTextGroup = refundEditTextGroup;
    this.removeBankConnectionButton = removeBankConnectionButton;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankConnectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankConnectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The parent only supplies layout params
    // here, and attaching happens after inflation.
    View root = inflater.inflate(R.layout.fragment_bank_connection_edit, parent, false);
    // Passing true together with a null parent makes addView throw a NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankConnectionEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, a layout missing both
      // iban_edit and spacer reports iban_edit, because the spacer lookup is never reached.
      id = R.id.add_bank_connection_button;
      // Each lookup searches the views under rootView and returns null when the id is absent. The
      // generic result is cast to the variable's type, so a view of another class with this id
      // fails with ClassCastException instead of returning null.
      Button addBankConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnectionButton == null) {
        break missingId;
      }

      id = R.id.add_multiple_ibans_switch;
      SwitchCompat addMultipleIbansSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addMultipleIbansSwitch == null) {
        break missingId;
      }

      id = R.id.annual_error;
      TextView annualError = ViewBindings.findChildViewById(rootView, id);
      if (annualError == null) {
        break missingId;
      }

      id = R.id.annual_error_layout;
      CardView annualErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualErrorLayout == null) {
        break missingId;
      }

      id = R.id.annual_refund_checkbox;
      CheckBox annualRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundCheckbox == null) {
        break missingId;
      }

      id = R.id.annual_refund_edit;
      EditText annualRefundEdit = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundEdit == null) {
        break missingId;
      }

      id = R.id.annual_refund_layout;
      LinearLayout annualRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundLayout == null) {
        break missingId;
      }

      id = R.id.annual_refund_text_layout;
      TextInputLayout annualRefundTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualRefundTextLayout == null) {
        break missingId;
      }

      id = R.id.connection_usage_label;
      TextView connectionUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectionUsageLabel == null) {
        break missingId;
      }

      id = R.id.iban_edit;
      EditText ibanEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibanEdit == null) {
        break missingId;
      }

      id = R.id.iban_edit_text_layout;
      TextInputLayout ibanEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditTextLayout == null) {
        break missingId;
      }

      id = R.id.iban_edit_text_layout_disabled_overview;
      View ibanEditTextLayoutDisabledOverview = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditTextLayoutDisabledOverview == null) {
        break missingId;
      }

      id = R.id.iban_label;
      TextView ibanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabel == null) {
        break missingId;
      }

      id = R.id.medicament_error;
      TextView medicamentError = ViewBindings.findChildViewById(rootView, id);
      if (medicamentError == null) {
        break missingId;
      }

      id = R.id.medicament_error_layout;
      CardView medicamentErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicamentErrorLayout == null) {
        break missingId;
      }

      id = R.id.medicament_refund_checkbox;
      CheckBox medicamentRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundCheckbox == null) {
        break missingId;
      }

      id = R.id.medicament_refund_edit;
      EditText medicamentRefundEdit = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundEdit == null) {
        break missingId;
      }

      id = R.id.medicament_refund_layout;
      LinearLayout medicamentRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundLayout == null) {
        break missingId;
      }

      id = R.id.medicament_refund_text_layout;
      TextInputLayout medicamentRefundTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicamentRefundTextLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refund_edit_iban_group;
      Group refundEditIbanGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundEditIbanGroup == null) {
        break missingId;
      }

      id = R.id.refund_edit_text_group;
      Group refundEditTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundEditTextGroup == null) {
        break missingId;
      }

      id = R.id.remove_bank_connection_button;
      Button removeBankConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (removeBankConnectionButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a root of another type fails here with
      // ClassCastException rather than with a missing-view message.
      return new FragmentBankConnectionEditBinding((FrameLayout) rootView, addBankConnectionButton,
          addMultipleIbansSwitch, annualError, annualErrorLayout, annualRefundCheckbox,
          annualRefundEdit, annualRefundLayout, annualRefundTextLayout, connectionUsageLabel,
          ibanEdit, ibanEditTextLayout, ibanEditTextLayoutDisabledOverview, ibanLabel,
          medicamentError, medicamentErrorLayout, medicamentRefundCheckbox, medicamentRefundEdit,
          medicamentRefundLayout, medicamentRefundTextLayout, progress, refundEditIbanGroup,
          refundEditTextGroup, removeBankConnectionButton, spacer);
    }
    // Resolves the numeric id to a name such as "sk.fenvitix.vszp.patient:id/iban_edit" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in either inflate overload catches this, so it propagates out of them as well as out
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
