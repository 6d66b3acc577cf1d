/*
 * Binds the fragment's mRecyclerView to the view with the fragment_nearby_detail_recycler_view id,
 * failing at construction if that view is absent, and sets the field back to null on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentInNearbyDetail_ViewBinding implements Unbinder {
  private CFragmentInNearbyDetail target;

  @UiThread
  public CFragmentInNearbyDetail_ViewBinding(CFragmentInNearbyDetail target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_nearby_detail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFragmentInNearbyDetail target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
