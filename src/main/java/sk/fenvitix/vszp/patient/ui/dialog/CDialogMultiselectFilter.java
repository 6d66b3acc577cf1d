/*
 * Shows a dialog of named sections whose rows the user can multi-select, collapse or expand, then
 * confirm, cancel or close. The fragment and its MultiselectAdapter share one list of
 * MultiSelectSectionData. Toggles made in the adapter change each section's selectedIdx in place,
 * and getSelection reads them back when accept is pressed. The adapter flattens the sections into
 * one list of header and row positions, and the Item and Section holders report taps back through
 * ISelectionHelper. The listener's boolean answers decide whether each button closes the dialog.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;

public class CDialogMultiselectFilter extends DialogFragment {
    private final static String TAG = "CDialogFilter";
    private RecyclerView recyclerView;
    private MultiselectAdapter adapter;
    private boolean isCloseShown = true;
    private ImageView closeButton;
    private List<MultiSelectSectionData> data;
    private CDialogFilter.Listener listener;

    public boolean isCloseShown() {
        return isCloseShown;
    }

    public void setCloseShown(boolean closeShown) {
        isCloseShown = closeShown;
        // closeButton is assigned in onCreateDialog, so setCloseShown must run after the dialog
        // has been created.
        closeButton.setVisibility(closeShown ? View.VISIBLE : View.GONE);
    }

    public CDialogFilter.Listener getListener() {
        return listener;
    }

    public void setListener(CDialogFilter.Listener listener) {
        // The adapter receives the listener once, in onCreateDialog, so set it before the dialog
        // is shown if rows are to report selections to it.
        this.listener = listener;
    }

    public List<MultiSelectSectionData> getData() {
        return data;
    }

    public void setData(List<MultiSelectSectionData> data) {
        // The data is kept here even before the adapter exists so that onCreateDialog can hand it
        // over. When the adapter already exists, it rebuilds its positions at once.
        this.data = data;
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    /**
     * Flattens the current selection into ItemLocation pairs, in section order and then in each
     * section's selectedIdx order, which is the order the rows were added. Section 0 with [2] and
     * section 1 with [0, 3] give (0,2), (1,0), (1,3). Empty sections add nothing.
     */
    List<CDialogFilter.ItemLocation> getSelection() {
        List<CDialogFilter.ItemLocation> ret;
        ret = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<Integer> listIds = data.get(i).getSelectedIdx();
            if (!listIds.isEmpty()) {
                for (Integer integer : listIds) {
                    ret.add(new CDialogFilter.ItemLocation(i, integer));
                }
            }
        }
        return ret;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.setContentView(R.layout.dialog_multiselect_filter);

        recyclerView = dialog.findViewById(R.id.dialog_filter_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // With change animations off, rows do not cross-fade each time notifyItemChanged redraws a
        // toggled checkbox.
        if ((SimpleItemAnimator) recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The listener is captured here, and a later setListener call does not reach the adapter
        // or its rows.
        adapter = new MultiselectAdapter(listener);
        recyclerView.setAdapter(adapter);
        // A dialog recreated by the system has no data until setData is called again.
        if (data != null) {
            adapter.setData(data);
        }

        closeButton = dialog.findViewById(R.id.dialog_filter_close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> {
                // Each button closes the dialog when no listener is set or when the listener
                // returns true. Returning false keeps the dialog open.
                boolean finish = true;
                if (listener != null) {
                    finish = listener.onClosePressed();
                }
                if (finish && getDialog() != null) {
                    getDialog().cancel();
                }
            });
        }

        Button cancelButton = dialog.findViewById(R.id.dialog_filter_button_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> {
                boolean finish = true;
                if (listener != null) {
                    finish = listener.onCancelPressed();
                }
                if (finish && getDialog() != null) {
                    getDialog().cancel();
                }
            });
        }

        Button acceptButton = dialog.findViewById(R.id.dialog_filter_button_accept);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(v -> {
                boolean finish = true;
                if (listener != null) {
                    // The selection is built at tap time, so it reflects every toggle made since
                    // the data was set.
                    finish = listener.onConfirmPressed(getSelection());
                }
                if (finish && getDialog() != null) {
                    getDialog().cancel();
                }
            });
        }
        return dialog;
    }

    @Override
    public void onResume() {
        @Nullable Dialog dialog = getDialog();
        if (dialog != null) {
            @NonNull Window window = dialog.getWindow();

            Point size = new Point();
            Display display  = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Stretches the dialog to full width, lets its height follow the content and centres
            // it. This is done in onResume, so it is applied whenever the dialog resumes.
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }

        super.onResume();
    }

    /**
     * Holds one section's title, row labels, expanded state and the indices of its selected rows.
     * A null expanded value keeps the rows shown with no arrow and no way to collapse them. True
     * or false shows the arrow, and false hides the rows.
     */
    public static class MultiSelectSectionData {
        String sectionName;
        List<String> rows;

        Boolean expanded;

        /**
         * When false, tapping cannot drop a section's selection to zero rows once it has one.
         */
        boolean canUnselect = true;
        List<Integer> selectedIdx;

        public MultiSelectSectionData(String sectionName, List<String> rows, Boolean expanded, List<Integer> selectedIdx, boolean canUnselect) {
            this.sectionName = sectionName;
            this.rows = rows;
            this.expanded = expanded;
            // The constructor copies the selection list, so toggles in the dialog leave the
            // caller's list unchanged. setSelectedIdx, however, stores the given list itself.
            this.selectedIdx = new ArrayList<>(selectedIdx);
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

        public List<Integer> getSelectedIdx() {
            return selectedIdx;
        }

        public void setSelectedIdx(List<Integer> selectedIdx) {
            this.selectedIdx = selectedIdx;
        }
    }

    /**
     * Lets the view holders call back into the adapter for selection and expansion without holding
     * the adapter type.
     */
    private interface ISelectionHelper {
        void onSelectItem(CDialogFilter.ItemLocation location);

        void onSectionExpand(boolean isExpanded, int idx);
    }

    static class MultiselectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ISelectionHelper {
        private final CDialogFilter.Listener listener;
        private List<MultiSelectSectionData> data;
        /**
         * Holds the view type for each adapter position: 0 for a section header and 1 for a row.
         */
        private List<Integer> typeList = new ArrayList<>();
        /**
         * Holds the section and row for each adapter position, with row -1 marking a header. It
         * always has the same length as typeList.
         */
        private List<CDialogFilter.ItemLocation> itemLocations = new ArrayList<>();
        /**
         * Saved on attach so that onSectionExpand can scroll the list.
         */
        private RecyclerView mRecyclerView;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder ret;
            // Type 0 builds a header holder, and any other type builds a row holder.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);
                ret = new Section(view, this);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_item, parent, false);
                ret = new Item(view, listener, this);
            }
            return ret;
        }

        @Override
        public int getItemViewType(int position) {
            return typeList.get(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CDialogFilter.ItemLocation location = itemLocations.get(position);
            MultiSelectSectionData section = data.get(location.getSection());
            if (holder instanceof Item) {
                Item item = (Item) holder;
                item.bind(location, section.rows.get(location.getRow()), section.selectedIdx.contains(location.getRow()));
                // Rows of a null or true section are shown. Rows of a false section are hidden
                // with zero size but stay in the adapter, so positions from locationToPosition do
                // not shift when a section collapses.
                if (!Boolean.FALSE.equals(section.expanded)) {
                    item.itemView.setVisibility(View.VISIBLE);
                    item.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    item.itemView.setVisibility(View.GONE);
                    item.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            } else if (holder instanceof Section) {
                ((Section) holder).bind(section.getSectionName(), section.getExpanded(), location.getSection(), !section.selectedIdx.isEmpty());
            }
        }

        @Override
        public int getItemCount() {
            return typeList.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            mRecyclerView = recyclerView;
        }

        MultiselectAdapter(CDialogFilter.Listener listener) {
            this.listener = listener;
        }

        /**
         * Rebuilds both position lists and redraws everything. It receives the same list the
         * fragment holds, so later toggles are visible to getSelection.
         */
        public void setData(List<MultiSelectSectionData> data) {
            this.data = data;
            updateLocationsAndTypeList();
            notifyDataSetChanged();
        }

        /**
         * Walks the sections in order, adding one header and then one entry per row. Sections with
         * 2 and 3 rows give types 0,1,1,0,1,1,1 and locations
         * (0,-1),(0,0),(0,1),(1,-1),(1,0),(1,1),(1,2).
         */
        private void updateLocationsAndTypeList() {
            List<Integer> listTmp = new ArrayList<>();
            List<CDialogFilter.ItemLocation> listLocations = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                listTmp.add(0); //title
                listLocations.add(new CDialogFilter.ItemLocation(i, -1)); //title
                for (int j = 0; j < data.get(i).rows.size(); j++) {
                    listTmp.add(1); //item
                    listLocations.add(new CDialogFilter.ItemLocation(i, j)); //item
                }
            }

            typeList = listTmp;
            itemLocations = listLocations;
        }

        /**
         * Computes a position without searching: it adds each earlier section's row count plus one
         * for its header, then this row plus one for this section's header. With sections of 2 and
         * 3 rows, (1,0) gives 3 + 1 = 4, and the header (1,-1) gives 3 + 0 = 3.
         */
        private int locationToPosition(CDialogFilter.ItemLocation location) {
            int pos = 0;
            for (int i = 0; i < location.getSection(); i++) {
                pos += data.get(i).rows.size() + 1;
            }
            pos += location.getRow() + 1;
            return pos;
        }

        /**
         * Toggles a row in its section's selection. An empty selection gains the row, a selected
         * row is removed and an unselected row is added.
         */
        @Override
        public void onSelectItem(CDialogFilter.ItemLocation location) {
            List<Integer> listIds = data.get(location.getSection()).selectedIdx;
            if (listIds.isEmpty()) {
                listIds.add(location.getRow());
            } else {
                if (data.get(location.getSection()).selectedIdx.contains(location.getRow())) {
                    // When canUnselect is false the last selected row stays selected: with
                    // selectedIdx [2], tapping row 2 leaves [2].
                    if (data.get(location.getSection()).canUnselect || listIds.size() > 1) {
                        // Integer.valueOf makes remove drop the matching value rather than the
                        // element at that index.
                        data.get(location.getSection()).selectedIdx.remove(Integer.valueOf(location.getRow()));
                    }
                } else {

                    data.get(location.getSection()).selectedIdx.add(location.getRow());
                }
            }

            // Both the row and its header are redrawn because the header turns bold while its
            // section has any selected row.
            notifyItemChanged(locationToPosition(location));
            notifyItemChanged(locationToPosition(new CDialogFilter.ItemLocation(location.getSection(), -1)));
        }

        @Override
        public void onSectionExpand(boolean isExpanded, int idx) {
            // The shared data is updated first so that onBindViewHolder sees the new state when
            // each row is rebound.
            data.get(idx).expanded = isExpanded;
            List<String> rows = data.get(idx).rows;
            for (int i = 0; i < rows.size(); i++) {
                notifyItemChanged(locationToPosition(new CDialogFilter.ItemLocation(idx, i)));
            }
            if (isExpanded) {
                // On expansion the header is scrolled to the top, so its newly shown rows follow
                // it.
                int targetPos = locationToPosition(new CDialogFilter.ItemLocation(idx, -1));
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(targetPos, 0);
                }
            }
        }
    }

    static class Item extends RecyclerView.ViewHolder {
        private final ImageView checkbox;
        private final TextView label;
        /**
         * This only mirrors the drawn checkbox, and the adapter's selectedIdx sets it again on
         * each bind.
         */
        private boolean checked;
        private CDialogFilter.ItemLocation location;

        public Item(View itemView, CDialogFilter.Listener listener, ISelectionHelper helper) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.item_filter_item_image_check);
            label = itemView.findViewById(R.id.item_filter_item_text_title);
            LinearLayout layout = itemView.findViewById(R.id.item_filter_layout);
            // onSelection runs before the adapter toggles the row, so the listener sees the
            // selection as it was before this tap. Taps on a holder that has not yet been bound do
            // nothing.
            layout.setOnClickListener(v -> {
                if (location != null && listener != null) {
                    listener.onSelection(location.getSection(), location.getRow());
                }
                if (location != null) {
                    helper.onSelectItem(location);
                }
            });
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
            checkbox.setImageResource(checked ? R.drawable.checked_green : R.drawable.unchecked_green);
        }

        public void bind(CDialogFilter.ItemLocation location, String name, boolean isSelected) {
            this.location = location;
            setChecked(isSelected);
            setLabel(name);
        }
    }

    static class Section extends RecyclerView.ViewHolder {
        private final ImageView arrow;
        private final TextView label;
        private Integer index;
        private Boolean expanded;

        public Section(View itemView, ISelectionHelper helper) {
            super(itemView);
            arrow = itemView.findViewById(R.id.item_filter_category_image_arrow);
            label = itemView.findViewById(R.id.item_filter_category_text_title);
            LinearLayout layout = itemView.findViewById(R.id.item_filter_category_layout);
            layout.setOnClickListener(v -> {
                // Headers with a null expanded state ignore taps. Otherwise the arrow flips at
                // once and the adapter is told the new state.
                if (expanded != null) {
                    setExpanded(!expanded);
                    if (index != null) {
                        helper.onSectionExpand(expanded, index);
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
            } else {
                // The arrow points at 270 degrees when expanded and at 90 degrees when collapsed.
                arrow.setRotation(expanded ? 270 : 90);
                arrow.setVisibility(View.VISIBLE);
            }
        }

        public String getLabel() {
            return label.getText().toString();
        }

        public void setLabel(String label) {
            this.label.setText(label);
        }

        /**
         * Label, arrow, typeface and index are all reset because holders are reused across
         * sections.
         */
        public void bind(String sectionName, Boolean isExpanded, int idx, boolean selected) {
            setLabel(sectionName);
            setExpanded(isExpanded);
            if(selected) {
                label.setTypeface(null, Typeface.BOLD);
            } else {
                label.setTypeface(null, Typeface.NORMAL);
            }
            index = idx;
        }
    }
}
