/*
 * Connects CFragmentWriteUs to its inflated layout for ButterKnife. The constructor looks up each
 * annotated view by id, assigns it to the fragment's field, and routes clicks on the send button
 * to sendData through a debouncing listener. unbind undoes this by nulling the fragment's fields
 * and the button listener, and it can be called only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

/**
 * Class which help with view binding
 *
 * @see butterknife.ButterKnife
 */
public class CFragmentWriteUs_ViewBinding implements Unbinder {
  private CFragmentWriteUs target;

  /**
   * Keeps the send button so that unbind can still remove its click listener after the fragment's
   * own field has been cleared.
   */
  private View view7f0a04a8;

  @UiThread
  public CFragmentWriteUs_ViewBinding(final CFragmentWriteUs target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.mSpinnerArea = Utils.findRequiredViewAsType(source, R.id.fragment_write_us_spinner_area, "field 'mSpinnerArea'", CCustomSpinner.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_write_us_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mTextAreas = Utils.findRequiredViewAsType(source, R.id.fragment_write_us_text_spinner, "field 'mTextAreas'", TextView.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.fragment_write_us_edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditTextQuestion = Utils.findRequiredViewAsType(source, R.id.fragment_write_us_edit_question, "field 'mEditTextQuestion'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.fragment_write_us_button_send, "field 'mSendButton' and method 'sendData'");
    target.mSendButton = Utils.castView(view, R.id.fragment_write_us_button_send, "field 'mSendButton'", Button.class);
    view7f0a04a8 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, which reduces
    // duplicate sendData calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragmentWriteUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerArea = null;
    target.mScrollView = null;
    target.mTextAreas = null;
    target.mEditEmail = null;
    target.mEditTextQuestion = null;
    target.mSendButton = null;

    // Removing the listener drops the button's reference to the fragment, so the view no longer
    // keeps the fragment reachable.
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
  }
}
