/*
 * Auto-complete adapter that keeps its own full copy of the items and rebuilds the shown list from
 * that copy on every filter pass. performFiltering does the substring match on the filter's worker
 * thread. publishResults then swaps the adapter's contents on the UI thread.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.util.CTextUtils;

/**
 * An ArrayAdapter whose filter ignores diacritics and case: typing "zilina" offers "Žilina".
 */
public class DiacriticsArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Unfiltered master list. The superclass gets a separate copy, so clear() in publishResults
     * never empties this one.
     */
    private final List<T> allItems;

    public DiacriticsArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> items) {
        super(context, resource, new ArrayList<>(items));
        allItems = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> found = new ArrayList<>();
                // A null constraint becomes an empty string, which every normalised item contains,
                // so all items are offered.
                String typed = constraint == null ? "" : CTextUtils.normaliseText(constraint.toString());
                for (T item : allItems) {
                    // Items are compared by their String.valueOf text, so toString decides what
                    // matches and a null item is compared as "null".
                    if (CTextUtils.normaliseText(String.valueOf(item)).contains(typed)) found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                addAll((List<T>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
