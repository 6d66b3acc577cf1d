package sk.fenvitix.vszp.patient.ui.base.adapter;

/**
 * Click callback for adapter
 *
 * @param <View> type of items inside the adapter
 */
public interface ResourceAdapterInvitationClickCallback<View> {

  /**
   * Callback on item click
   *
   * @param item what has been clicked
   */
  void onItemClicked(View item);

}
