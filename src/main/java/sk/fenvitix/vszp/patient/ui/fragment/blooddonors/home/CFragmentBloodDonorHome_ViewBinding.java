/*
 * Butter Knife binding for the blood-donor home fragment. After the base list binding has run, the
 * constructor looks up the required fab view, stores it in the fragment and routes its clicks to
 * onFabClicked. unbind undoes this by clearing the fragment field and the listener before calling
 * the base unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

/**
 * Binds the fragment's views and the fab click. unbind may run only once per binding.
 */
public class CFragmentBloodDonorHome_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentBloodDonorHome target;

  /**
   * Kept apart from target.fab so unbind can still detach the listener after the fragment field
   * has been cleared.
   */
  private View viewFab;

  @UiThread
  public CFragmentBloodDonorHome_ViewBinding(final CFragmentBloodDonorHome target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.fab, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final CFragmentBloodDonorHome target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fab = null;

    this.viewFab.setOnClickListener(null);
    this.viewFab = null;

    super.unbind();
  }
}
