/*
 * Looks up the five views of one search-result row in the given source view and assigns them to
 * the holder's fields, and unbind() sets those fields back to null. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class fails while binding
 * rather than leaving a null field to be found later in bind().
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyHealthSearch$CViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can clear the same holder; setting it to null there marks this binding
   * as used up.
   */
  private CAdapterMyHealthSearch.CViewHolder target;

  public CAdapterMyHealthSearch$CViewHolder_ViewBinding(CAdapterMyHealthSearch.CViewHolder target,
      View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.item_my_health_search_text_date, "field 'mTextDate'", TextView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.item_my_health_search_image_type, "field 'mImageType'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_my_health_search_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubtitleAbove = Utils.findRequiredViewAsType(source, R.id.item_my_health_search_text_subtitle_above, "field 'mTextSubtitleAbove'", TextView.class);
    target.mTextSubtitleBelow = Utils.findRequiredViewAsType(source, R.id.item_my_health_search_text_subtitle_below, "field 'mTextSubtitleBelow'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterMyHealthSearch.CViewHolder target = this.target;
    // A second unbind() call throws instead of doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
    target.mImageType = null;
    target.mTextTitle = null;
    target.mTextSubtitleAbove = null;
    target.mTextSubtitleBelow = null;
  }
}
