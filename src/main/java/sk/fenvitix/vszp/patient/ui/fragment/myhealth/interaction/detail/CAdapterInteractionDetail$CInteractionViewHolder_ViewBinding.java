/*
 * Butter Knife view binding for the interaction list row: the constructor looks up five child
 * views of the inflated row by id and stores them in the holder's fields, and unbind clears them
 * again. Each lookup throws if the id is missing or the view has another type, and the message
 * names the field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterInteractionDetail$CInteractionViewHolder_ViewBinding implements Unbinder {
  private CAdapterInteractionDetail.CInteractionViewHolder target;

  @UiThread
  public CAdapterInteractionDetail$CInteractionViewHolder_ViewBinding(
      CAdapterInteractionDetail.CInteractionViewHolder target, View source) {
    this.target = target;

    target.mImageMyHealthType = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_image_type, "field 'mImageMyHealthType'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubtitleAbove = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_subtitle_above, "field 'mTextSubtitleAbove'", TextView.class);
    target.mTextSubtitleBelow = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_subtitle_below, "field 'mTextSubtitleBelow'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterInteractionDetail.CInteractionViewHolder target = this.target;
    // A second unbind call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this object cannot be used afterwards and the holder's views
    // can be released with it.
    this.target = null;

    target.mImageMyHealthType = null;
    target.mTextTitle = null;
    target.mTextSubtitleAbove = null;
    target.mTextSubtitleBelow = null;
    target.mTextDate = null;
  }
}
