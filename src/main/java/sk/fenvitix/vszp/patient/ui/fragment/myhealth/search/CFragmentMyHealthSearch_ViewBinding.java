/*
 * Binds the search EditText of CFragmentMyHealthSearch and forwards each finished text change to
 * its onSearchTextChanged, after the base class has bound the shared list views. The view and its
 * watcher are kept in fields so unbind() can remove exactly the watcher that was added; unbind()
 * clears this class's bindings before calling the base unbind().
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class CFragmentMyHealthSearch_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentMyHealthSearch target;

  private View view7f0a03c2;

  private TextWatcher view7f0a03c2TextWatcher;

  public CFragmentMyHealthSearch_ViewBinding(final CFragmentMyHealthSearch target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the text listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.fragment_my_health_search_edit_text_search, "field 'mEditTextSearch' and method 'onSearchTextChanged'");
    target.mEditTextSearch = Utils.castView(view, R.id.fragment_my_health_search_edit_text_search, "field 'mEditTextSearch'", EditText.class);
    view7f0a03c2 = view;
    view7f0a03c2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards; the other two callbacks are left empty.
        target.onSearchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03c2TextWatcher);
  }

  @Override
  public void unbind() {
    CFragmentMyHealthSearch target = this.target;
    // A second unbind() throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared and the watcher is taken off the kept view, so later edits no longer
    // call into the fragment.
    target.mEditTextSearch = null;

    ((TextView) view7f0a03c2).removeTextChangedListener(view7f0a03c2TextWatcher);
    view7f0a03c2TextWatcher = null;
    view7f0a03c2 = null;

    super.unbind();
  }
}
