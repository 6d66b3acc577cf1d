/*
 * Connects the email fragment's layout to its fields and its send handler. The constructor looks
 * up the scroll view, the email field and the send button in the source view and fails if any is
 * missing. Clicks on the send button go through a debouncing listener to sendEmail, and unbind
 * clears everything it set.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentToPharmacyEmail_ViewBinding implements Unbinder {
  private CFragmentToPharmacyEmail target;

  private View sendButton;

  public CFragmentToPharmacyEmail_ViewBinding(final CFragmentToPharmacyEmail target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_email_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.fragment_to_pharmacy_email_edit_email, "field 'mEditEmail'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.fragment_write_us_button_send, "method 'sendEmail'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentToPharmacyEmail target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mEditEmail = null;

    // Removing the listener means the button no longer holds a reference to the fragment.
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
