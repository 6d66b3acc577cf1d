package sk.fenvitix.vszp.patient.ui.base.adapter;

/**
 * Click callback for adapter
 *
 * @param <ITEM> type of items inside the adapter
 */
public interface ResourceAdapterClickCallback<ITEM> {

  /**
   * Callback on item click
   *
   * @param item what has been clicked
   */
  void onItemClicked(ITEM item);

  /**
   * Check to determine when/if onClick listener to this item is set
   *
   * @param item in adapter at position
   * @return true if item is clickable
   */
  default boolean isItemClickable(ITEM item, int position) {
    // Asked on every bind, and false leaves the row not clickable. The default makes every data
    // row clickable.
    return true;
  }

}
