/*
 * Fills the three header views of a section row into a SectionViewHolder from its inflated layout,
 * and nulls them again in unbind, which throws if called a second time.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterInteraction$SectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated unbind can be detected.
   */
  private CAdapterInteraction.SectionViewHolder target;

  public CAdapterInteraction$SectionViewHolder_ViewBinding(
      CAdapterInteraction.SectionViewHolder target, View source) {
    this.target = target;

    target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.item_interaction_section_image, "field 'indicatorImage'", ImageView.class);
    target.sectionText = Utils.findRequiredViewAsType(source, R.id.item_interaction_section_text, "field 'sectionText'", TextView.class);
    target.sectionSubtext = Utils.findRequiredViewAsType(source, R.id.item_interaction_section_subtext, "field 'sectionSubtext'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterInteraction.SectionViewHolder target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorImage = null;
    target.sectionText = null;
    target.sectionSubtext = null;
  }
}
