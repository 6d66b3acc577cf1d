/*
 * Connects the fragment's recycler view, add button and progress view to its fields, and routes
 * add-button clicks to createGroup. unbind clears the fields and removes the click listener, and
 * it throws if called a second time.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentEntrustedPersons_ViewBinding implements Unbinder {
  private CFragmentEntrustedPersons target;

  private View addButtonView;

  @UiThread
  public CFragmentEntrustedPersons_ViewBinding(final CFragmentEntrustedPersons target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_entrusted_persons_recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the addButton field and the createGroup click handler, so the view is
    // kept in addButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_entrusted_persons_button_add, "field 'addButton' and method 'createGroup'");
    target.addButton = Utils.castView(view, R.id.fragment_entrusted_persons_button_add, "field 'addButton'", Button.class);
    addButtonView = view;
    // The debouncing listener collapses rapid repeated taps, which limits duplicate group requests
    // from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroup();
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.fragment_iban_add_progress, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragmentEntrustedPersons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addButton = null;
    target.loadingView = null;

    // Removing the listener drops its reference to the fragment, which the listener holds through
    // target.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
