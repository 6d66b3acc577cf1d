/*
 * Builds the list for a detail screen from one Pzs record: processData turns the record into six
 * rows in a fixed order (header, phone contacts, e-mail contacts, opening hours, doctors, claim
 * data), getItemViewType reads each row's type code, and onCreateViewHolder creates the matching
 * holder. The contact, hours and doctor rows share an expandable holder that rebuilds its content
 * on every bind and animates open or shut from the row's expanded flag, which each tap flips
 * before the adapter is asked to rebind that position. User actions leave through the shared click
 * listener, which also prepares and clears the header map.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.KontaktneUdaje;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.OtvaraciaHodina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PzsHodnotenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Usek;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterInNearbyDetail extends BaseResourceAdapter<Pzs, CAdapterInNearbyDetail.PzsItem>
{
    /**
     * View type codes; processData stores one in each PzsItem and onCreateViewHolder switches on
     * it, so a new code needs a case there or creation throws.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_DATA_EMAIL = 1;
    private static final int ITEM_DATA_PHONE = 2;
    private static final int ITEM_DATA_ORDINANCE_HOURS = 3;
    private static final int ITEM_DATA_DOCTORS = 4;
    private static final int ITEM_CLAIM_DATA = 5;

    /**
     * One instance serves every row: the header uses it for the map and navigation, the other
     * holders for their taps.
     */
    private final IOnInNearbyDetailClickListener clickListener;

    /**
     * One list row. Every row of a list refers to the same Pzs; titleResId is 0 for the header and
     * claim rows, whose holders never read it; enabled marks whether the section has data;
     * expanded is the only mutable field and lasts across rebinds because the holder toggles it on
     * the item, not on itself.
     */
    static class PzsItem
    {
        private final Pzs pzs;
        private final int titleResId;
        private final int viewType;
        private final boolean enabled;
        boolean expanded = false;

        private PzsItem(Pzs pzs, int titleResId, int viewType, boolean enabled)
        {
            this.pzs = pzs;
            this.titleResId = titleResId;
            this.viewType = viewType;
            this.enabled = enabled;
        }
    }

    CAdapterInNearbyDetail(ResourceAdapterCallback resourceCallback, IOnInNearbyDetailClickListener clickListener)
    {
        super(resourceCallback);
        this.clickListener = clickListener;
    }

    /**
     * Phone and e-mail rows share one holder class, told apart by the boolean flag; header and
     * claim rows inflate their own layouts here, while the expandable holders inflate theirs in
     * their constructor.
     */
    @Override
    protected BaseViewHolder<PzsItem> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case ITEM_DATA_EMAIL:
                return new CViewHolderContactData(parent, clickListener, false);
            case ITEM_DATA_PHONE:
                return new CViewHolderContactData(parent, clickListener, true);
            case ITEM_DATA_ORDINANCE_HOURS:
                return new CViewHolderOrdinanceHours(parent);
            case ITEM_DATA_DOCTORS:
                return new CViewHolderDoctors(parent);
            case ITEM_HEADER:
            {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_nearby_detail_header, parent, false);
                return new CViewHolderHeader(view, this.clickListener);
            }

            case ITEM_CLAIM_DATA:
            {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_nearby_detail_claim_data, parent, false);
                return new CViewHolderClaimData(view, this.clickListener);
            }

            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    /**
     * Returns an empty list for null data, otherwise exactly six rows. The contact scan only sets
     * the enabled flags: any phone-type entry enables the phone row, and every other entry counts
     * toward the e-mail row.
     */
    @Override
    protected Collection<PzsItem> processData(Pzs data)
    {
        final List<PzsItem> items = new ArrayList<>();
        if (data != null)
        {
            items.add(new PzsItem(data, 0, ITEM_HEADER, true));

            boolean hasPhoneData = false;
            boolean hasEmailData = false;
            // For example, one phone-type entry and one e-mail entry make both flags true; an
            // empty contact list leaves both false, so both rows render grey with the undefined
            // suffix.
            for (KontaktneUdaje kontaktneUdaje : data.getKontaktneUdaje())
            {
                if (EContactType.parse(kontaktneUdaje.getNazov()).isPhoneType())
                {
                    hasPhoneData = true;
                }
                else
                {
                    hasEmailData = true;
                }
            }

            items.add(new PzsItem(data, R.string.item_nearby_detail_text_contacts_header, ITEM_DATA_PHONE, hasPhoneData));
            items.add(new PzsItem(data, R.string.item_nearby_detail_text_emails_header, ITEM_DATA_EMAIL, hasEmailData));
            // An unknown type (null) gets the generic opening hours title, as parseOpenStringRes does.
            items.add(new PzsItem(data, data.getTypZariadenia() != null ? data.getTypZariadenia().getStringOpeningHoursTitle() : R.string.item_nearby_detail_text_opening_hours, ITEM_DATA_ORDINANCE_HOURS, !data.getOtvaracieHodiny().isEmpty()));
            // The doctors row alone starts expanded; it is enabled only when getHodnotenia is
            // non-empty.
            final PzsItem item = new PzsItem(data, R.string.item_nearby_detail_text_doctors_header, ITEM_DATA_DOCTORS, !data.getHodnotenia().isEmpty());
            item.expanded = true;
            items.add(item);

            items.add(new PzsItem(data, 0, ITEM_CLAIM_DATA, true));
        }

        return items;
    }

    @Override
    protected int getItemViewType(int position, PzsItem item)
    {
        return item.viewType;
    }

    /**
     * Only header holders prepared a map in their constructor, so only they release it here; the
     * super call still runs for every holder type.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
        if (holder instanceof CViewHolderHeader)
        {
            final CViewHolderHeader header = (CViewHolderHeader) holder;
            header.onViewRecycled();
        }
    }

    /**
     * Top row. Each optional view is set in both branches, with its text cleared and its
     * visibility changed, because a reused holder would otherwise keep the previous record's
     * values.
     */
    static class CViewHolderHeader extends BaseViewHolder<PzsItem>
    {
        @BindView(R.id.item_in_nearby_detail_header_layout_map)
        FrameLayout mLayoutMap;

        @BindView(R.id.item_in_nearby_detail_header_button_navigate)
        ImageView mButtonNavigate;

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

        @BindView(R.id.item_in_nearby_header_text_partner)
        TextView mTextPartner;

        @BindView(R.id.item_in_nearby_header_image_partner_info)
        ImageView mImagePartnerInfo;

        @BindView(R.id.item_in_nearby_header_text_rating_note)
        TextView mTextRatingNote;

        private final IOnInNearbyDetailClickListener mListener;

        /**
         * Map setup happens once per holder, at creation and not in bind; clearMap in
         * onViewRecycled is its only counterpart.
         */
        CViewHolderHeader(View itemView, IOnInNearbyDetailClickListener listener)
        {
            super(itemView);
            mListener = listener;
            mListener.prepareMap(mLayoutMap);
        }

        void onViewRecycled()
        {
            mListener.clearMap();
        }

        @Override
        public void bind(PzsItem item)
        {
            final Pzs pzs = item.pzs;

            // The lambda captures this bind's record, so each rebind replaces it and navigation
            // targets the record currently shown.
            mButtonNavigate.setOnClickListener(v -> mListener.navigateTo(pzs));
            mTextName.setText(pzs.getNazov());
            final EPzsTypZariadenia pzsTypZariadenia = pzs.getTypZariadenia();
            // Without a facility type the icon goes INVISIBLE, keeping its space in the layout,
            // while the type label goes GONE.
            if (pzsTypZariadenia != null)
            {
                // The detail drawable depends on the geteRecept value as well as on the type.
                mImageIcon.setImageResource(pzsTypZariadenia.getDrawableResDetail(pzs.geteRecept()));
                mImageIcon.setVisibility(View.VISIBLE);
                mTextType.setText(pzsTypZariadenia.getStringResTitle());
                mTextType.setVisibility(View.VISIBLE);
            }
            else
            {
                mImageIcon.setVisibility(View.INVISIBLE);
                mTextType.setVisibility(View.GONE);
            }
            final String specialization = pzs.getOdbornostSkupina();
            if (!TextUtils.isEmpty(specialization))
            {
                mTextSpec.setText(specialization);
                mTextSpec.setVisibility(View.VISIBLE);
            }
            else
            {
                mTextSpec.setText("");
                mTextSpec.setVisibility(View.GONE);
            }

            mTextAddress.setText(pzs.getAdresa());

            mTextDistance.setText(CVszpUtils.convertDistanceToKm(pzs.getDistance()));

            // Boolean.TRUE.equals treats null like false, so an unknown status shows the red
            // missing state together with the info icon.
            if (Boolean.TRUE.equals(pzs.getZazmluvnenost()))
            {
                mImagePartnerInfo.setVisibility(View.GONE);

                mTextPartner.setText(R.string.item_in_nearby_detail_footer_partner_valid_title);
                mTextPartner.setTextColor(getColor(R.color.color_green_background));
                mTextPartner.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.check_green), null, null, null);
            }
            else
            {
                mTextPartner.setText(R.string.item_in_nearby_detail_footer_partner_missing_title);

                mImagePartnerInfo.setVisibility(View.VISIBLE);

                mTextPartner.setTextColor(getColor(R.color.color_red_medium));
                mTextPartner.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.close_red), null, null, null);

                // The tooltip listener is set only in this branch; in the other branch the info
                // icon is GONE and cannot be tapped.
                mImagePartnerInfo.setOnClickListener(v -> {
                    CCheatSheet.showTooltip(context, v, context.getString(R.string.item_in_nearby_detail_footer_partner_missing));
                });
            }

            // Only null hides the note; an empty string still shows the view, with no text.
            if (pzs.getHodnoteniePoznamka() != null)
            {
                mTextRatingNote.setText(pzs.getHodnoteniePoznamka());
                mTextRatingNote.setVisibility(View.VISIBLE);
            }
            else
            {
                mTextRatingNote.setText("");
                mTextRatingNote.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lists phone-type contacts or all other contacts, depending on mPhoneContacts, one tappable
     * row per value.
     */
    class CViewHolderContactData extends CViewExpandableHolder
    {
        final IOnInNearbyDetailClickListener mListener;
        boolean mPhoneContacts;


        private CViewHolderContactData(ViewGroup parent, IOnInNearbyDetailClickListener listener, boolean phoneContacts)
        {
            super(parent);
            mListener = listener;
            mPhoneContacts = phoneContacts;
        }

        @Override
        void bindContainer(ViewGroup contentView, Pzs data)
        {
            for (KontaktneUdaje kontaktneUdaje : data.getKontaktneUdaje())
            {
                final EContactType eContactType = EContactType.parse(kontaktneUdaje.getNazov());
                // True exactly when mPhoneContacts equals isPhoneType, so each entry lands in one
                // of the two sections and never in both.
                if ((mPhoneContacts && eContactType.isPhoneType()) || (!mPhoneContacts && !eContactType.isPhoneType()))
                {
                    for (String hodnota : kontaktneUdaje.getHodnoty())
                    {
                        // With attachToRoot false the row itself is returned; it is added to
                        // contentView only after its text and listener are set.
                        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_in_nearby_detail_contacts, contentView, false);
                        final TextView titleTv = itemView.findViewById(R.id.item_in_nearby_detail_text_contact_title);
                        final TextView valueTv = itemView.findViewById(R.id.item_in_nearby_detail_text_contact_value);
                        final ImageView ivLargeIcon = itemView.findViewById(R.id.item_in_nearby_detail_image_icon);
                        ivLargeIcon.setImageResource(eContactType.getActionIconRes());
                        titleTv.setText(eContactType.getDetailTitleRes());
                        valueTv.setText(hodnota);

                        itemView.setOnClickListener(v -> {
                            switch (eContactType)
                            {
                                case MOBILE:
                                case PHONE:
                                    mListener.onPhoneClick(hodnota);
                                    break;
                                case EMAIL:
                                    mListener.onEmailWrite(hodnota);
                                    break;

                                case WEB:
                                    mListener.onWebOpenClick(hodnota);
                                    break;
                            }
                        });

                        contentView.addView(itemView);
                    }
                }
            }
        }
    }


    class CViewHolderOrdinanceHours extends CViewExpandableHolder
    {

        private CViewHolderOrdinanceHours(ViewGroup parent)
        {
            super(parent);
        }

        /**
         * Inflating with contentView as root attaches the hours layout at once and returns
         * contentView itself, so the two findViewById calls search the attached layout.
         */
        @Override
        void bindContainer(ViewGroup contentView, Pzs data)
        {
            final View viewHours = View.inflate(context, R.layout.item_in_nearby_ordinance_hours, contentView);
            final ViewGroup layoutHolder = viewHours.findViewById(R.id.item_nearby_detail_text_hours_holder);
            final TextView tvNoHours = viewHours.findViewById(R.id.item_in_nearby_detail_header_text_no_hours);

            final List<OtvaraciaHodina> otvaracieHodinas = data.getOtvaracieHodiny();
            // An empty list shows only the no-hours label; processData has already marked this row
            // disabled in that case.
            if (otvaracieHodinas.isEmpty())
            {
                tvNoHours.setVisibility(View.VISIBLE);
                return;
            }

            tvNoHours.setVisibility(View.GONE);

            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            // For each day one row with the day and doctor name is added, followed by one row per
            // time part.
            for (OtvaraciaHodina hodina : otvaracieHodinas)
            {

                final View viewDay = layoutInflater.inflate(R.layout.item_ordinance_hours_day, layoutHolder, false);
                ((TextView) viewDay.findViewById(R.id.item_ordinance_hours_day)).setText(hodina.getDen());
                ((TextView) viewDay.findViewById(R.id.item_ordinance_hours_doctor)).setText(hodina.getMenoLekara());

                layoutHolder.addView(viewDay);

                final ListIterator<Usek> usekListIterator = hodina.getUseky().listIterator();
                while (usekListIterator.hasNext())
                {
                    final Usek usek = usekListIterator.next();

                    View viewPartHours = layoutInflater.inflate(R.layout.item_ordinance_hours_parts, layoutHolder, false);
                    final TextView hoursTv = viewPartHours.findViewById(R.id.item_oridnance_hours_parts_hours);
                    // The range is written only when at least one end is known, and a missing end
                    // prints as empty: casOd 08:00 with no casDo gives '08:00 - '. With both ends
                    // null the text stays as inflated.
                    if (usek.getCasDo() != null || usek.getCasOd() != null)
                    {
                        hoursTv.setText((usek.getCasOd() != null ? usek.getCasOd() : "") + " - " + (usek.getCasDo() != null ? usek.getCasDo() : ""));
                    }
                    ((TextView) viewPartHours.findViewById(R.id.item_ordinance_hours_parts_note)).setText(usek.getPoznamka());
                    // After next(), previousIndex is the current part's index, so the first part
                    // of a day gets 4dp top and later parts 0, and the last part gets 8dp bottom
                    // while earlier ones get 4dp. Parts A and B give A 4/4 and B 0/8 (top/bottom);
                    // a single part gets 4/8.
                    final int paddingBottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, usekListIterator.hasNext() ? 4 : 8, context.getResources().getDisplayMetrics());
                    final int paddingTopPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, usekListIterator.previousIndex() > 0 ? 0 : 4, context.getResources().getDisplayMetrics());
                    viewPartHours.setPadding(viewPartHours.getPaddingLeft(), paddingTopPx, viewPartHours.getPaddingRight(), paddingBottomPx);

                    layoutHolder.addView(viewPartHours);
                }
            }
        }
    }

    /**
     * Lists the rating entries of the record, one row each.
     */
    class CViewHolderDoctors extends CViewExpandableHolder
    {

        CViewHolderDoctors(ViewGroup parent)
        {
            super(parent);
        }

        /**
         * Each row shows the name, the count formatted for the default locale (1234 prints as
         * 1,234 in an English locale) and the rating value; an empty list leaves the section
         * blank.
         */
        @Override
        void bindContainer(ViewGroup contentView, Pzs data)
        {
            final List<PzsHodnotenie> hodnotenies = data.getHodnotenia();

            for (PzsHodnotenie hodnotenie : hodnotenies)
            {
                final View itemView = LayoutInflater.from(context).inflate(R.layout.item_in_nearby_detail_doctors, contentView, false);
                final TextView nameTv = itemView.findViewById(R.id.item_in_nearby_detail_doctors_name);
                final TextView countTv = itemView.findViewById(R.id.item_in_nearby_detail_doctors_rating_count);
                final CViewRating rating = itemView.findViewById(R.id.item_in_nearby_detail_doctors_rating);
                nameTv.setText(hodnotenie.getMeno());
                countTv.setText(NumberFormat.getNumberInstance().format(hodnotenie.getPocet()));
                rating.setRating(hodnotenie.getHodnotenie());
                contentView.addView(itemView);
            }
        }
    }

    /**
     * Base of the three expandable sections. It is an inner, non-static class because the tap
     * handler calls the adapter's notifyItemChanged, and its subclasses are inner for the same
     * reason.
     */
    abstract class CViewExpandableHolder extends BaseViewHolder<PzsItem>
    {
        @BindView(R.id.item_in_nearby_detail_header_title)
        TextView title;
        @BindView(R.id.item_in_nearby_detail_header_content)
        ViewGroup contentView;
        @BindView(R.id.item_in_nearby_detail_header_expended_holder)
        View expandedHolder;
        @BindView(R.id.item_in_nearby_detail_header_expended)
        ImageView expandedIndicator;

        CViewExpandableHolder(ViewGroup parentView)
        {
            super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_in_nearby_detail_expandable, parentView, false));
        }

        abstract void bindContainer(ViewGroup contentView, Pzs data);

        /**
         * Final, so subclasses only supply content. contentView is cleared first because holders
         * are reused and bindContainer only appends. The tap flips expanded on the item and
         * requests a rebind of the current position, so the animation runs from the next bind, not
         * from the click.
         */
        @Override
        public final void bind(PzsItem item)
        {
            contentView.removeAllViews();
            bindContainer(contentView, item.pzs);

            setup(item, v -> {
                item.expanded = !item.expanded;
                notifyItemChanged(getAdapterPosition());
            });
        }

        /**
         * Disabled rows get grey text with the undefined suffix and no indicator. Every call
         * restarts both the indicator rotation and the height animation, so each rebind animates,
         * even when the state did not change.
         */
        public void setup(PzsItem item, View.OnClickListener expandableClickListener)
        {
            title.setText(getString(item.titleResId) + (item.enabled ? "" : " " + context.getString(R.string.item_nearby_detail_text_undefined)));
            title.setTextColor(getColor(item.enabled ? R.color.color_black : R.color.color_gray));

            expandedHolder.setOnClickListener(expandableClickListener);

            if (item.enabled)
            {
                expandedIndicator.setVisibility(View.VISIBLE);
                rotateIndicator(item.expanded);
            }
            else
            {
                expandedIndicator.setVisibility(View.GONE);
            }

            if (item.expanded)
            {
                expand();
            }
            else
            {
                collapse();
            }
        }

        /**
         * Measures the content at the parent's inner width, or at the screen width while the
         * parent has no width yet, with unbounded height to get targetHeight. It then grows the
         * height from 1px to that value and switches to WRAP_CONTENT on the last frame, so later
         * content changes are not cut off by a fixed height.
         */
        private void expand()
        {
            final View parent = (View) contentView.getParent();
            final int availableWidth = parent.getWidth() > 0
                    ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                    : contentView.getResources().getDisplayMetrics().widthPixels;
            contentView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = contentView.getMeasuredHeight();

            contentView.getLayoutParams().height = 1;
            contentView.setVisibility(View.VISIBLE);
            Animation a = new Animation()
            {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t)
                {
                    CViewExpandableHolder.this.contentView.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);

                    CViewExpandableHolder.this.contentView.requestLayout();
                }

                @Override
                public boolean willChangeBounds()
                {
                    return true;
                }
            };

            // Expansion speed of 1dp per millisecond
            a.setDuration((int) (targetHeight / contentView.getContext().getResources().getDisplayMetrics().density));
            // With targetHeight 300px at density 2 the duration just set is 150 ms; an empty
            // section measures 0 and gets a zero-length animation.
            contentView.startAnimation(a);
        }

        /**
         * Shrinks linearly from the last measured height and hides the view on the final frame
         * instead of setting height 0. The height param keeps its last in-between value, and
         * expand resets it to 1 before the next opening.
         */
        private void collapse()
        {
            // getMeasuredHeight holds the result of the last measure pass; 240px at density 3, for
            // example, gives an 80 ms collapse.
            final int initialHeight = contentView.getMeasuredHeight();

            Animation a = new Animation()
            {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t)
                {
                    if (interpolatedTime == 1)
                    {
                        contentView.setVisibility(View.GONE);
                    }
                    else
                    {
                        contentView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        contentView.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds()
                {
                    return true;
                }
            };

            // Collapse speed of 1dp per millisecond
            a.setDuration((int) (initialHeight / contentView.getContext().getResources().getDisplayMetrics().density));
            contentView.startAnimation(a);
        }

        /**
         * Turns the indicator between -90 degrees (collapsed) and 0 (expanded) about its centre
         * over 200 ms. setFillAfter keeps the end angle after the animation, since the view's own
         * rotation is never changed.
         */
        private void rotateIndicator(boolean expanded)
        {
            RotateAnimation animation;
            if (expanded)
            {
                animation = new RotateAnimation(-90.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }
            else
            {
                animation = new RotateAnimation(0.0f, -90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }

            animation.setDuration(200);
            animation.setFillAfter(true);
            expandedIndicator.startAnimation(animation);
        }


    }

    /**
     * Claim row: a tap anywhere on the item passes the record to onClaimDataClick; there are no
     * bound views to fill.
     */
    static class CViewHolderClaimData extends BaseViewHolder<PzsItem>
    {
        private final IOnInNearbyDetailClickListener listener;

        private CViewHolderClaimData(View itemView, IOnInNearbyDetailClickListener listener)
        {
            super(itemView);
            this.listener = listener;
        }

        @Override
        public void bind(PzsItem item)
        {
            itemView.setOnClickListener(v -> {
                listener.onClaimDataClick(item.pzs);
            });
        }
    }
}
