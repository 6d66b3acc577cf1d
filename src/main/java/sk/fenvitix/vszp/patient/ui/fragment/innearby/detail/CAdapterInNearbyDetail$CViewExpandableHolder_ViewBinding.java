/*
 * Connects an expandable section holder to the views of its inflated layout: the constructor looks
 * up four ids in source and stores each view, type-checked, in the matching holder field, and
 * unbind sets those fields back to null. The binding drops its target on the first unbind, so a
 * second call throws instead of running again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterInNearbyDetail$CViewExpandableHolder_ViewBinding implements Unbinder
{
  private CAdapterInNearbyDetail.CViewExpandableHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from source or the
   * view there has a different type.
   */
  public CAdapterInNearbyDetail$CViewExpandableHolder_ViewBinding(
      CAdapterInNearbyDetail.CViewExpandableHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_detail_header_title, "field 'title'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_detail_header_content, "field 'contentView'", ViewGroup.class);
    target.expandedHolder = Utils.findRequiredView(source, R.id.item_in_nearby_detail_header_expended_holder, "field 'expandedHolder'");
    target.expandedIndicator = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_detail_header_expended, "field 'expandedIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    CAdapterInNearbyDetail.CViewExpandableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contentView = null;
    target.expandedHolder = null;
    target.expandedIndicator = null;
  }
}
