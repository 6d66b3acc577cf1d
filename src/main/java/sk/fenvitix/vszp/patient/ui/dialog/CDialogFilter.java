/*
 * Shows a filter dialog of collapsible sections, where each section is a list of text rows with at
 * most one selected row. The adapter flattens the sections into one RecyclerView list: a header
 * (view type 0) followed by its rows (view type 1), kept in two parallel lists of view types and
 * ItemLocation. Row and header clicks go back to the adapter through ISelectionHelper, which
 * changes the shared SectionData objects and refreshes the affected positions. The close, cancel
 * and accept buttons ask the Listener whether to cancel the dialog, and accept passes the selected
 * row of every section that has one.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;

public class CDialogFilter extends DialogFragment {
	private static final String TAG = "CDialogFilter";

	private boolean isCloseShown = true;
	// region data
	private List<SectionData> data;
	private Listener listener;

	private Adapter adapter;
	private RecyclerView recyclerView;
	private ImageView closeButton;

	public boolean isCloseShown() {
		return isCloseShown;
	}

	/**
	 * closeButton is assigned in onCreateDialog, so this must be called after the dialog is
	 * created.
	 */
	public void setCloseShown(boolean closeShown) {
		isCloseShown = closeShown;
		closeButton.setVisibility(isCloseShown ? View.VISIBLE : View.GONE);
	}

	// endregion
	public Listener getListener() {
		return listener;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public List<SectionData> getData() {
		return data;
	}

	/**
	 * Can be called before or after the dialog exists, because onCreateDialog also hands the
	 * stored list to the adapter. The list is not copied: selection and expand changes are written
	 * into these same SectionData objects.
	 */
	public void setData(List<SectionData> data) {
		this.data = data;
		if (adapter != null ){
			adapter.setData(data);
		}
	}

	/**
	 * Needs data to be set. Example: selectedIdx values [2, null, 0] give the locations (0,2) and
	 * (2,0), and a section with nothing selected is left out.
	 */
	List<ItemLocation> getSelection() {
		List<ItemLocation> result = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			Integer selection = data.get(i).selectedIdx;
			if (selection != null) {
				result.add(new ItemLocation(i, selection));
			}
		}
		return result;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		FragmentActivity activity = getActivity();

		AppCompatDialog dialog = new AppCompatDialog(activity);
		dialog.setContentView(R.layout.dialog_filter);

		//region recycler
		recyclerView = dialog.findViewById(R.id.dialog_filter_recycler);

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Turning off change animations keeps a row from cross-fading when notifyItemChanged
		// rebinds it after a selection.
		if (((SimpleItemAnimator) recyclerView.getItemAnimator()) != null) {
			((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		}

		// The adapter keeps the listener it is given here, so a listener set later through
		// setListener reaches the buttons but not row onSelection calls.
		adapter = new Adapter(listener);
		recyclerView.setAdapter(adapter);

		if (data != null) {
			adapter.setData(data);
		}
		//endregion

		closeButton = dialog.findViewById(R.id.dialog_filter_close_button);
		if (closeButton != null) {
			// The same rule applies to all three buttons: with no listener the dialog is
			// cancelled, and a listener that returns false keeps it open.
			closeButton.setOnClickListener(v -> {
				boolean shouldDisposeDialog = true;
				if (listener != null) {
					shouldDisposeDialog = listener.onClosePressed();
				}
				if (shouldDisposeDialog && getDialog() != null) {
					getDialog().cancel();
				}
			});
		}

		Button cancelButton = dialog.findViewById(R.id.dialog_filter_button_cancel);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(v -> {
				boolean shouldDisposeDialog = true;
				if (listener != null) {
					shouldDisposeDialog = listener.onCancelPressed();
				}
				if (shouldDisposeDialog && getDialog() != null) {
					getDialog().cancel();
				}
			});
		}

		Button saveButton = dialog.findViewById(R.id.dialog_filter_button_accept);
		if (saveButton != null) {
			saveButton.setOnClickListener(v -> {
				boolean shouldDisposeDialog = true;
				if (listener != null) {
					// The selection is built at click time, so it reflects every tap made in the
					// adapter.
					shouldDisposeDialog = listener.onConfirmPressed(getSelection());
				}
				if (shouldDisposeDialog && getDialog() != null) {
					getDialog().cancel();
				}
			});
		}

		return dialog;
	}

	/**
	 * Sets the window to full width and 60% of the display height on each resume. For example, a
	 * display 2000 px high gives a dialog 1200 px high.
	 */
	@Override
	public void onResume() {
		Dialog d = getDialog();
		if (d != null) {
			Window window = d.getWindow();

			Point size = new Point();
			window.getWindowManager().getDefaultDisplay().getSize(size);

			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size.y * 0.60));
			window.setGravity(Gravity.CENTER);
		}
		super.onResume();
	}

	//region [ INTERFACE ]

	public interface Listener {
		/**
		 * Every default returns true, so a listener that overrides nothing closes the dialog on
		 * any button.
		 */
		default boolean onConfirmPressed(List<ItemLocation> selection) {
			return true;
		}

		/**
		 * Called before the adapter changes the selection, so selectedIdx still holds the previous
		 * value at that point.
		 */
		default void onSelection(int section, int row) {
			//optional
		}

		default boolean onClosePressed() {
			return true;
		}

		default boolean onCancelPressed() {
			return true;
		}
	}
	//endregion

	//region [ ADAPTER ]

	/**
	 * Interface for internal selection helper
	 */
	private interface ISelectionHelper {
		void onSelectItem(ItemLocation location);

		void onSectionExpand(boolean expanded, int index);
	}

	static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ISelectionHelper {
		/**
		 * typeList and itemLocations are parallel, and an index into either list is the adapter
		 * position.
		 */
		private List<Integer> typeList = new ArrayList<>();

		private List<SectionData> data;
		private List<ItemLocation> itemLocations = new ArrayList<>();

		private RecyclerView mRecyclerView;
		private final Listener listener;

		Adapter(Listener listener) {
			this.listener = listener;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			if (viewType == 0) {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_category, viewGroup, false);
				return new Section(view, this);
			} else {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_item, viewGroup, false);
				return new Item(view, listener, this);
			}
		}

		@Override
		public int getItemViewType(int position) {
			return typeList.get(position);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			// Header locations have row -1, which is never used to index rows.
			ItemLocation location = itemLocations.get(position);
			SectionData sectionData = data.get(location.getSection());
			if (viewHolder instanceof Item) {
				Item item = (Item) viewHolder;
				item.bind(location, sectionData.rows.get(location.getRow()),
						sectionData.selectedIdx != null && sectionData.selectedIdx == location.getRow());
				// A null expanded counts as expanded. Collapsed rows stay in the list but are
				// hidden and given a 0×0 size instead of being removed, so positions never shift
				// and locationToPosition stays valid.
				if (sectionData.expanded == null || sectionData.expanded) {
					item.itemView.setVisibility(View.VISIBLE);
					item.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
				} else {
					item.itemView.setVisibility(View.GONE);
					item.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
				}
			} else if (viewHolder instanceof Section) {
				Section section = (Section) viewHolder;
				// The header text turns bold when its section has a selected row.
				section.bind(sectionData.getSectionName(), sectionData.getExpanded(),
						location.getSection(), sectionData.selectedIdx != null);
			}
		}

		@Override
		public int getItemCount() {
			return typeList.size();
		}

		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {
			super.onAttachedToRecyclerView(recyclerView);
			mRecyclerView = recyclerView;
		}

		/**
		 * Rebuilds every position. If the number of rows changes, setData must be called again,
		 * because positions are computed from the current lists.
		 */
		public void setData(List<SectionData> data) {
			this.data = data;
			updateLocationsAndTypeList();
			notifyDataSetChanged();
		}

		/**
		 * Example: row counts [2, 1] give the types [0,1,1,0,1] and the locations (0,-1), (0,0),
		 * (0,1), (1,-1), (1,0).
		 */
		private void updateLocationsAndTypeList() {
			List<Integer> list = new ArrayList<>();
			List<ItemLocation> locations = new ArrayList<>();
			for (int i = 0; i < data.size(); i++) {
				list.add(0);
				locations.add(new ItemLocation(i, -1));
				for (int ii = 0; ii < data.get(i).rows.size(); ii++) {
					list.add(1);
					locations.add(new ItemLocation(i, ii));
				}
			}
			this.typeList = list;
			this.itemLocations = locations;
		}

		/**
		 * Adds one header plus the rows of each earlier section, then row+1. With row counts [2,
		 * 1], location (1,0) gives 3+0+1 = 4, and header (1,-1) gives 3, which matches
		 * updateLocationsAndTypeList.
		 */
		private int locationToPosition(ItemLocation location) {
			int position = 0;
			for (int i = 0; i < location.getSection(); i++) {
				position += data.get(i).rows.size() + 1;
			}
			position += location.getRow() + 1;
			return position;
		}

		/**
		 * There are three cases. With nothing selected, the row is selected. Tapping the selected
		 * row clears it if canUnselect is set. Otherwise the tapped row is selected and the old
		 * row is refreshed; if canUnselect is false and the same row is tapped, it simply stays
		 * selected. The header is refreshed every time so its bold style matches.
		 */
		@Override
		public void onSelectItem(ItemLocation location) {
			Integer prevSelected = data.get(location.getSection()).selectedIdx;
			if (data.get(location.getSection()).selectedIdx == null) {
				data.get(location.getSection()).selectedIdx = location.row;
			} else if (data.get(location.getSection()).selectedIdx == location.row
					&& data.get(location.getSection()).canUnselect) {
				data.get(location.getSection()).selectedIdx = null;
			} else {
				data.get(location.getSection()).selectedIdx = location.row;
				if (prevSelected != null) {
					notifyItemChanged(locationToPosition(new ItemLocation(location.getSection(), prevSelected)));
				}
			}
			notifyItemChanged(locationToPosition(location));
			notifyItemChanged(locationToPosition(new ItemLocation(location.getSection(), -1)));
		}

		@Override
		public void onSectionExpand(boolean expanded, int index) {
			data.get(index).expanded = expanded;
			List<String> items = data.get(index).rows;
			for (int i = 0; i < items.size(); i++) {
				notifyItemChanged(locationToPosition(new ItemLocation(index, i)));
			}
			if (expanded) {
				int position = locationToPosition(new ItemLocation(index, -1));
				LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
				if(layoutManager != null) {
					layoutManager.scrollToPositionWithOffset(position, 0);
				}
			}
		}
	}

	/**
	 * A null expanded means the header shows no arrow and cannot be toggled. A null selectedIdx
	 * means nothing is selected. The three-argument constructor leaves selectedIdx null and
	 * canUnselect true.
	 */
	public static class SectionData {
		String sectionName;
		List<String> rows;
		Boolean expanded;
		Integer selectedIdx;
		boolean canUnselect = true;

		public SectionData(String sectionName, List<String> rows, Boolean expanded) {
			this.sectionName = sectionName;
			this.rows = rows;
			this.expanded = expanded;
		}

		public SectionData(String sectionName, List<String> rows, Boolean expanded, Integer selectedIdx, boolean canUnselect) {
			this.sectionName = sectionName;
			this.rows = rows;
			this.expanded = expanded;
			this.selectedIdx = selectedIdx;
			this.canUnselect = canUnselect;
		}

		public Boolean getExpanded() {
			return expanded;
		}

		public void setExpanded(Boolean expanded) {
			this.expanded = expanded;
		}

		public List<String> getRows() {
			return rows;
		}

		public void setRows(List<String> rows) {
			this.rows = rows;
		}

		public String getSectionName() {
			return sectionName;
		}

		public void setSectionName(String sectionName) {
			this.sectionName = sectionName;
		}

		public Integer getSelectedIdx() {
			return selectedIdx;
		}

		public void setSelectedIdx(Integer selectedIdx) {
			this.selectedIdx = selectedIdx;
		}
	}

	public static class ItemLocation {
		private final int section;
		private final int row;

		ItemLocation(int section, int row) {
			this.section = section;
			this.row = row;
		}

		public int getSection() {
			return section;
		}

		public int getRow() {
			return row;
		}

		@Override
		public String toString() {
			return "ItemLocation{"
					+ "section=" + section
					+ ", row=" + row
					+ '}';
		}
	}

	/**
	 * A click is ignored until bind has set a location. Otherwise it calls listener.onSelection
	 * and then the adapter's onSelectItem, in that order.
	 */
	static class Item extends RecyclerView.ViewHolder {
		private final ImageView checkbox;
		private final TextView label;

		private ItemLocation location;
		private boolean checked;

		public Item(View itemView, Listener listener, ISelectionHelper selectionHelper) {
			super(itemView);

			checkbox = itemView.findViewById(R.id.item_filter_item_image_check);
			label = itemView.findViewById(R.id.item_filter_item_text_title);
			LinearLayout layout = itemView.findViewById(R.id.item_filter_layout);
			layout.setOnClickListener(v -> {
				if (location != null && listener != null) {
					listener.onSelection(location.section, location.row);
				}
				if (location != null) {
					selectionHelper.onSelectItem(location);
				}
			});
		}

		public void bind(ItemLocation location, String label, boolean checked) {
			this.location = location;
			setChecked(checked);
			setLabel(label);
		}

		public String getLabel() {
			return label.getText().toString();
		}

		public void setLabel(String label) {
			this.label.setText(label);
		}

		public boolean getChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
			this.checkbox.setImageResource(checked ? R.drawable.checked_green : R.drawable.unchecked_green);
		}
	}

	/**
	 * A click flips expanded and turns the arrow (270 when expanded, 90 when collapsed), then
	 * informs the adapter. While expanded is null, clicks do nothing.
	 */
	static class Section extends RecyclerView.ViewHolder {
		private final ImageView arrow;
		private final TextView label;
		private Boolean expanded;
		private Integer index;

		public Section(View itemView, ISelectionHelper selectionHelper) {
			super(itemView);

			arrow = itemView.findViewById(R.id.item_filter_category_image_arrow);
			label = itemView.findViewById(R.id.item_filter_category_text_title);
			LinearLayout layout = itemView.findViewById(R.id.item_filter_category_layout);
			layout.setOnClickListener(v -> {
				if (expanded != null) {
					this.setExpanded(!expanded);
					if (index != null) {
						selectionHelper.onSectionExpand(expanded, index);
					}
				}
			});
		}

		public Boolean getExpanded() {
			return expanded;
		}

		public void setExpanded(Boolean expanded) {
			this.expanded = expanded;
			if (expanded == null) {
				arrow.setVisibility(View.GONE);
				return;
			}
			arrow.setRotation(expanded ? 270 : 90);
			arrow.setVisibility(View.VISIBLE);
		}

		public String getLabel() {
			return label.getText().toString();
		}

		public void setLabel(String label) {
			this.label.setText(label);
		}

		/**
		 * The index is stored last, so the click handler reports the section this holder was bound
		 * to most recently.
		 */
		public void bind(String label, Boolean expanded, int index, boolean selectionActive) {
			this.setLabel(label);
			this.setExpanded(expanded);
			if (selectionActive) {
				this.label.setTypeface(null, Typeface.BOLD);
			} else {
				this.label.setTypeface(null, Typeface.NORMAL);
			}
			this.index = index;
		}
	}
	//endregion
}
