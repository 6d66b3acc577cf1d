/*
 * Wires the detail header holder to its eleven views: the constructor resolves each id in source
 * to the matching holder field with a type check, and unbind nulls all of them so the holder stops
 * referring to that view tree. The binding keeps its target until unbind, and a second unbind
 * throws instead of clearing twice.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterInNearbyDetail$CViewHolderHeader_ViewBinding implements Unbinder
{
  /**
   * Null after unbind; this is what the repeat-call check in unbind reads.
   */
  private CAdapterInNearbyDetail.CViewHolderHeader target;

  /**
   * Each id must exist in source with the stated view type, or construction fails with an
   * exception that names the field, for example 'field mLayoutMap' when the map container is
   * missing from the layout.
   */
  public CAdapterInNearbyDetail$CViewHolderHeader_ViewBinding(CAdapterInNearbyDetail.CViewHolderHeader target,
      View source) {
    this.target = target;

    target.mLayoutMap = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_detail_header_layout_map, "field 'mLayoutMap'", FrameLayout.class);
    target.mButtonNavigate = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_detail_header_button_navigate, "field 'mButtonNavigate'", ImageView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_type, "field 'mTextType'", TextView.class);
    target.mTextSpec = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_spec, "field 'mTextSpec'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_name, "field 'mTextName'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_address, "field 'mTextAddress'", TextView.class);
    target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_text_distance, "field 'mTextDistance'", TextView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_image_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextPartner = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_header_text_partner, "field 'mTextPartner'", TextView.class);
    target.mImagePartnerInfo = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_header_image_partner_info, "field 'mImagePartnerInfo'", ImageView.class);
    target.mTextRatingNote = Utils.findRequiredViewAsType(source, R.id.item_in_nearby_header_text_rating_note, "field 'mTextRatingNote'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before nulling the fields means a repeat call
    // stops at the null check rather than touching the holder again.
    CAdapterInNearbyDetail.CViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMap = null;
    target.mButtonNavigate = null;
    target.mTextType = null;
    target.mTextSpec = null;
    target.mTextName = null;
    target.mTextAddress = null;
    target.mTextDistance = null;
    target.mImageIcon = null;
    target.mTextPartner = null;
    target.mImagePartnerInfo = null;
    target.mTextRatingNote = null;
  }
}
