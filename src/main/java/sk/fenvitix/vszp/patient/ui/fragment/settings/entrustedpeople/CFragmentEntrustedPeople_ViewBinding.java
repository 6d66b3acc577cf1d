/*
 * Binds the entrusted people fragment's recycler field to its view by id and nulls it on unbind. A
 * missing or mistyped view throws at bind time, and a second unbind throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentEntrustedPeople_ViewBinding implements Unbinder {
  private CFragmentEntrustedPeople target;

  public CFragmentEntrustedPeople_ViewBinding(CFragmentEntrustedPeople target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_entrusted_people_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFragmentEntrustedPeople target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so the binding counts as spent.
    this.target = null;

    target.mRecyclerView = null;
  }
}
