/*
 * Looks up each view of an interaction row by its resource id and stores it in the matching field
 * of the given ItemViewHolder, then clears those fields again in unbind. The constructor must run
 * before the holder reads any of these fields, and each binding may be unbound only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterInteraction$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CAdapterInteraction.ItemViewHolder target;

  public CAdapterInteraction$ItemViewHolder_ViewBinding(CAdapterInteraction.ItemViewHolder target,
      View source) {
    this.target = target;

    target.firstMedicamentText = Utils.findRequiredViewAsType(source, R.id.item_interaction_item_first_medicament, "field 'firstMedicamentText'", TextView.class);
    target.secondMedicamentText = Utils.findRequiredViewAsType(source, R.id.item_interaction_item_second_medicament, "field 'secondMedicamentText'", TextView.class);
    // The consequences view is fetched as a TruncatedTextView, so a missing view or a view of
    // another type at this id makes the lookup fail when the row is created.
    target.consequencesText = Utils.findRequiredViewAsType(source, R.id.item_interaction_item_consequences, "field 'consequencesText'", TruncatedTextView.class);
    target.consequencesIndicator = Utils.findRequiredViewAsType(source, R.id.item_interaction_item_consequences_indicator, "field 'consequencesIndicator'", ImageView.class);
    // These three views are kept as plain Views because the holder only changes their visibility,
    // click listener or enabled state.
    target.delimiterView = Utils.findRequiredView(source, R.id.item_interaction_item_delimiter, "field 'delimiterView'");
    target.combinationHolder = Utils.findRequiredView(source, R.id.item_interaction_item_medicaments, "field 'combinationHolder'");
    target.consequencesHolder = Utils.findRequiredView(source, R.id.item_interaction_item_consequences_holder, "field 'consequencesHolder'");
  }

  @Override
  public void unbind() {
    CAdapterInteraction.ItemViewHolder target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstMedicamentText = null;
    target.secondMedicamentText = null;
    target.consequencesText = null;
    target.consequencesIndicator = null;
    target.delimiterView = null;
    target.combinationHolder = null;
    target.consequencesHolder = null;
  }
}
