/*
 * Flattens a CMedicamentInteractions result into one list of rows: for each interaction type that
 * has entries, a section header row followed by one item row per drug pair. processData builds
 * that list, getItemViewType picks the header or item layout by whether a row carries an
 * interaction, and onCreateViewHolder inflates the matching holder. Item rows pass taps on the
 * drug pair to the click listener with both drug codes, and let the consequences text expand or
 * collapse. TruncatedTextView reports back after layout so the arrow and clickability follow the
 * text state.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentInterakcieLiekov;
import sk.fenvitix.vszp.patient.repository.model.CMedicamentInteractions;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;

class CAdapterInteraction extends BaseResourceAdapter<CMedicamentInteractions,
    CAdapterInteraction.InteractionItem> {

  /**
   * View type ids; any value other than SECTION_VIEW_TYPE falls through to the item layout in
   * onCreateViewHolder.
   */
  private static final int SECTION_VIEW_TYPE = 1;
  private static final int ITEM_VIEW_TYPE = 2;

  /**
   * Handed to every ItemViewHolder and invoked with the two drug codes when a pair is tapped.
   */
  private final IOnInteractionClickListener clickListener;

  CAdapterInteraction(final ResourceAdapterCallback callback,
          IOnInteractionClickListener clickListener) {
    super(callback);
    this.clickListener = clickListener;
  }

  @Override
  protected BaseViewHolder<InteractionItem> onCreateViewHolder(LayoutInflater layoutInflater,
                                                               ViewGroup parent,
                                                               int viewType) {
    if (viewType == SECTION_VIEW_TYPE) {
      return new SectionViewHolder(layoutInflater.inflate(R.layout.item_interaction_section, parent, false));
    }
    return new ItemViewHolder(layoutInflater.inflate(R.layout.item_interaction_item,
        parent,
        false), clickListener);
  }

  @Override
  protected Collection<InteractionItem> processData(CMedicamentInteractions data) {
    // Null input yields null rather than an empty list.
    if (data == null) {
      return null;
    }

    List<InteractionItem> resultList = new ArrayList<>();
    // Sections come out in the iteration order of the map returned by getInteractionMap.
    for (Map.Entry<CMedicamentInteractions.EInteractionType,
        List<ContentInterakcieLiekov>> entry : data.getInteractionMap().entrySet()) {

      // A type without entries gets no header, so no section appears without rows under it.
      if (!entry.getValue().isEmpty()) {
        resultList.add(new InteractionItem(entry.getKey()));
      }

      Iterator<ContentInterakcieLiekov> iterator = entry.getValue().iterator();
      while (iterator.hasNext()) {
        // hasNext is read after next, so it is true for every entry except the last in its type;
        // three pairs give delimiter flags true, true, false, which hides the separator under the
        // final row before the next header.
        resultList.add(new InteractionItem(iterator.next(), entry.getKey(), iterator.hasNext()));
      }
    }
    return resultList;
  }

  @Override
  protected int getItemViewType(int position, InteractionItem item) {
    // Header rows are the only ones built with a null interaction, so this null check tells them
    // apart.
    return item.interaction == null ? SECTION_VIEW_TYPE : ITEM_VIEW_TYPE;
  }

  /**
   * Row for one drug pair; it registers itself as the truncation listener so the expand arrow
   * tracks whether the consequences text fits.
   */
  static class ItemViewHolder extends BaseViewHolder<InteractionItem>
      implements TruncatedTextView.OnTruncatedListener {

    @BindView(R.id.item_interaction_item_first_medicament)
    TextView firstMedicamentText;
    @BindView(R.id.item_interaction_item_second_medicament)
    TextView secondMedicamentText;
    @BindView(R.id.item_interaction_item_consequences)
    TruncatedTextView consequencesText;
    @BindView(R.id.item_interaction_item_consequences_indicator)
    ImageView consequencesIndicator;

    @BindView(R.id.item_interaction_item_delimiter)
    View delimiterView;
    @BindView(R.id.item_interaction_item_medicaments)
    View combinationHolder;
    @BindView(R.id.item_interaction_item_consequences_holder)
    View consequencesHolder;

    private final IOnInteractionClickListener clickListener;

    private ItemViewHolder(View itemView, IOnInteractionClickListener clickListener) {
      super(itemView);
      this.clickListener = clickListener;
      // Registered once at creation, so onTruncated keeps reaching this same holder across
      // rebinds.
      consequencesText.setListener(this);
    }

    @Override
    public void bind(InteractionItem item) {
      ContentInterakcieLiekov interaction = item.interaction;

      firstMedicamentText.setText(interaction.getNazovLieku1());
      secondMedicamentText.setText(interaction.getNazovLieku2());
      // INVISIBLE rather than GONE keeps the delimiter's space, so the last row of a section keeps
      // the same height as the others.
      delimiterView.setVisibility(item.showDelimiter ? View.VISIBLE : View.INVISIBLE);
      // Reset to two lines on every bind because holders are reused; a holder left expanded would
      // otherwise show the new row's text in full.
      consequencesText.setMaxLines(2);
      consequencesText.setText(interaction.getInterakciaDosledok() == null
          ? context.getString(R.string.fragment_interaction_consequences_unknown)
          : interaction.getInterakciaDosledok());

      // The lambda captures this bind's interaction, and each bind replaces the previous listener,
      // so a reused holder reports the codes of the row it now shows.
      combinationHolder.setOnClickListener(view -> clickListener.onClick(interaction.getKodLieku1(),
          interaction.getKodLieku2()));

      // Toggles between collapsed (2 lines) and fully expanded text
      consequencesHolder.setOnClickListener(view -> {
        // Integer.MAX_VALUE serves as the expanded marker; any other value counts as collapsed,
        // and the toggle always returns to two lines.
        if (consequencesText.getMaxLines() == Integer.MAX_VALUE) {
          consequencesText.setMaxLines(2);
        } else {
          consequencesText.setMaxLines(Integer.MAX_VALUE);
        }
      });
    }

    @Override
    public void onTruncated(boolean isTruncated) {
      // The text is truncated; enable click and show indicator
      if (isTruncated) {
        consequencesIndicator.setVisibility(View.VISIBLE);
        consequencesHolder.setEnabled(true);
        // Rotation 90 marks collapsed text with more to show; the expanded branch below uses -90
        // for the arrow pointing the other way.
        consequencesIndicator.setRotation(90);
        return;
      }

      // If the text is not truncated, but max lines is 2, the text is just that long
      if (consequencesText.getMaxLines() == 2) {
        consequencesIndicator.setVisibility(View.INVISIBLE);
        consequencesHolder.setEnabled(false);
      } else { // The text is expanded, show arrow and enable click
        consequencesHolder.setEnabled(true);
        consequencesIndicator.setVisibility(View.VISIBLE);
        consequencesIndicator.setRotation(-90);
      }
    }
  }

  /**
   * Header row for one interaction type; colours, icon and texts all come from that type.
   */
  static class SectionViewHolder extends BaseViewHolder<InteractionItem> {

    @BindView(R.id.item_interaction_section_image)
    ImageView indicatorImage;
    @BindView(R.id.item_interaction_section_text)
    TextView sectionText;
    @BindView(R.id.item_interaction_section_subtext)
    TextView sectionSubtext;

    private SectionViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(InteractionItem item) {
      // Both texts share one tint taken from the type's colour resource.
      indicatorImage.setImageDrawable(ContextCompat.getDrawable(context,
          item.type.getIndicatorResId()));
      int colorTint = ContextCompat.getColor(context, item.type.getTextColorId());
      sectionText.setTextColor(colorTint);
      sectionSubtext.setTextColor(colorTint);
      sectionText.setText(item.type.getTitleResId());
      sectionSubtext.setText(item.type.getInfoTextResId());
    }
  }

  /**
   * One list row; a header has only a type, while an item also carries the interaction and whether
   * to draw the delimiter below it.
   */
  static class InteractionItem {

    private final CMedicamentInteractions.EInteractionType type;
    private final ContentInterakcieLiekov interaction;
    /**
     * True for every item except the last in its section; always false for headers.
     */
    private final boolean showDelimiter;

    private InteractionItem(ContentInterakcieLiekov interaction,
                            CMedicamentInteractions.EInteractionType type,
                            boolean showDelimiter) {
      this.type = type;
      this.interaction = interaction;
      this.showDelimiter = showDelimiter;
    }

    /**
     * Header constructor; leaving interaction null is what makes getItemViewType choose the
     * section layout.
     */
    private InteractionItem(CMedicamentInteractions.EInteractionType type) {
      this.type = type;
      this.showDelimiter = false;
      this.interaction = null;
    }
  }
}
