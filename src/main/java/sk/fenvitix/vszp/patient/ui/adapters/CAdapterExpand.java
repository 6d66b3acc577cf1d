/*
 * Shows categories in a RecyclerView with at most one category expanded, its items placed as rows
 * right after it. Subclasses fill mCategories and mMapCategoriesItems, create and bind the two row
 * kinds, and call expandCategoryAtPosition to toggle a category. Every position method reads the
 * shared mCategoryExpandedPosition. That value is both the category's index and its adapter
 * position, because each category before it takes exactly one row.
 */
package sk.fenvitix.vszp.patient.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CAdapterExpand<CATEGORY,ITEM> extends RecyclerView.Adapter
{
	private static final String TAG = "CAdapterExpand";

	private static final int VIEW_TYPE_CATEGORY = 1;
	private static final int VIEW_TYPE_ITEM = 2;
	private final Context mContext;

	/**
	 * -1 means nothing is expanded; otherwise it is the expanded category's index. That category
	 * needs a list in mMapCategoriesItems, or getItemExpandedCount calls size on null.
	 */
	private int mCategoryExpandedPosition = -1;

	protected final List<CATEGORY> mCategories = new ArrayList<>();
	protected final LinkedHashMap<CATEGORY,List<ITEM>> mMapCategoriesItems = new LinkedHashMap<>();

	protected CAdapterExpand(Context context)
	{
		mContext = context;
		// Stable ids are switched on here, before any RecyclerView observes this adapter;
		// getItemId supplies them.
		setHasStableIds(true);
		clearData();
	}

	protected final void clearData()
	{
		mCategories.clear();
		mMapCategoriesItems.clear();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		if (viewType == VIEW_TYPE_CATEGORY)
		{
			return onCreateViewHolderCategory(viewGroup, viewType);
		}
		if (viewType == VIEW_TYPE_ITEM)
		{
			return onCreateViewHolderItem(viewGroup, viewType);
		}
		return null;
	}

	abstract protected RecyclerView.ViewHolder onCreateViewHolderCategory(ViewGroup viewGroup, int viewType);

	abstract protected RecyclerView.ViewHolder onCreateViewHolderItem(ViewGroup viewGroup, int viewType);

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (getItemViewType(position) == VIEW_TYPE_CATEGORY)
		{
			// getPositionForCategory gives a category index for category rows and an index inside
			// the expanded list for item rows.
			onBindViewHolderCategory(holder,position,mCategories.get(getPositionForCategory(position)));
		}

		if (getItemViewType(position) == VIEW_TYPE_ITEM)
		{
			onBindViewHolderItem(holder,position,getItemsForExpandedCategory().get(getPositionForCategory(position)));
		}
	}

	abstract protected void onBindViewHolderCategory(RecyclerView.ViewHolder viewHolder, int position,CATEGORY category);

	abstract protected void onBindViewHolderItem(RecyclerView.ViewHolder viewHolder, int position,ITEM item);

	private List<ITEM> getItemsForExpandedCategory()
	{
		return mMapCategoriesItems.get(mCategories.get(mCategoryExpandedPosition));
	}

	protected List<CATEGORY> getCategories()
	{
		return mCategories;
	}

	/**
	 * Takes a category index, and passing the expanded index again collapses it. A full refresh
	 * follows because every row after the toggled category shifts.
	 */
	protected final void expandCategoryAtPosition(int position)
	{
		if (mCategoryExpandedPosition == position)
		{
			mCategoryExpandedPosition = -1;
		}
		else
		{
			mCategoryExpandedPosition = position;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position)
	{
		// Example: categories A, B, C with B (index 1) expanded and holding two items gives item
		// rows at positions 2 and 3 and category rows at 0, 1 and 4.
		if (mCategoryExpandedPosition != -1 &&
				position > mCategoryExpandedPosition &&
				position <= mCategoryExpandedPosition + getItemExpandedCount())
		{
			return VIEW_TYPE_ITEM;
		}
		else
		{
			return VIEW_TYPE_CATEGORY;
		}
	}

	/**
	 * In the same example, position 4 gives 4 - 2 = 2 (C) and position 3 gives 3 - 1 - 1 = 1 (B's
	 * second item). Positions up to the expanded one map to themselves.
	 */
	protected final int getPositionForCategory(int position)
	{
		int res = position;
		if (mCategoryExpandedPosition != -1)
		{
			if (position > mCategoryExpandedPosition)
			{
				if (position > mCategoryExpandedPosition + getItemExpandedCount())
				{
					res = position - getItemExpandedCount();
				}
				else if (position > mCategoryExpandedPosition)
				{
					res = position - mCategoryExpandedPosition - 1;
				}
			} else
			{
				res = position;
			}
		}
		return res;
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the hashCode of the category or item shown in that row, so it follows the
		// object when rows shift on expand or collapse.
		if (mCategoryExpandedPosition == -1)
		{
			return mCategories.get(position).hashCode();
		}
		else
		{
			if (position <= mCategoryExpandedPosition)
			{
				//pred rozbalena kategoria
				return mCategories.get(position).hashCode();
			}
			else if (position > mCategoryExpandedPosition + getItemExpandedCount())
			{
				//za rozbalenov kategoriov
				return mCategories.get(position - getItemExpandedCount()).hashCode();
			}
			else if (position > mCategoryExpandedPosition)
			{
				//rozbalena kategoria
				return getItemsForExpandedCategory().get(position - mCategoryExpandedPosition - 1).hashCode();
			}
			else
			{
				return mCategories.get(position).hashCode();
			}
		}
	}

	@Override
	public int getItemCount()
	{
		// One row per category plus the expanded category's items; the example gives 3 + 2 = 5.
		return getCategoryCount() + getItemExpandedCount();
	}

	public int getCategoryCount()
	{
		return mCategories != null ? mCategories.size() : 0;
	}

	public int getItemExpandedCount()
	{
		if (mCategoryExpandedPosition == -1)
		{
			return 0;
		}
		return getItemsForExpandedCategory().size();
	}

	protected int getCategoryExpandedPosition()
	{
		return mCategoryExpandedPosition;
	}

	public interface OnItemClick
	{
		void click(View view, int position);
	}


}
