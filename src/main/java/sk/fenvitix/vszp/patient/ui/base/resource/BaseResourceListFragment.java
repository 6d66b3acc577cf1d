package sk.fenvitix.vszp.patient.ui.base.resource;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.telleza.ce.vszp.patient.presentation.ui.Screen;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.location.LocationAware;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.ILocationHandler;

/**
 * A fragment displaying multiple resource items in recycler view
 *
 * @param <DATA> data set object type
 * @param <ADAPTER> base adapter for item display
 */
public abstract class BaseResourceListFragment<V extends BaseResourceView<DATA>, P extends BaseResourcePresenter<V>, DATA, ADAPTER extends BaseResourceAdapter<DATA, ?>> extends AFragmentDefault<V, P> implements BaseResourceView<DATA>
{
	@BindView(R.id.fragment_base_list)
	RecyclerView recyclerView;
	@BindDrawable(R.drawable.divider_1dp_gray)
	Drawable dividerDrawable;
	/**
	 * Created on first onStart with a handler, reused on later starts and closed in onDestroy.
	 */
	private LocationAware locationAware;

	/**
	 * Items adapter
	 */
	protected ADAPTER adapter;
	/**
	 * Layout manager used by recycler view
	 */
	protected RecyclerView.LayoutManager layoutManager;

	protected BaseResourceListFragment() {}

	protected BaseResourceListFragment(boolean setFragmentTag) {
		super(setFragmentTag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The super call must bind recyclerView and dividerDrawable, since both are used right
		// below.
		View itemView = super.onCreateView(inflater, container, savedInstanceState);

		// The adapter and layout manager are created before getScrollListener, which receives
		// both.
		adapter = createAdapter(getResourceAdapterCallback());
		layoutManager = getLayoutManager();
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		addItemDecorations(recyclerView, new CDividerItemDecoration(dividerDrawable));

		// Null by default; the lazy list subclass returns its endless-scroll listener here.
		RecyclerView.OnScrollListener scrollListener = getScrollListener(layoutManager, adapter);
		if (scrollListener != null) {
			recyclerView.addOnScrollListener(scrollListener);
		}

		SnapHelper snapHelper = getSnapHelper();
		if(snapHelper != null) {
			snapHelper.attachToRecyclerView(recyclerView);
		}

		// A null title leaves the current title unchanged.
		String title = getTitle();
		if(title != null) {
			setTitle(title);
		}

		return itemView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A null handler means the list needs no location; the handler is read twice, so it should
		// return the same instance each time.
		if (getLocationHandler() != null) {
			if (locationAware == null) {
				locationAware = new LocationAware(this, requireActivity(), getLocationHandler());
			}
			// Location is requested again on every start, not only on the first.
			locationAware.getLocation(Screen.Back.INSTANCE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (locationAware != null) {
			locationAware.close();
		}
	}

	/**
	 * Child class use this method to set his own item decoration managers
	 *
	 * @param decor divider item decoration instance from this class
	 */
	protected void addItemDecorations(RecyclerView recyclerView, CDividerItemDecoration decor) {}

	/**
	 * Gets a scroll listener for loading next page with data
	 *
	 * @param layoutManager used layout manager
	 * @param adapter used adapter
	 * @return scroll listener attached to recycle view
	 */
	protected RecyclerView.OnScrollListener getScrollListener(RecyclerView.LayoutManager layoutManager, ADAPTER adapter)
	{
		return null;
	}

	/**
	 * Gets a snap helper for sticky focused item
	 *
	 * @return Snap helper attached to recycle view
	 */
	protected SnapHelper getSnapHelper() {
		return null;
	}

	/**
	 * Gets a layout manager for recycler view
	 *
	 * @return layout manager attached to recycler view
	 */
	protected RecyclerView.LayoutManager getLayoutManager() {
		// LinearLayoutManager defaults to vertical orientation.
		return new LinearLayoutManager(requireContext());
	}

	/**
	 * @return Layout for parent no control, recyclerView shouldn't be added to layout directly, it is binded automatically to field recyclerView
	 */
	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_base_list;
	}

	/**
	 * Returns title
	 *
	 * @return title
	 */
	protected abstract String getTitle();

	/**
	 * Returns location handler for LocationAware, null when location is not needed
	 *
	 * @return location handler for resource list
	 */
	protected ILocationHandler getLocationHandler()
	{
		return null;
	}

	/**
	 * Creates the adapter for items
	 *
	 * @return adapter for items
	 */
	protected abstract ADAPTER createAdapter(ResourceAdapterCallback resourceAdapterCallback);

	/**
	 * Returns event forwarder from items to parent presenter
	 *
	 * @return callback for adapter
	 */
	protected ResourceAdapterCallback getResourceAdapterCallback()
	{
		// The default callback only handles the restart click, reloading all data from the
		// beginning.
		return () -> getPresenter().restartData();
	}

	@Override
	public void setResourceData(Resource<DATA> resource)
	{
		// A snackbar is shown only for an ERROR with a code other than NO_CONNECTION.
		if (resource.status == Status.ERROR && resource.errorCode != null && resource.errorCode != EErrorCode.NO_CONNECTION)
		{
			try
			{
				showSnackBarError(resource.errorCode);
			}
			catch (IllegalArgumentException exc)
			{
				// The exception is recorded and swallowed so the adapter update below still runs.
				FirebaseCrashlytics.getInstance().recordException(exc);
				exc.printStackTrace();
			}
		}
		// Runs for every status, so the adapter always receives the resource, including errors.
		adapter.setResource(resource);
	}
}
