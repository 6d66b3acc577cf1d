/*
 * Adapts a Resource into RecyclerView rows. setResource turns the resource's status and data into
 * one list of ListItem entries. Each entry is either a data item or one of the built-in loading,
 * no-data or error rows. getItemViewType, getItemId, onCreateViewHolder and onBindViewHolder all
 * read that same list: they handle the built-in rows themselves and pass data rows to the subclass
 * through processData, getItemViewType(position, item) and onCreateViewHolder(inflater, parent,
 * viewType). Retry buttons on error rows reset the list to a loading row and report back through
 * the ResourceAdapterCallback, while clicks on data rows go to the optional click callback.
 */
package sk.fenvitix.vszp.patient.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;

/**
 * Base class for adapters in the application that display {@link Resource Resource}
 * <p>
 * Includes: normal data, loading, error and no data case
 *
 */
public abstract class BaseResourceAdapter<DATA, ITEM> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These are the kinds of row. DATA_VIEW_TYPE marks subclass rows. The negative values serve both
   * as view types and, through getItemId, as stable ids, so a subclass's own view types must avoid
   * them, or onCreateViewHolder would build a built-in row instead.
   */
  private static final int DATA_VIEW_TYPE = 0;
  private static final int ERROR_DATA_VIEW_TYPE = -35; // special cases for error & loading when some data can be displayed
  private static final int ERROR_VIEW_TYPE = -30;
  private static final int LOADING_WITH_DATA_VIEW_TYPE = -15;
  private static final int LOADING_VIEW_TYPE = -10;
  private static final int NO_DATA_VIEW_TYPE = -20;

  private final BaseAdapterConfig config;

  /**
   * This one list backs counts, types, ids and binding, and every change to it must be followed by
   * a notify call, as setResource, reorderItem and clear do.
   */
  private final List<ListItem<ITEM>> items = new ArrayList<>();
  @Nullable
  private final ResourceAdapterCallback callback;
  @Nullable
  private final ResourceAdapterClickCallback<ITEM> clickCallback;

  /**
   * adapterConfig is stored as given. A null one falls back to the default config, as in the other
   * constructors.
   */
  protected BaseResourceAdapter(@Nullable ResourceAdapterCallback callback, @Nullable BaseAdapterConfig adapterConfig, @Nullable ResourceAdapterClickCallback<ITEM> clickCallback) {
    this.callback = callback;
    this.clickCallback = clickCallback;
    this.config = adapterConfig == null ? this.getAdapterConfig() : adapterConfig;
    // Stable ids let RecyclerView match rows across notifyDataSetChanged, and getItemId supplies
    // them.
    this.setHasStableIds(true);
  }

  protected BaseResourceAdapter(@Nullable ResourceAdapterCallback callback, @Nullable ResourceAdapterClickCallback<ITEM> clickCallback) {
    this.callback = callback;
    this.clickCallback = clickCallback;
    this.config = this.getAdapterConfig();
    this.setHasStableIds(true);
  }

  protected BaseResourceAdapter(@Nullable ResourceAdapterCallback callback) {
    // Delegates with no click callback, so onBindViewHolder leaves every data row unclickable.
    this(callback, (ResourceAdapterClickCallback<ITEM>) null);
  }

  @Override
  @NonNull
  @SuppressWarnings("squid:S1452") // RecyclerView.ViewHolder
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    // Reserved negative types are handled here, and every other type, including DATA_VIEW_TYPE,
    // goes to the subclass factory.
    switch (viewType) {
      case LOADING_WITH_DATA_VIEW_TYPE:
      case LOADING_VIEW_TYPE:
        //noinspection resource
        view = inflater.inflate(viewType == LOADING_WITH_DATA_VIEW_TYPE ? R.layout.item_base_data_loading : R.layout.item_base_loading, parent, false);
        return new LoadingViewHolder(view);
      case NO_DATA_VIEW_TYPE:
        view = inflater.inflate(R.layout.item_base_no_data, parent, false);
        return new NoDataViewHolder(view, this.config.getNoDataStringRes());
      case ERROR_DATA_VIEW_TYPE:
      case ERROR_VIEW_TYPE:
        boolean errorWithData = viewType == ERROR_DATA_VIEW_TYPE;
        view = inflater.inflate(errorWithData ? R.layout.item_base_data_error : R.layout.item_base_error, parent, false);
        // Error rows with data come from lazy paging, and this flag decides whether the retry
        // button calls onLazyRestart.
        return new ErrorViewHolder(view, this.config.getErrorButtonStringRes(), this.config.getErrorTextStringRes(), errorWithData);
      default:
        return this.onCreateViewHolder(inflater, parent, viewType);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int hodlerItemViewType = holder.getItemViewType();
    // Loading and no-data rows carry nothing to bind, because their views are fully set up when
    // created.
    if (hodlerItemViewType != LOADING_VIEW_TYPE
        && hodlerItemViewType != LOADING_WITH_DATA_VIEW_TYPE
        && hodlerItemViewType != NO_DATA_VIEW_TYPE) {

      // Error and data rows both read their ListItem, but error rows get only its errorCode, which
      // may be null.
      ListItem<ITEM> listItem = this.items.get(position);
      if (hodlerItemViewType == ERROR_VIEW_TYPE || hodlerItemViewType == ERROR_DATA_VIEW_TYPE) {
        ((ErrorViewHolder) holder).bind(listItem.errorCode);
      } else {
        BaseViewHolder<ITEM> viewHolder = (BaseViewHolder<ITEM>) holder;
        ITEM item = listItem.item;
        // Clickability is decided on every bind, since the same holder is reused for other items
        // and positions.
        if (this.clickCallback != null && this.clickCallback.isItemClickable(item, position)) {
          viewHolder.itemView.setClickable(true);
          viewHolder.itemView.setOnClickListener(v -> this.clickCallback.onItemClicked(item));
        } else {
          viewHolder.itemView.setClickable(false);
        }
        viewHolder.bind(item);
      }
    }
  }

  @Override
  public final long getItemId(int position) {
    ListItem<ITEM> itemListItem = this.items.get(position);
    // Built-in rows use their negative view type as id, so a loading row always has id -10 and
    // keeps it across refreshes. Data rows ask the overridable getItemId(item, position).
    return itemListItem.resourceItemViewType != DATA_VIEW_TYPE ? itemListItem.resourceItemViewType : this.getItemId(itemListItem.item, position);
  }

  protected long getItemId(@SuppressWarnings("unused") ITEM item, int position) {
    // By default the id is the item's hashCode, or the position when the item is null; for
    // example, a null item at position 3 gets id 3.
    return item == null ? position : item.hashCode();
  }

  @Override
  public final int getItemViewType(int position) {
    ListItem<ITEM> listItem = this.items.get(position);
    // Only data rows ask the subclass for a type, while built-in rows return their reserved type.
    return listItem.resourceItemViewType == DATA_VIEW_TYPE ? this.getItemViewType(position, listItem.item) : listItem.resourceItemViewType;
  }

  protected int getItemPosition(ITEM item) {
    // Linear search with Objects.equals, so the first equal item wins, and a null argument matches
    // the first built-in row, whose item is null.
    for (int i = 0; i < this.items.size(); i++) {
      if (Objects.equals(this.items.get(i).item, item)) {
        return i;
      }
    }
    return RecyclerView.NO_POSITION;
  }

  @SuppressWarnings("unused")
  protected ITEM getItemByPosition(int position) {
    // Returns null for an empty list and for built-in rows, but a position past the end of a
    // non-empty list still throws.
    return this.items.isEmpty() ? null : this.items.get(position).item;
  }

  /**
   * Reorder item at position, to new position
   *
   * @param item   to reorder
   * @param newPos new position of the item
   */
  protected void reorderItem(ITEM item, int newPos) {
    int oldPos = this.getItemPosition(item);
    if (oldPos >= 0 && newPos != oldPos) {
      // Swaps the two entries, so the item that was at newPos moves to oldPos; for example, moving
      // C to position 0 in [A, B, C] gives [C, B, A].
      Collections.swap(this.items, oldPos, newPos);
      this.notifyDataSetChanged();
    }
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  /**
   * Update current data model with new {@link Resource Resource}
   *
   * @param resource check {@link Resource Resource}
   */
  public final void setResource(Resource<DATA> resource) {
    // The list is rebuilt and fully refreshed now, so a layout or scroll before the next frame
    // already sees the new rows.
    BaseResourceAdapter.this.setResource(resource, this.items);
    this.notifyDataSetChanged();
  }

  /**
   * Package-private so the lazy subclass can replace the rebuild, and the list is passed in rather
   * than read from the field. Each status leaves one kind of content: data rows, a single no-data
   * row, a single full error row or a single full loading row.
   */
  void setResource(Resource<DATA> resource, List<ListItem<ITEM>> items) {
    int size = items.size();
    items.clear();
    if (size != 0) {
      // Reports the removal of the old rows before the new ones are added, and
      // setResource(resource) follows up with a full refresh.
      this.notifyItemRangeRemoved(0, size);
    }
    switch (resource.status) {
      case SUCCESS:
        Collection<ITEM> data = this.processData(resource.data);
        // processData may return null or an empty collection for empty data, and both show the
        // no-data row.
        if (data == null || data.isEmpty()) {
          items.add(new ListItem<>());
        } else {
          for (ITEM item : data) {
            items.add(new ListItem<>(item));
          }
        }
        break;
      case ERROR:
        // An error with no data, or with data that processes to nothing, shows a full-size error
        // row. With usable data the rows are shown and no error row is added.
        boolean hasDataEmpty = resource.data == null;
        if (hasDataEmpty) {
          items.add(new ListItem<>(resource.errorCode, false));
        } else {
          data = this.processData(resource.data);
          if (data == null || data.isEmpty()) {
            items.add(new ListItem<>(resource.errorCode, false));
          } else {
            for (ITEM item : data) {
              items.add(new ListItem<>(item));
            }
          }
        }
        break;
      case LOADING:
        // Loading drops any earlier rows and shows one full loading row, not the with-data
        // variant.
        items.add(new ListItem<>(false));
        break;
    }
  }

  @SuppressWarnings("unused")
  public final boolean isEmpty() {
    // True when no row is a data row, for example when the list holds only a loading or error row.
    for (int i = 0; i < this.items.size(); i++) {
      if (this.items.get(i).resourceItemViewType == DATA_VIEW_TYPE) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parse adapter data into list
   * <p>
   * If {@code null} {@link Resource} data value is passed into adapter this method must return empty array or {@code null}
   *
   * @param data from {@link Resource Resource}
   * @return list of data
   */
  @Nullable
  protected abstract Collection<ITEM> processData(@Nullable DATA data);

  protected abstract BaseViewHolder<ITEM> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

  /**
   * Get current adapter config
   *
   * @return adapter config, can't be null
   */
  protected BaseAdapterConfig getAdapterConfig() {
    // The constructors call this before config is set, so there it yields a new default config.
    // Subclasses may override it to supply their own.
    return this.config == null ? new BaseAdapterConfig() : this.config;
  }

  /**
   * Clear adapter to initial state
   */
  public void clear(boolean showNoData) {
    // Leaves exactly one row: a no-data row, or a full loading row when showNoData is false, which
    // is what the retry button uses.
    this.items.clear();
    if (showNoData) {
      this.items.add(new ListItem<>());
    } else {
      this.items.add(new ListItem<>(false));
    }
    this.notifyDataSetChanged();
  }

  @SuppressWarnings("WeakerAccess")
  protected int getItemViewType(@SuppressWarnings("unused") int position, @SuppressWarnings("unused") ITEM item) {
    // This is the default single data type, and overrides must avoid the reserved negative values.
    return DATA_VIEW_TYPE;
  }

  /**
   * Holds one row of the list, which is either a data item or a built-in row with a null item and
   * an optional error code.
   */
  public static class ListItem<ITEM> {
    private final ITEM item;
    private final int resourceItemViewType;
    private final EErrorCode errorCode;

    /**
     * dataLoading selects the small loading row appended below data instead of the full-size one.
     */
    public ListItem(boolean dataLoading) {
      this.item = null;
      this.resourceItemViewType = dataLoading ? LOADING_WITH_DATA_VIEW_TYPE : LOADING_VIEW_TYPE;
      this.errorCode = null;
    }

    public ListItem() {
      this.item = null;
      this.resourceItemViewType = NO_DATA_VIEW_TYPE;
      this.errorCode = null;
    }

    /**
     * lazyError marks an error shown below loaded pages, whose retry calls onLazyRestart when the
     * callback supports it.
     */
    public ListItem(EErrorCode errorCode, boolean lazyError) {
      this.item = null;
      this.resourceItemViewType = lazyError ? ERROR_DATA_VIEW_TYPE : ERROR_VIEW_TYPE;
      this.errorCode = errorCode;
    }

    public ListItem(ITEM item) {
      this.item = item;
      this.resourceItemViewType = DATA_VIEW_TYPE;
      this.errorCode = null;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || this.getClass() != o.getClass()) {
        return false;
      }

      @SuppressWarnings("unchecked") ListItem<ITEM> listItem = (ListItem<ITEM>) o;

      // Rows are equal when kind, item and error code all match, which is consistent with hashCode
      // over the same three fields.
      return this.resourceItemViewType == listItem.resourceItemViewType
          && Objects.equals(this.item, listItem.item)
          && this.errorCode == listItem.errorCode;

    }

    @Override
    public int hashCode() {
      return Objects.hash(this.item, this.resourceItemViewType, this.errorCode);
    }

    /**
     * Check if item is some kind of loading item
     *
     * @return true if is loading item
     */
    public boolean isLoading() {
      return this.resourceItemViewType == LOADING_VIEW_TYPE || this.resourceItemViewType == LOADING_WITH_DATA_VIEW_TYPE;
    }

    /**
     * Is error this as {@link #resourceItemViewType}
     *
     * @return true if equal to {@link BaseResourceAdapter#ERROR_VIEW_TYPE} || {@link BaseResourceAdapter#ERROR_DATA_VIEW_TYPE}
     */
    public boolean isError() {
      return this.resourceItemViewType == ERROR_VIEW_TYPE || this.resourceItemViewType == ERROR_DATA_VIEW_TYPE;
    }

    public boolean isEmpty() {
      return this.resourceItemViewType == NO_DATA_VIEW_TYPE;
    }
  }

  private class LoadingViewHolder extends RecyclerView.ViewHolder {
    private LoadingViewHolder(View itemView) {
      super(itemView);
    }
  }

  private class NoDataViewHolder extends RecyclerView.ViewHolder {
    private NoDataViewHolder(View itemView, @StringRes int noDataStringRes) {
      // The no-data layout's root must be a TextView, since it is cast directly.
      super(itemView);
      ((TextView) itemView).setText(noDataStringRes);
    }
  }

  private class ErrorViewHolder extends BaseViewHolder<EErrorCode> {
    private final Button button;
    private final TextView text;
    @StringRes
    private final int errorTextStringRes;

    private ErrorViewHolder(View itemView, @StringRes int errorButtonStringRes, @StringRes int errorTextStringRes, boolean hasData) {
      super(itemView);
      // Both error layouts must contain these two ids, since this holder serves either one.
      this.button = itemView.findViewById(R.id.item_base_error_button);
      this.button.setText(errorButtonStringRes);
      // Resets to a full loading row first, then asks for a reload. Error rows shown under data go
      // to onLazyRestart when the callback supports it; all others go to onRestartClick, if any.
      this.button.setOnClickListener(v -> {
        BaseResourceAdapter.this.clear(false);
        if (hasData && BaseResourceAdapter.this.callback instanceof ResourceAdapterLazyCallback) {
          ((ResourceAdapterLazyCallback) BaseResourceAdapter.this.callback).onLazyRestart();
        } else if (BaseResourceAdapter.this.callback != null) {
          BaseResourceAdapter.this.callback.onRestartClick();
        }
      });
      this.text = itemView.findViewById(R.id.item_base_error_text);
      // Kept so bind can restore the configured text after the holder has shown a connection
      // message.
      this.errorTextStringRes = errorTextStringRes;
      this.text.setText(errorTextStringRes);
    }

    @Override
    protected void bind(EErrorCode errorCode) {
      // Only a missing connection replaces the configured error text. Other codes show it.
      if (errorCode == EErrorCode.NO_CONNECTION) {
        this.text.setText(errorCode.getLocalizedErrorMessage());
      } else {
        this.text.setText(this.errorTextStringRes);
      }
    }
  }
}
