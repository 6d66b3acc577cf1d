/*
 * Shows savings records as an expandable list. setData turns each record into a category row whose
 * child list holds that same record. Category rows show the prescribed medicine with its date and
 * saving, and child rows show the cheapest alternative. A category click first reports the record
 * to the caller's callback, then expands that category and asks the scroller to bring it into
 * view. A child click reports the record through onClickItem. The grouping state lives in the
 * inherited mMapCategoriesItems and mCategories.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterExpand;
import sk.fenvitix.vszp.patient.ui.custom.IScroller;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterCheaperMedications extends CAdapterExpand<LiekovaUspora, LiekovaUspora>
{
	/**
	 * Forwards every call to the callback passed to the constructor, and both holder types share
	 * this one instance.
	 */
	private final ICallbackMedicamentsCategory mCallbackWrapper;
	private final OnItemClick mOnExpandClick;
	private final IScroller mScrollerCallback;

	interface ICallbackMedicamentsCategory
	{
		void onClick(LiekovaUspora zoznamPzs, int position);

		void onClickItem(LiekovaUspora zoznamPzs, int position);

	}

	CAdapterCheaperMedications(Context context, final ICallbackMedicamentsCategory callback, IScroller scroller)
	{
		super(context);
		mCallbackWrapper = new ICallbackMedicamentsCategory() {
			@Override
			public void onClick(LiekovaUspora zoznamPzs, int position)
			{
				callback.onClick(zoznamPzs, position);
			}

			@Override
			public void onClickItem(LiekovaUspora zoznamPzs, int position)
			{
				callback.onClickItem(zoznamPzs, position);
			}
		};

		mScrollerCallback = scroller;
		// Created once and handed to every category holder, so each category click runs
		// selectAndScroll with the position that holder got in bind.
		mOnExpandClick = (view, position) -> selectAndScroll(position);
	}

	private void selectAndScroll(int position)
	{
		expandCategoryAtPosition(position);
		mScrollerCallback.scrollToPosition(position);
	}

	/**
	 * Nastavenie dat pre adapter
	 *
	 * @param data data pre adapter
	 */
	public void setData(Resource<List<LiekovaUspora>> data)
	{
		// Old content is dropped first, so null, missing or empty data leaves an empty adapter
		// after the final notify.
		clearData();

		if (data != null && data.data != null && data.data.size() > 0)
		{
			for (int i = 0; i < data.data.size(); i++)
			{
				LiekovaUspora generikum = data.data.get(i);

				// Records are grouped by their own equality: each distinct record becomes a
				// category key and also its own first child. For records A and B the map ends as
				// A->[A] and B->[B], while a later record equal to A turns A's list into [A, A2]
				// without adding a category.
				List<LiekovaUspora> vsetkyZoznamy = mMapCategoriesItems.get(generikum);
				if (vsetkyZoznamy == null)
				{
					vsetkyZoznamy = new ArrayList<>();
				}
				vsetkyZoznamy.add(generikum);

				mMapCategoriesItems.put(generikum, vsetkyZoznamy);
			}
			// Categories are taken from the key set only after the loop, so each distinct record
			// is added once.
			mCategories.addAll(mMapCategoriesItems.keySet());
		}

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return super.getItemCount();
	}

	/**
	 * Kontrola či adapter je prázdny
	 *
	 * @return true ak je adapter prázdny, false inak je adapter naplnený
	 */
	public boolean isEmptyData()
	{
		// Empty means the base adapter reports no rows at all, for example after setData with null
		// or an empty list.
		return getItemCount() == 0;
	}

	@Override
	protected void onBindViewHolderCategory(RecyclerView.ViewHolder holder, int position, LiekovaUspora data)
	{
		// Holders of another type are left unbound. A category holder gets the value
		// getPositionForCategory derives from the adapter position, which it later passes to both
		// click callbacks.
		if (holder instanceof CViewHolderCheaperMedicamentsCategory)
		{
			((CViewHolderCheaperMedicamentsCategory) holder).bind(data, getPositionForCategory(position));
		}
	}

	@Override
	protected void onBindViewHolderItem(RecyclerView.ViewHolder holder, int position, LiekovaUspora data)
	{
		if (holder instanceof CViewHolderCheaperMedicamentsItem)
		{
			((CViewHolderCheaperMedicamentsItem) holder).bind(data);
		}
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolderCategory(ViewGroup parent, int viewType)
	{
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheaper_medicaments, parent, false);
		return new CViewHolderCheaperMedicamentsCategory(view, mCallbackWrapper, mOnExpandClick);
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolderItem(ViewGroup parent, int viewType)
	{
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheaper_medicaments_alternatives_with_header, parent, false);
		return new CViewHolderCheaperMedicamentsItem(view, mCallbackWrapper);
	}

	static class CViewHolderCheaperMedicamentsCategory extends RecyclerView.ViewHolder
	{
		@BindView(R.id.item_cheaper_medicaments_header_text_medicament_date)
		TextView mTextMedicamentDate;
		@BindView(R.id.item_cheaper_medicaments_header_text_medicament_title)
		TextView mTextMedicamentTitle;
		@BindView(R.id.item_cheaper_medicaments_header_text_medicament_desc)
		TextView mTextMedicamentDescription;
		@BindView(R.id.item_cheaper_medicaments_alternatives_text_saving_amount)
		TextView mTextSavingAmount;

		String mMedicamentCode;
		/**
		 * Stays -1 until bind runs, so a click before binding reports null data and -1.
		 */
		int mPosition = -1;
		private final ICallbackMedicamentsCategory mCallback;
		private final OnItemClick mListenerExpand;
		private LiekovaUspora mData;

		CViewHolderCheaperMedicamentsCategory(final View itemView, ICallbackMedicamentsCategory callback, OnItemClick listenerExpand)
		{
			super(itemView);
			mCallback = callback;
			mListenerExpand = listenerExpand;
			ButterKnife.bind(this, itemView);

			// The callback runs before the expand listener, so the caller sees the click before
			// the list changes.
			itemView.setOnClickListener(view -> {
				if (mCallback != null)
				{
					mCallback.onClick(mData, mPosition);
				}

				if (mListenerExpand != null)
				{
					mListenerExpand.click(view, mPosition);
				}

			});
		}

		void bind(LiekovaUspora data, int position)
		{
			mData = data;
			mPosition = position;

			mMedicamentCode = data.getKodLieku();
			mTextMedicamentTitle.setText(data.getNazovLieku());
			mTextMedicamentDescription.setText(data.getDoplnokLieku());
			mTextSavingAmount.setText(CViewUtils.getPrice(data.getUspora()));
			// getDatumVydaj is given in milliseconds and shown as a full date.
			mTextMedicamentDate.setText(CVszpUtils.getFullDateFromMilliseconds(data.getDatumVydaj()));
		}

	}

	static class CViewHolderCheaperMedicamentsItem extends RecyclerView.ViewHolder
	{
		@BindView(R.id.item_cheaper_medicaments_relative_layout_title)
		RelativeLayout mRelativeLayoutTitle;
		@BindView(R.id.item_cheaper_medicaments_alternatives_text_title)
		TextView mTextMedicamentTitle;
		@BindView(R.id.item_cheaper_medicaments_alternatives_text_saving_amount)
		TextView mTextSavingAmount;

		String mMedicamentCode;
		private final ICallbackMedicamentsCategory mListener;
		/**
		 * Never reassigned, so onClickItem always receives 0 as the position, whatever the row.
		 */
		private final int mPosition = 0;
		private LiekovaUspora mData;

		CViewHolderCheaperMedicamentsItem(final View itemView, ICallbackMedicamentsCategory listener)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			mListener = listener;

			itemView.setOnClickListener(view -> {
				if (mListener != null)
				{
					mListener.onClickItem(mData, mPosition);
				}
			});
		}

		void bind(LiekovaUspora generikum)
		{
			mData = generikum;
			// Child rows show the cheapest alternative's name and code but reuse the record's
			// saving amount.
			mMedicamentCode = generikum.getKodNajlacnejsiehoLieku();
			mTextMedicamentTitle.setText(generikum.getNazovNajlacnejsiehoLieku());
			mTextSavingAmount.setText(CViewUtils.getPrice(generikum.getUspora()));
			// Set visible on every bind so a recycled row always shows the title block.
			mRelativeLayoutTitle.setVisibility(View.VISIBLE);
		}

	}
}
