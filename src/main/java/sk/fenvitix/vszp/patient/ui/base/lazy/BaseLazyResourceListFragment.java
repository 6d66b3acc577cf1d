package sk.fenvitix.vszp.patient.ui.base.lazy;

import androidx.recyclerview.widget.RecyclerView;

import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.ui.adapters.CEndlessRecyclerViewScrollListener;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;

/**
 * A fragment displaying multiple resource items in recycler view with loader from lazy resources
 *
 * @param <REQUEST> presenter REQUEST data type
 * @param <DATA> data set object type
 * @param <ADAPTER> base adapter for item display
 */
public abstract class BaseLazyResourceListFragment<V extends BaseLazyResourceView<REQUEST, DATA>, P extends BaseLazyResourcePresenter<V, REQUEST, DATA>, REQUEST, DATA, ADAPTER extends BaseResourceLazyAdapter<REQUEST, DATA, ?>> extends BaseResourceListFragment<V, P, CLazy<REQUEST, DATA>, ADAPTER> implements BaseLazyResourceView<REQUEST, DATA>
{
    /**
     * Assigned only in getScrollListener, which runs from onCreateView; onLazyClear before that
     * throws NullPointerException.
     */
    private CEndlessRecyclerViewScrollListener scrollListener;

    /**
     * Gets a scroll listener for loading next page with data
     *
     * @param layoutManager used layout manager
     * @param adapter used adapter
     * @return scroll listener attached to recycle view
     */
    @Override
    protected final RecyclerView.OnScrollListener getScrollListener(RecyclerView.LayoutManager layoutManager, ADAPTER adapter)
    {
        scrollListener = new CEndlessRecyclerViewScrollListener(layoutManager, adapter)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // An empty adapter, or one reporting no further page, never triggers a next-page
                // request.
                if (!adapter.isEmpty() && adapter.hasAnotherPage())
                {
                    getPresenter().loadNextPage();
                }
            }
        };
        return scrollListener;
    }

    /**
     * Returns event forwarder between item restart click and error record item start click
     *
     * @return callback for adapter
     */
    @Override
    protected ResourceAdapterCallback getResourceAdapterCallback()
    {
        // Retrying only the failed next page and reloading the whole list are separate events.
        return new ResourceAdapterLazyCallback()
        {
            @Override
            public void onLazyRestart()
            {
                getPresenter().restartNextPage();
            }

            @Override
            public void onRestartClick()
            {
                getPresenter().restartData();
            }
        };
    }

    /**
     * Creates the adapter with the lazy resource callback
     *
     * @param resourceAdapterCallback adapter application callback
     * @return adapter for items
     */
    @Override
    protected final ADAPTER createAdapter(ResourceAdapterCallback resourceAdapterCallback)
    {
        // The cast holds only while getResourceAdapterCallback returns a
        // ResourceAdapterLazyCallback; a subclass overriding it with a plain callback gets
        // ClassCastException here.
        return createAdapter((ResourceAdapterLazyCallback) resourceAdapterCallback);
    }

    protected abstract ADAPTER createAdapter(ResourceAdapterLazyCallback resourceAdapterCallback);

    @Override
    public void onLazyClear()
    {
        // Resets the listener's page tracking so paging starts again from the first page after
        // data is cleared.
        scrollListener.resetState();
    }
}
