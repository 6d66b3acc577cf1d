/*
 * Recycler adapter for the list of Pzs entries shown in the nearby screen. It builds on
 * BaseResourceLazyAdapter, which is handed the lazy-paging callback and the item click callback.
 * onCreateViewHolder inflates one row per item. CViewHolderInNearby.bind then fills that row from
 * a Pzs, showing or hiding each optional part depending on whether its data is present.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Adapter pre zoznam v screene
 *
 */
class CAdapterInNearby extends BaseResourceLazyAdapter<CRequestPzsList, List<Pzs>, Pzs> {
    /**
     * Konstruktor adaptera
     *
     * @param adapterLazyCallback callback lazy adaptera
     * @param clickCallback       callback po kliku
     */
    CAdapterInNearby(final ResourceAdapterLazyCallback adapterLazyCallback, final ResourceAdapterClickCallback<Pzs> clickCallback) {
        // Both callbacks go unchanged to the base class. The fragment uses them to restart paging,
        // retry a failed load and open an item's detail.
        super(adapterLazyCallback, clickCallback);
    }

    @Override
    protected CViewHolderInNearby onCreateViewHolder(final LayoutInflater layoutInflater,
                                                     final ViewGroup parent,
                                                     final int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while
        // parent still supplies the layout params.
        return new CViewHolderInNearby(layoutInflater.inflate(R.layout.item_in_nearby, parent, false));
    }

    /**
     * Pages need no transformation, so each loaded list is handed back to the base adapter as-is.
     */
    @Override
    protected List<Pzs> processLazyData(final List<Pzs> lazyResponseData) {
        // we need to do nothing
        return lazyResponseData;
    }

    /**
     * View holdera pre objekt ITEM
     */
    static class CViewHolderInNearby extends BaseViewHolder<Pzs> {
        /**
         * These fields are filled by the generated binder, so each one must match an id in
         * item_in_nearby.
         */
        @BindView(R.id.item_in_nearby_text_type)
        TextView mTextType;
        @BindView(R.id.item_in_nearby_text_spec)
        TextView mTextSpec;
        @BindView(R.id.item_in_nearby_text_name)
        TextView mTextName;
        @BindView(R.id.item_in_nearby_text_address)
        TextView mTextAddress;
        @BindView(R.id.item_in_nearby_text_distance)
        TextView mTextDistance;
        @BindView(R.id.item_in_nearby_image_icon)
        ImageView mImageIcon;
        @BindView(R.id.item_in_nearby_image_arrow)
        ImageView mImageArrow;
        @BindView(R.id.item_in_nearby_image_partner)
        ImageView mImagePartner;
        @BindView(R.id.item_in_nearby_rating)
        CViewRating rating;

        /**
         * Konstruktor pre sparovanie s view
         *
         * @param itemView view
         */
        CViewHolderInNearby(final View itemView) {
            super(itemView);
        }

        /**
         * Holders are reused for other items, so every optional view is given an explicit
         * visibility in both branches. Otherwise a hidden or shown state from the previous item
         * would remain.
         */
        @Override
        public void bind(final Pzs data) {
            mTextName.setText(data.getNazov());
            // Boolean.TRUE.equals treats a null contract flag as false, so the partner badge is
            // hidden when the value is unknown.
            mImagePartner.setVisibility(Boolean.TRUE.equals(data.getZazmluvnenost()) ? View.VISIBLE : View.GONE);

            final EPzsTypZariadenia deviceType = data.getTypZariadenia();
            if (deviceType != null) {
                // The icon drawable depends on both the facility type and the item's eRecept
                // value.
                mImageIcon.setImageResource(deviceType.getDrawableResDetail(data.geteRecept()));
                mImageIcon.setVisibility(View.VISIBLE);

                mTextType.setText(deviceType.getStringResTitle());
                mTextType.setVisibility(View.VISIBLE);
            } else {
                // The icon becomes INVISIBLE rather than GONE, so it keeps its space and the row
                // layout stays aligned. The type text is removed entirely.
                mImageIcon.setVisibility(View.INVISIBLE);
                mTextType.setVisibility(View.GONE);
            }

            final String pzsSpecialization = data.getOdbornostSkupina();
            // TextUtils.isEmpty covers both null and "", so either value hides the specialization
            // line.
            if (!TextUtils.isEmpty(pzsSpecialization)) {
                mTextSpec.setText(pzsSpecialization);
                mTextSpec.setVisibility(View.VISIBLE);
            } else {
                mTextSpec.setVisibility(View.GONE);
            }

            mTextAddress.setText(data.getAdresa());

            final Double distance = data.getDistance();
            if (distance == null) {
                mTextDistance.setVisibility(View.GONE);
            } else {
                mTextDistance.setVisibility(View.VISIBLE);
                // CVszpUtils.convertDistanceToKmOrM formats the raw distance. A null distance
                // never reaches it because of the branch above.
                mTextDistance.setText(CVszpUtils.convertDistanceToKmOrM(distance));
            }

            final Double rating = data.getHodnotenie();
            if (rating == null) {
                // Inside bind, rating names the local Double, so the view field has to be reached
                // through this.
                this.rating.setVisibility(View.GONE);
            } else {
                this.rating.setVisibility(View.VISIBLE);
                this.rating.setRating(rating);
            }
        }
    }
}
