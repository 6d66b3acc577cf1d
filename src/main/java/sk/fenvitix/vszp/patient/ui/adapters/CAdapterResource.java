/*
 * Wraps a data adapter and, when that adapter has no rows, shows a single status row in their
 * place. setResource supplies the loading state. The status row then shows progress, a retry
 * control, a message for an error code or a no-records text. Rows go to the data adapter whenever
 * it has any, and its change events are repeated on this adapter. A repository injected through
 * the application's Dagger component supplies the error-code messages.
 */
package sk.fenvitix.vszp.patient.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.base.users.UsersAdapter;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecorationH;
import sk.fenvitix.vszp.patient.util.CViewAnimatorManager;

public class CAdapterResource<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private static final long VIEW_ID_EMPTY = -2;
	private static final int VIEW_TYPE_EMPTY = -2;
	private static final int VIEW_COUNT_EMPTY = 1;
	private final Context mContext;
	private final RecyclerView.Adapter<VH> mAdapterData;
	/**
	 * String resource for the no-records text; the shorter constructor passes
	 * R.string.item_view_reset_no_records.
	 */
	private final int noDataStringRes;
	private Resource<?> mResource;
	private final ICallbackOnRetry mCallbackOnRetry;
	private final CInjectAdapterResource injectAdapterResource = new CInjectAdapterResource();

	public CAdapterResource(Context context, RecyclerView.Adapter<VH> adapterData, ICallbackOnRetry callbackOnRetry)
	{
		this(context, adapterData, callbackOnRetry, R.string.item_view_reset_no_records);
	}

	public CAdapterResource(Context context, RecyclerView.Adapter<VH> adapterData, ICallbackOnRetry callbackOnRetry, int noDataStringRes)
	{
		mContext = context;
		((CApplication)context.getApplicationContext()).getAppComponent().inject(injectAdapterResource);
		mCallbackOnRetry = callbackOnRetry;
		this.noDataStringRes = noDataStringRes;
		mAdapterData = adapterData;
		setHasStableIds(true);
		// Range events are forwarded unchanged, except inserts into and removals down to empty data,
		// which swap the empty row and so trigger a full refresh, as moves do.
		adapterData.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

			@Override
			public void onChanged() {
				super.onChanged();
				notifyDataSetChanged();
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				super.onItemRangeChanged(positionStart, itemCount);
				notifyItemRangeChanged(positionStart, itemCount);
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
				super.onItemRangeChanged(positionStart, itemCount, payload);
				notifyItemRangeChanged(positionStart, itemCount, payload);
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				// A data count equal to the inserted count means the data was empty before. The
				// status row is then being replaced by data, so everything is refreshed.
				if (getItemCountData() == itemCount)
					notifyDataSetChanged();
				else
					notifyItemRangeInserted(positionStart, itemCount);
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				super.onItemRangeRemoved(positionStart, itemCount);
				if (isEmptyData())
					notifyDataSetChanged();
				else
					notifyItemRangeRemoved(positionStart, itemCount);
			}

			@Override
			public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
				super.onItemRangeMoved(fromPosition, toPosition, itemCount);
				notifyDataSetChanged();
			}
		});
	}

	public void setResource(Resource<?> resource)
	{
		mResource = resource;
		notifyDataSetChanged();
	}


	@Override
	public int getItemCount()
	{
		int count = getItemCountData();
		// Empty data always gives exactly one row, whatever the resource status. Otherwise the
		// data count is used: 0 rows give 1, and 3 rows give 3.
		if (isEmptyData())
		{
			count = VIEW_COUNT_EMPTY;
		}
		return count;
	}

	public boolean isEmptyData()
	{
		return getItemCountData() == 0;
	}

	@Override
	public long getItemId(int position)
	{
		if (isEmptyData())
		{
			// One fixed id for the status row in every state, so the row keeps its identity as the
			// status changes.
			return VIEW_ID_EMPTY;
		}
		else
		{
			return mAdapterData.getItemId(position);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		if (isEmptyData())
		{
			return VIEW_TYPE_EMPTY;
		}
		else
		{
			return mAdapterData.getItemViewType(position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		if (viewType == VIEW_TYPE_EMPTY)
		{
			return onCreateViewHolderEmpty(viewGroup, viewType);
		}
		else
		{
			return mAdapterData.onCreateViewHolder(viewGroup, viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Dispatches on the holder's creation type; the raw cast passes a plain ViewHolder to the
		// data adapter, which is typed on VH.
		if (holder.getItemViewType() == VIEW_TYPE_EMPTY)
		{
			onBindViewHolderEmpty((CViewHolderEmpty) holder, position);
		}
		else
		{
			((RecyclerView.Adapter) mAdapterData).onBindViewHolder(holder, position);
		}
	}

	private void onBindViewHolderEmpty(final CViewHolderEmpty holder, int position)
	{
		if (holder != null)
		{
			// A fresh config with the no-records text is applied on every bind, so text set for an
			// earlier error does not carry over.
			CViewAnimatorManager.CConfig config = new CViewAnimatorManager.CConfig();
			config.mStringResNoData = noDataStringRes;
			holder.mViewAnimator.setConfig(config);

			// A missing resource counts as loading.
			if (mResource == null)
				holder.mViewAnimator.showViewLoading();
			else if (Status.LOADING.equals(mResource.status))
				holder.mViewAnimator.showViewLoading();
			else if (Status.ERROR.equals(mResource.status))
			{
				if (mResource.errorCode != null) {
					// A connection error offers retry. Any other code shows, in the data view, the
					// repository's message for that code, using a new config without the
					// no-records text.
					switch (mResource.errorCode) {
						case NO_CONNECTION:
							holder.mViewAnimator.showViewReset();
							break;
						default:
							CViewAnimatorManager.CConfig mConfig = newInstanceConfig();
							mConfig.mStringNoData = injectAdapterResource.mRepository.getMaintenanceString(mContext,mResource.errorCode);
							holder.mViewAnimator.setConfig(mConfig);
							holder.mViewAnimator.showViewData();

							break;
					}
				} else {
					// An error without a code also offers retry.
					holder.mViewAnimator.showViewReset();
				}
			}
			else if (Status.SUCCESS.equals(mResource.status))
			{
				// Success with no rows shows the data view, which carries the no-records text.
				holder.mViewAnimator.showViewData();

				// For a UsersAdapter whose resource data is an empty List, the text switches to
				// R.string.error_code_do_not_have_eservice.
				if (mAdapterData instanceof UsersAdapter && mResource.data instanceof List && ((List) mResource.data).isEmpty()) {
					config.mStringResNoData = R.string.error_code_do_not_have_eservice;
					holder.mViewAnimator.setConfig(config);
				}
			}
		}
	}

	private CViewAnimatorManager.CConfig newInstanceConfig() {
		return new CViewAnimatorManager.CConfig();
	}

	private CViewHolderEmpty onCreateViewHolderEmpty(ViewGroup viewGroup, int viewType)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item_empty, viewGroup, false);
		// The status row is MATCH_PARENT wide and as tall as the RecyclerView measures when the
		// row is created.
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, viewGroup.getHeight()));
		return new CViewHolderEmpty(view, viewGroup, mCallbackOnRetry);
	}

	public interface ICallbackOnRetry
	{
		void onRetry();
	}

	public static class CViewHolderEmpty extends RecyclerView.ViewHolder implements CDividerItemDecorationH.IDiverItem
	{
		final CViewAnimatorManager mViewAnimator;
		private final ICallbackOnRetry mCallbackOnRetry;

		CViewHolderEmpty(View view, ViewGroup parent, ICallbackOnRetry callbackOnRetry)
		{
			super(view);
			mViewAnimator = new CViewAnimatorManager(view, null, parent);
			mViewAnimator.showViewLoading();
			view.setTag(this);
			mCallbackOnRetry = callbackOnRetry;
			// A click on the retry view calls the retry callback, and does nothing when none was
			// given.
			mViewAnimator.setOnClickReset(view1 -> {
				if (mCallbackOnRetry != null)
					mCallbackOnRetry.onRetry();
			});
		}

		@Override
		public boolean canDrawDivider()
		{
			return false;
		}
	}

	private int getItemCountData()
	{
		return mAdapterData.getItemCount();
	}

	/**
	 * Target for member injection only; the constructor passes it to the app component's inject,
	 * which sets mRepository.
	 */
	public static class CInjectAdapterResource
	{
		@Inject
		CRepository mRepository;
	}


}
