/*
 * Shows the entrusted persons as a checkable list and tracks which of them are selected. Selection
 * lives in selectedPersons keyed by poistenecId and starts with every person checked. Row clicks
 * in onBindViewHolder flip it and then notify the OnPersonItemClickCallback, and
 * getSelectedEntrustedPersons reads it back in list order. Photos arrive later through setImages,
 * and a row without one shows a placeholder.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.util.CTextUtils;

public class CAdapterEntrustedPersons extends RecyclerView.Adapter<CAdapterEntrustedPersons.CViewHolder> {

    private final List<ResponseBenefitSkupinaZastup> entrustedPersons;
    /**
     * Keyed by poistenecId, so persons that share an id also share one checked state.
     */
    private final Map<Long, Boolean> selectedPersons = new HashMap<>();
    /**
     * Replaced as a whole by setImages; an id with no entry means that row has no photo.
     */
    private Map<Long, Bitmap> usersImages = new HashMap<>();
    private OnPersonItemClickCallback clickListener;

    public CAdapterEntrustedPersons(List<ResponseBenefitSkupinaZastup> entrustedPersons, OnPersonItemClickCallback clickListener) {
        // Every person starts selected, so with no clicks getSelectedEntrustedPersons returns the
        // whole list.
        for(ResponseBenefitSkupinaZastup person: entrustedPersons) {
            selectedPersons.put(person.getPoistenecId(), true);
        }
        this.entrustedPersons = entrustedPersons;
        this.clickListener = clickListener;
    }

    public void setImages(Map<Long, Bitmap> usersImages) {
        this.usersImages = usersImages;
        // Rebinds all rows so each one picks up its photo from the new map.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrusted_person_wallet, parent, false);
        return new CViewHolder(rootView, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CViewHolder holder, int position) {
        // The click listener set below is replaced on each bind, so a recycled holder always
        // toggles the person it currently shows.
        final ResponseBenefitSkupinaZastup person = entrustedPersons.get(holder.getAdapterPosition());
        // An id with no entry in the map is shown unchecked.
        final boolean isSelected = selectedPersons.containsKey(person.getPoistenecId()) ? selectedPersons.get(person.getPoistenecId()) : false;
        final Bitmap image = usersImages.get(person.getPoistenecId());
        holder.checkBox.setChecked(isSelected);

        holder.layout.setOnClickListener(v -> {
            // The checkbox is flipped first and its new state is then stored, so the map matches
            // what the row shows before the callback reads the selection.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            selectedPersons.put(person.getPoistenecId(), holder.checkBox.isChecked());
            clickListener.onItemClicked();
        });

        // Null or empty parts become "", so a person named "Jana" with no surname shows as "Jana "
        // with a trailing space.
        String name = TextUtils.isEmpty(person.getMeno()) ? "" : person.getMeno();
        String surname = TextUtils.isEmpty(person.getPriezvisko()) ? "" : person.getPriezvisko();
        holder.userName.setText(String.format("%s %s", name, surname));
        holder.date.setText(CTextUtils.getDate(holder.date.getContext(), person.getDatumNarodenia()));

        // Both branches set an image, so a recycled row never keeps the previous person's photo.
        if (image != null) {
            holder.userImage.setImageBitmap(image);
        } else {
            holder.userImage.setImageResource(R.drawable.placeholder_wallet_small);
        }
    }

    @Override
    public int getItemCount() {
        return entrustedPersons.size();
    }

    public List<ResponseBenefitSkupinaZastup> getSelectedEntrustedPersons() {
        // Builds a new list on each call, keeps the order of the original list and skips persons
        // whose stored state is false.
        final List<ResponseBenefitSkupinaZastup> selectedEntrustedPersons = new ArrayList<>();
        for(ResponseBenefitSkupinaZastup person: entrustedPersons) {
            if(selectedPersons.get(person.getPoistenecId())) {
                selectedEntrustedPersons.add(person);
            }
        }
        return selectedEntrustedPersons;
    }

    public static class CViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_entrusted_person_wallet_layout)
        View layout;
        @BindView(R.id.item_entrusted_person_wallet_image_person)
        CircularImageView userImage;
        @BindView(R.id.item_entrusted_person_wallet_text_name)
        TextView userName;
        @BindView(R.id.item_entrusted_person_wallet_text_date)
        TextView date;
        @BindView(R.id.item_entrusted_person_wallet_checkbox)
        CheckBox checkBox;

        OnPersonItemClickCallback clickListener;

        CViewHolder(View itemView, OnPersonItemClickCallback clickListener) {
            super(itemView);

            this.clickListener = clickListener;
            // Fills the fields annotated with BindView from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
