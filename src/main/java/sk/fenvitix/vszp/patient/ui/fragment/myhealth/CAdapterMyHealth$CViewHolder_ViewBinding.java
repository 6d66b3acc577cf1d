/*
 * Connects the five view fields of a CAdapterMyHealth.CViewHolder to the child views of one
 * inflated list-item layout, and disconnects them again. The constructor fills each field from the
 * item view passed as source. unbind is meant to be called once per binding: it drops the holder
 * reference first, so a repeated call fails fast instead of running twice.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyHealth$CViewHolder_ViewBinding implements Unbinder {
  private CAdapterMyHealth.CViewHolder target;

  public CAdapterMyHealth$CViewHolder_ViewBinding(CAdapterMyHealth.CViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source by id and casts the result to the given class; ButterKnife
    // throws when a required view is absent, and the quoted text names the field in that error.
    target.mImageMyHealthType = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_image_type, "field 'mImageMyHealthType'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubtitleAbove = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_subtitle_above, "field 'mTextSubtitleAbove'", TextView.class);
    target.mTextSubtitleBelow = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_subtitle_below, "field 'mTextSubtitleBelow'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.item_fragment_my_health_data_text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterMyHealth.CViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageMyHealthType = null;
    target.mTextTitle = null;
    target.mTextSubtitleAbove = null;
    target.mTextSubtitleBelow = null;
    target.mTextDate = null;
  }
}
