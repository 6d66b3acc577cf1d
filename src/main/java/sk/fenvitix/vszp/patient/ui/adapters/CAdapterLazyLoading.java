/*
 * Wraps a data adapter and adds one footer row after its rows while a paged load is loading or has
 * failed, showing progress or a retry control. setLazy supplies the paging state and refreshes the
 * whole list. Positions below the data count go straight to the data adapter. The observer
 * registered on that adapter repeats its changes here, adding one row when the footer appears or
 * disappears along with them.
 */
package sk.fenvitix.vszp.patient.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecorationH;
import sk.fenvitix.vszp.patient.util.CViewAnimatorManager;

public class CAdapterLazyLoading<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Fixed id for the footer row, so it keeps its identity across refreshes while stable ids are
	 * on.
	 */
	private static final long VIEW_ID_LOADING = -3;
	private static final int VIEW_TYPE_LOADING = -3;
	private static final int VIEW_COUNT_LOADING = 1;
	//input field
	private final RecyclerView.Adapter<VH> mAdapterData;
	/**
	 * True only when a paging state is set and its lastPage is Boolean.TRUE; a null lastPage
	 * counts as false.
	 */
	public boolean wasLastPage() {
		return mLazy != null && Boolean.TRUE.equals(mLazy.lastPage);
	}

	public interface ICallbackOnRetry
	{
		void onRetry();
	}
	private ICallbackOnRetry mCallbackOnRetry;
	private CLazy<?, ?> mLazy;

	public CAdapterLazyLoading(RecyclerView.Adapter<VH> adapterData, ICallbackOnRetry callbackOnRetry)
	{
		this(adapterData);
		mCallbackOnRetry = callbackOnRetry;
	}

	private CAdapterLazyLoading(RecyclerView.Adapter<VH> adapterData)
	{
		mAdapterData = adapterData;
		// Set before any RecyclerView observes this adapter, since stable ids cannot be changed
		// once the adapter has observers.
		setHasStableIds(true);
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
				// Going from empty to non-empty also adds the footer row after the data.
				boolean footerAdded = needShow() && getItemCountData() == itemCount;
				// Example: with empty data and status LOADING, inserting 10 rows makes the data
				// count 10. That equals itemCount, so 11 rows are announced at position 0, the
				// last one being the footer.
				notifyItemRangeInserted(positionStart, footerAdded ? itemCount + 1 : itemCount);
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				super.onItemRangeRemoved(positionStart, itemCount);
				// Going to empty also removes the footer row after the data.
				boolean footerRemoved = needShow() && getItemCountData() == 0 && itemCount > 0;
				// Example: removing the last 4 rows while LOADING announces 5 removals, the fifth
				// being the footer, which getItemCount no longer counts.
				notifyItemRangeRemoved(positionStart, footerRemoved ? itemCount + 1 : itemCount);
			}

			@Override
			public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
				super.onItemRangeMoved(fromPosition, toPosition, itemCount);
				// Moved ranges are not mapped; the whole list is refreshed instead.
				notifyDataSetChanged();
			}
		});
	}

	public void setLazy(CLazy<?, ?> lazy)
	{
		mLazy = lazy;
		notifyDataSetChanged();
	}


	@Override
	public int getItemCount()
	{
		int count = getItemCountData();
		// The footer is only added to non-empty data, so an empty list with status LOADING has
		// zero rows.
		if (needShow() && count > 0)
		{
			count++;
		}
		return count;
	}

	//show lazy for last item
	private boolean needShowLoadingForPosition(int position)
	{
		// The footer sits at the index equal to the data count, one past the last data row. That
		// index exists only when getItemCount added the footer.
		return getItemCountData() == position;
	}

	private boolean needShow()
	{
		return mLazy != null && (Status.LOADING.equals(mLazy.status) || Status.ERROR.equals(mLazy.status));
	}

	@Override
	public long getItemId(int position)
	{
		if (needShowLoadingForPosition(position))
		{
			return VIEW_ID_LOADING;
		}
		return mAdapterData.getItemId(position);
	}

	@Override
	public int getItemViewType(int position)
	{
		if (needShowLoadingForPosition(position))
		{
			return VIEW_TYPE_LOADING;
		}
		return mAdapterData.getItemViewType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		if (viewType == VIEW_TYPE_LOADING)
		{
			return onCreateViewHolderLazy(viewGroup, viewType);
		}
		else
		{
			return mAdapterData.onCreateViewHolder(viewGroup, viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Dispatches on the type the holder was created with. The raw cast lets a plain ViewHolder
		// reach the data adapter, which is typed on VH.
		if (holder.getItemViewType() == VIEW_TYPE_LOADING)
		{
			onBindViewHolderLazy((CViewHolderLazy) holder, position);
		}
		else
		{
			((RecyclerView.Adapter) mAdapterData).onBindViewHolder(holder, position);
		}
	}

	private void onBindViewHolderLazy(final CViewHolderLazy holder, int position)
	{
		if (holder != null && mLazy != null)
		{
			// LOADING and SUCCESS show the progress view, and ERROR shows the retry view.
			if (Status.LOADING.equals(mLazy.status))
				holder.mViewAnimator.showViewLoading();
			else if (Status.ERROR.equals(mLazy.status))
			{
				holder.mViewAnimator.showViewReset();
			}
			else if (Status.SUCCESS.equals(mLazy.status))
				holder.mViewAnimator.showViewLoading();
		}
	}

	private CViewHolderLazy onCreateViewHolderLazy(ViewGroup viewGroup, int viewType)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item_empty, viewGroup, false);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		return new CViewHolderLazy(view, viewGroup, mCallbackOnRetry);
	}

	public static class CViewHolderLazy extends RecyclerView.ViewHolder implements CDividerItemDecorationH.IDiverItem
	{
		final CViewAnimatorManager mViewAnimator;
		private final ICallbackOnRetry mCallbackOnRetry;

		CViewHolderLazy(View view, ViewGroup parent, ICallbackOnRetry callbackOnRetry)
		{
			super(view);
			mViewAnimator = new CViewAnimatorManager(view, null, parent);
			// Each new footer starts on the progress view until it is bound.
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
}
