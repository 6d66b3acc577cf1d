/*
 * Extends the resource adapter for paged data, where each resource carries a CLazy page. Pages are
 * appended to the existing rows rather than replacing them. A small loading row stays at the end
 * while more pages remain, and a small error row appears when a page fails. The latest CLazy is
 * held in mLazy so hasAnotherPage can answer between updates.
 */
package sk.fenvitix.vszp.patient.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;

public abstract class BaseResourceLazyAdapter<LAZY_REQUEST, DATA, ITEM> extends BaseResourceAdapter<CLazy<LAZY_REQUEST, DATA>, ITEM> {

  private CLazy<?, DATA> mLazy;

  protected BaseResourceLazyAdapter(@NonNull ResourceAdapterLazyCallback callback, @Nullable ResourceAdapterClickCallback<ITEM> clickCallback) {
    super(callback, clickCallback);
  }

  protected BaseResourceLazyAdapter(@NonNull ResourceAdapterLazyCallback callback) {
    super(callback);
  }

  public boolean hasAnotherPage() {
    // True before any page arrives; after that, true only when lastPage is explicitly FALSE, so a
    // null lastPage ends paging.
    return this.mLazy == null || Boolean.FALSE.equals(this.mLazy.lastPage);
  }

  @Override
  void setResource(@NonNull Resource<CLazy<LAZY_REQUEST, DATA>> resource, List<ListItem<ITEM>> items) {
    if (resource.data == null) {
      if (resource.status == Status.ERROR) {
        items.clear();
        items.add(new ListItem<>(resource.errorCode, false));
      } else if (resource.status == Status.LOADING && items.isEmpty()) {
        items.add(new ListItem<>(false));
      }
    } else {
      this.mLazy = resource.data;
      if (this.mLazy.status == Status.SUCCESS) {
        List<ITEM> data = this.processLazyData(this.mLazy.data);
        if (data == null || data.isEmpty()) {
          items.clear();
          items.add(new ListItem<>());
        } else {
          // A first page replaces all earlier rows.
          if (this.mLazy.firstPage && items.size() > 0) {
            items.clear();
          }
          this.removeLastIfErrorOrLoading(items);
          // data is taken to hold every row so far, so only entries past the current count are
          // added. For example, 10 rows plus a loading row drop to 10 after removal, and with 20
          // entries in data, indices 10 to 19 are appended.
          for (int i = !items.isEmpty() ? items.size() : 0; i < data.size(); i++) {
            items.add(new ListItem<>(data.get(i)));
          }
          if (this.hasAnotherPage()) {
            items.add(new ListItem<>(true));
          }
        }
      } else if (this.mLazy.status == Status.ERROR) {
        this.removeLastIfErrorOrLoading(items);
        items.add(new ListItem<>(resource.errorCode, true));
      }
    }
    this.addAdditionalItems(items);
  }

  private void removeLastIfErrorOrLoading(List<ListItem<ITEM>> items) {
    int size = items.size();
    if (size > 0) {
      ListItem<ITEM> lastItem = items.get(size - 1);
      if (lastItem.isLoading() || lastItem.isError()) {
        items.remove(size - 1);
      }
    }
  }

  /**
   * This method is called after the resource list has been built.
   * Subclasses can use it to add extra items to the list.
   */
  protected void addAdditionalItems(List<ListItem<ITEM>> items) { }

  protected abstract List<ITEM> processLazyData(DATA data);

  @Override
  protected final Collection<ITEM> processData(CLazy<LAZY_REQUEST, DATA> dataLazy) {
    // Never reached, because the overridden setResource does not call processData.
    return null;
  }
}
