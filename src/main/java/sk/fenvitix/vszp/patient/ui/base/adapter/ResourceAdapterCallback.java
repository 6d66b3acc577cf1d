package sk.fenvitix.vszp.patient.ui.base.adapter;

/**
 * Base callbacks for {@link RecyclerView.Adapter RecyclerView.Adapter}
 * <p>
 * Used with all adapters based on {@link BaseResourceAdapter BaseResourceAdapter}
 */
public interface ResourceAdapterCallback {
  /**
   * Called by the error row button after the adapter has been reset to a loading row.
   */
  void onRestartClick();
}
