/*
 * Defines the sections of the provider filter list and turns a CPzsFilter into the flat list of
 * checkable rows shown for it. Each category holds fixed items or, for expertise, builds its items
 * from the filter's full expertise list. Every item is wrapped with a checked state taken from the
 * filter at that moment. createData walks the categories in declaration order, so rows come out as
 * facility types, expertises, distances and then the partner option.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;

public enum EPzsCategory
{
	TYPE_OF_DEVICE(
		R.string.pzs_category_type_of_device,
		EPzsTypZariadenia.class.getEnumConstants()
	),
	/**
	 * Has no fixed items, because its options come from the list held in the filter. The override
	 * below builds one row per entry of getOdbornostSkupinaAll and returns an empty list when that
	 * list is null.
	 */
	EXPERTISE(
		R.string.pzs_category_expertise,
		null
	){
		@Override
		protected List<IPzsItemCheckable> getCheckableItems(CPzsFilter filter)
		{
			final List<IPzsItemCheckable> result = new ArrayList<>();
			final List<ResponseOdbornost> odbornostSkupineAll = filter.getOdbornostSkupinaAll();

            if (odbornostSkupineAll == null)
            {
                return result;
            }

			for (int i = 0; i < odbornostSkupineAll.size(); i++)
			{
				final IPzsItem item = new CPzsItemExpertise(odbornostSkupineAll.get(i));
				final IPzsItemCheckable itemCheckable = CFactoryCheckable.create(
					item,
					item.isChecked(filter)
				);

				result.add(itemCheckable);
			}

			return result;
		}
	},
	DISTANCE(
		R.string.pzs_category_distance,
		EPzsItemDistance.class.getEnumConstants()
	),
	PARTNER(
		R.string.pzs_category_partner,
		EPzsItemPartner.class.getEnumConstants()
	),
	;

	private final int mTitleStringRes;
	private final IPzsItem[] mItems;

	EPzsCategory(@StringRes int titleStringRes, IPzsItem[] items)
	{
		mTitleStringRes = titleStringRes;
		mItems = items;
	}

	@StringRes
	public int getTitleStringRes()
	{
		return mTitleStringRes;
	}

	/**
	 * Default for categories with a fixed item array: one wrapped row per item, in array order.
	 * Each row is checked when its item reports itself selected in the filter. A null array gives
	 * an empty list.
	 */
	protected List<IPzsItemCheckable> getCheckableItems(CPzsFilter filter)
	{
		final List<IPzsItemCheckable> result = new ArrayList<>();
		final IPzsItem[] items = mItems;
		if (items != null)
		{
			for (IPzsItem pzsItem : items)
			{
				final IPzsItemCheckable itemCheckable = CFactoryCheckable.create(
					pzsItem,
					pzsItem.isChecked(filter)
				);

				result.add(itemCheckable);
			}
		}

		return result;
	}

	/**
	 * When hideDistance is set, the distance rows are left out, so the result holds only the other
	 * three categories.
	 */
	public static List<IPzsItemCheckable> createData(CPzsFilter filter, boolean hideDistance)
	{
		List<IPzsItemCheckable> list = new ArrayList<>();

		for (EPzsCategory category : EPzsCategory.values())
		{
			if (hideDistance && DISTANCE.equals(category))
			{
				continue;
			}

			final List<IPzsItemCheckable> items = category.getCheckableItems(filter);

			if(items != null)
			{
				list.addAll(items);
			}
		}

		return list;
	}

	/**
	 * Each wrapper keeps its own checked flag, seeded from the filter. setChecked changes only
	 * that flag, not the filter, while isChecked(filter) still asks the wrapped item.
	 */
	private static class CFactoryCheckable
	{
		static IPzsItemCheckable create(IPzsItem item, boolean isChecked)
		{
			return new IPzsItemCheckable()
			{
				private boolean mIsChecked = isChecked;

				@Override
				public boolean isChecked()
				{
					return mIsChecked;
				}

				@Override
				public void setChecked(boolean isChecked)
				{
					mIsChecked = isChecked;
				}

				@Override
				public EPzsCategory getCategory()
				{
					return item.getCategory();
				}

				@Override
				public String getTitle(Context context)
				{
					return item.getTitle(context);
				}

				@Override
				public boolean isChecked(CPzsFilter filter)
				{
					return item.isChecked(filter);
				}

				@Override
				public boolean isMultiSelectSupported()
				{
					return item.isMultiSelectSupported();
				}

				@Override
				public IPzsItem getItem()
				{
					return item;
				}
			};
		}
	}

	public enum EPzsItemDistance implements IPzsItem
	{
		_5_KM(R.string.pzs_item_distance_5km, 5),
		_10_KM(R.string.pzs_item_distance_10km, 10),
		_50_KM(R.string.pzs_item_distance_50km, 50),
		;

		private final int mTitleStringRes;
		private final int mDistance;

		EPzsItemDistance(int titleStringRes, int distance)
		{
			mTitleStringRes = titleStringRes;
			mDistance = distance;
		}

		public int getDistance()
		{
			return mDistance;
		}

		@Override
		public EPzsCategory getCategory()
		{
			return EPzsCategory.DISTANCE;
		}

		@Override
		public String getTitle(Context context)
		{
			return context.getString(mTitleStringRes);
		}

		/**
		 * Checked only when the radius equals this item's distance. A radius of 10 checks _10_KM
		 * alone, while 20 or null checks none.
		 */
		@Override
		public boolean isChecked(CPzsFilter filter)
		{
			if (filter.getRadiusKM() != null)
			{
				return filter.getRadiusKM().equals(mDistance);
			}
			else
			{
				return false;
			}
		}

		/**
		 * Reverse lookup from a radius to its item. The null check comes first because the
		 * comparison unboxes the Integer. A value with no matching item, such as 20, gives null.
		 */
		public static EPzsItemDistance getByDistance(Integer distance)
		{
			if (distance == null)
			{
				return null;
			}

			for (EPzsItemDistance item : values())
			{
				if (distance == item.mDistance)
				{
					return item;
				}
			}
			return null;
		}

		/**
		 * Returns false because a filter holds a single radius, so distance choices exclude each
		 * other.
		 */
		@Override
		public boolean isMultiSelectSupported()
		{
			return false;
		}
	}

	public enum EPzsItemPartner implements IPzsItem
	{
		PARTNER(R.string.pzs_item_partner_only),
		;

		private final int mTitleStringRes;

		EPzsItemPartner(int titleStringRes)
		{
			mTitleStringRes = titleStringRes;
		}

		@Override
		public EPzsCategory getCategory()
		{
			return EPzsCategory.PARTNER;
		}

		@Override
		public String getTitle(Context context)
		{
			return context.getString(mTitleStringRes);
		}

		/**
		 * Checked only when the partner flag is exactly TRUE; null and FALSE both read as
		 * unchecked.
		 */
		@Override
		public boolean isChecked(CPzsFilter filter)
		{
			return Boolean.TRUE.equals(filter.getZazmluvnenost());
		}

		@Override
		public boolean isMultiSelectSupported()
		{
			return true;
		}
	}

	public static class CPzsItemExpertise implements IPzsItem
	{
		private final ResponseOdbornost mOdbornost;

		CPzsItemExpertise(ResponseOdbornost odbornost)
		{
			mOdbornost = odbornost;
		}

		@Override
		public EPzsCategory getCategory()
		{
			return EPzsCategory.EXPERTISE;
		}

		@Override
		public String getTitle(Context context)
		{
			return mOdbornost.getNazov();
		}

		public String getCode()
		{
			return mOdbornost.getKod();
		}

		public boolean isPharmacy()
		{
			return mOdbornost.getLekaren();
		}

		/**
		 * Checked when this expertise code appears in the filter's selected codes. Codes are
		 * compared as stored, not through getOdbornostSkupinaNormalized.
		 */
		@Override
		public boolean isChecked(CPzsFilter filter)
		{
			if (filter.getOdbornostSkupina() != null)
			{
				return filter.getOdbornostSkupina().contains(getCode());
			}
			else
			{
				return false;
			}
		}

		public ResponseOdbornost getExpertise()
		{
			return mOdbornost;
		}

		/**
		 * Two items are equal when they wrap equal ResponseOdbornost values, so rows rebuilt from
		 * the same list match the earlier ones.
		 */
		@Override
		public boolean equals(Object o)
		{
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			CPzsItemExpertise that = (CPzsItemExpertise) o;
			return mOdbornost != null ? mOdbornost.equals(that.mOdbornost) : that.mOdbornost == null;
		}

		@Override
		public int hashCode()
		{
			return mOdbornost != null ? mOdbornost.hashCode() : 0;
		}

		@Override
		public boolean isMultiSelectSupported()
		{
			return true;
		}
	}
}
