package sk.fenvitix.vszp.patient.ui.base.lazy;

import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

/**
 * Presenter for resource list with pagination
 *
 * @param <REQUEST> list data type
 * @param <DATA> single item data
 */
public interface BaseLazyResourcePresenter<V extends BaseLazyResourceView<REQUEST, DATA>, REQUEST, DATA> extends BaseResourcePresenter<V>
{
    /**
     * Request a loading of next part of data
     */
    void loadNextPage();

    /**
     * Restarts loading of the next page.
     */
    void restartNextPage();
}
