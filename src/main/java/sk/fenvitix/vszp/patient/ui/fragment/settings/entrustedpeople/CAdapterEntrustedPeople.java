/*
 * Supplies a list with one row per entry of a fixed name array, plus one trailing add row.
 * getItemViewType marks positions below the array length as person rows and the rest as the add
 * row. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in only the
 * name text of person rows.
 */
package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sk.fenvitix.vszp.patient.R;

class CAdapterEntrustedPeople extends RecyclerView.Adapter<CAdapterEntrustedPeople.CViewHolder> {

    /**
     * View type codes; any value other than ITEM_PERSON gets the add layout.
     */
    private static final int ITEM_PERSON = 0;
    private static final int ITEM_ADD = 1;

    private final String[] names = {
            "Jana Vzorová",
            "Peter Vzor",
            "Eva Vzorová",
            "Mária Vzorová",
    };

    @Override
    public CViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == ITEM_PERSON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrusted_person, parent, false);
            return new CViewHolderPerson(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrusted_person_add, parent, false);
            return new CViewHolderPersonAdd(view);
        }
    }

    @Override
    public void onBindViewHolder(final CViewHolder holder, final int position) {
        if (holder.getItemViewType() == ITEM_PERSON) {
            CAdapterEntrustedPeople.CViewHolderPerson holderPerson = (CAdapterEntrustedPeople.CViewHolderPerson) holder;

            // position is a valid index here because getItemViewType returns ITEM_PERSON only for
            // positions below names.length; the image is left as laid out.
            holderPerson.mTextPersonName.setText(names[position]);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        if (position < names.length) {
            return ITEM_PERSON;
        }

        return ITEM_ADD;
    }

    @Override
    public int getItemCount() {
        // With four names this is 5: positions 0 to 3 are people and position 4 is the add row.
        return names.length + 1;
    }

    public static class CViewHolder extends RecyclerView.ViewHolder {
        CViewHolder(final View itemView) {
            super(itemView);
            // Binding in the base constructor sets each subclass's @BindView fields before the
            // holder is used; the add row has none to bind.
            ButterKnife.bind(this, itemView);
        }
    }

    static class CViewHolderPerson extends CAdapterEntrustedPeople.CViewHolder {
        @BindView(R.id.item_entrusted_person_image_person)
        public ImageView mImagePerson;

        @BindView(R.id.item_entrusted_person_text_name)
        TextView mTextPersonName;

        CViewHolderPerson(View view) {
            super(view);
        }
    }

    static class CViewHolderPersonAdd extends CAdapterEntrustedPeople.CViewHolder {
        CViewHolderPersonAdd(View view) {
            super(view);
        }
    }
}
