/*
 * Turns the entries of a ResponseBenefitZiadostSumar into two kinds of row: a manager row for the
 * first entry when that entry carries the manager flag, and member rows for every other entry.
 * processData stores the response and gives the base adapter a copy of its list, and
 * getItemViewType and onCreateViewHolder choose and inflate the matching layout. The adapter's
 * stored response, user list and isMini flag are shared state. Each holder copies them again at
 * the start of every bind, then fills in the name, birth date, sums and a user image.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CTextUtils;

/**
 * CAdapterRefund
 * adaptér pre zobrazenie zoznamu poistencov v umbrela účte
 */

class CAdapterRefund extends BaseResourceAdapter<ResponseBenefitZiadostSumar, BenefitZiadostClen> {

    /**
     * Row type codes returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than ITEM_MANAGER produces a member row.
     */
    private static final int ITEM_MANAGER = 0x00;
    private static final int ITEM_MEMBER = 0x01;
    /**
     * Users whose images are matched to rows by VSZP id; while this is null, no row shows a user's
     * image.
     */
    private List<CUser> userList = null;

    /**
     * The last response that had a non-empty list. Manager rows fall back to its list size when no
     * members count is available.
     */
    private ResponseBenefitZiadostSumar benefitZiadostSumar;
    /**
     * Chooses between the short sum view and the full sum view at bind time. It starts as false,
     * so rows bound before setUserList show the full view.
     */
    private boolean isMini = false;

    /*
     *  prvý item patrí správcovi, ostatné členom
     */
    @Override
    protected int getItemViewType(int position, BenefitZiadostClen data) {
        // Both conditions must hold. A manager-flagged entry at position 2 still gets a member
        // row, and a non-manager entry at position 0 also gets a member row. Short-circuit
        // evaluation means data is only read for position 0.
        if (position == 0 && data.isPriznakSpravca()) {
            return ITEM_MANAGER;
        } else {
            return ITEM_MEMBER;
        }
    }


    @Override
    protected BaseViewHolder<BenefitZiadostClen> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                                    int viewType) {
        // Each holder takes the summary, user list and mini flag it receives here, and the current
        // ones again on every bind, so a later setUserList reaches holders created before it too.
        if (viewType == ITEM_MANAGER) {
            View view = inflater.inflate(R.layout.item_wallet_manager_refund, parent, false);
            // The values passed here are overwritten at the start of bind, so they only matter
            // until the first bind.
            return new CViewHolderWalletManager(view, benefitZiadostSumar,userList,isMini);
        } else {
            View view = inflater.inflate(R.layout.item_wallet_member_refund, parent, false);
            return new CViewHolderWalletMember(view, benefitZiadostSumar,userList, isMini);
        }
    }


    /**
     * Both callbacks go straight to BaseResourceAdapter, which decides how they are used.
     */
    CAdapterRefund(ResourceAdapterCallback callback, ResourceAdapterClickCallback<BenefitZiadostClen> clickCallback) {
        super(callback, clickCallback);
    }


    @Override
    protected Collection<BenefitZiadostClen> processData(ResponseBenefitZiadostSumar responseBenefitZiadostSumar) {
        // A null response, a null list and an empty list all return null. In each of these cases
        // benefitZiadostSumar keeps its earlier value.
        if (responseBenefitZiadostSumar == null || responseBenefitZiadostSumar.getZoznam() == null) {
            return null;
        }
        else if(responseBenefitZiadostSumar.getZoznam().size() == 0)
            return null;
        else {
            // The response is stored only when it has entries, so manager rows can later read its
            // list size.
            this.benefitZiadostSumar = responseBenefitZiadostSumar;
            // The entries are copied into a new ArrayList, so the collection handed on is separate
            // from the response's own list object.
            return new ArrayList<>(responseBenefitZiadostSumar.getZoznam());
        }
    }

    /**
     * Takes effect on the next bind of every holder. The flag switches rows between the short
     * view showing getSumaCerpatelna and the full view with member and shareable sums.
     */
    public void setUserList(List<CUser> userList, boolean isMini) {
        this.isMini = isMini;
        // The list reference is stored as it is, so entries added to the caller's list later are
        // seen by the next bind.
        this.userList = userList;
    }


    /**
     * CViewHolderWalletManager
     * View Holder pre správcu
     */
    class CViewHolderWalletManager extends BaseViewHolder<BenefitZiadostClen> {
        /**
         * These three fields mirror the adapter's state. bind reloads them from the adapter every
         * time, so values passed to the constructor do not last.
         */
        List<CUser> userList = null;
        ResponseBenefitZiadostSumar responseBenefitZiadostSumar;
        boolean isMini;

        @BindView(R.id.item_wallet_manager_refund_image)
        CircularImageView mManagerImage;

        @BindView(R.id.item_wallet_manager_refund_name)
        TextView mTextManagerName;

        @BindView(R.id.item_wallet_manager_refund_date)
        TextView mTextManagerDate;

        @BindView(R.id.item_wallet_manager_refund_sum_title)
        TextView mTextManagerSumTitle;

        @BindView(R.id.item_wallet_manager_refund_sum_value)
        TextView mTextManagerSumValue;

        @BindView(R.id.item_wallet_manager_refund_sum_share)
        TextView mTextManagerSumShare;

        @BindView(R.id.item_wallet_manager_refund_members)
        TextView mTextManagerMembers;

        @BindView(R.id.item_wallet_manager_refund_mini_suma)
        TextView mTextManagerSumaMini;

        @BindView(R.id.item_wallet_manager_refund_mini_text)
        TextView mTextManagerTextMini;

        @BindView(R.id.item_wallet_manager_refund_sum_layout)
        LinearLayout mTextManagerSumLayout;

        CViewHolderWalletManager(View itemView, ResponseBenefitZiadostSumar responseBenefitZiadostSumar, List<CUser> userList, boolean isMini) {
            super(itemView);
            this.isMini = isMini;
            this.userList = userList;
            this.responseBenefitZiadostSumar = responseBenefitZiadostSumar;
        }

        /*
         * naplnenie
         */
        @Override
        protected void bind(BenefitZiadostClen data) {
            isMini = CAdapterRefund.this.isMini;
            userList = CAdapterRefund.this.userList;
            // Unqualified, this name means the adapter's field, because the holder's own field has
            // a different name.
            responseBenefitZiadostSumar = benefitZiadostSumar;
            // The given name and surname are joined with one space, for example M and P give "M
            // P". If only one of them is present, it is shown alone.
            if (data.getMeno() != null && data.getPriezvisko() != null) {
                mTextManagerName.setText(data.getMeno() + " " + data.getPriezvisko());
            } else if (data.getMeno() != null) {
                mTextManagerName.setText(data.getMeno());
            } else if (data.getPriezvisko() != null) {
                mTextManagerName.setText(data.getPriezvisko());
            }

            if (data.getDatumNarodenia() != null) {
                mTextManagerDate.setVisibility(View.VISIBLE);
                mTextManagerDate.setText(CTextUtils.getDate(context, data.getDatumNarodenia()));
            }

            // The short view hides the full sum layout and shows only the drawable sum, formatted
            // with no decimals.
            if(isMini){
                mTextManagerSumLayout.setVisibility(View.GONE);
                mTextManagerSumaMini.setVisibility(View.VISIBLE);
                mTextManagerTextMini.setVisibility(View.VISIBLE);
                mTextManagerSumaMini.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSumNoDecimal(data.getSumaCerpatelna())));
            }else {
                mTextManagerSumLayout.setVisibility(View.VISIBLE);
                mTextManagerSumaMini.setVisibility(View.GONE);
                mTextManagerTextMini.setVisibility(View.GONE);
                // When getSumaClen is null, both the title and the value are hidden, so the row
                // shows no member sum label.
                if (data.getSumaClen() != null) {
                    mTextManagerSumValue.setText(getString(R.string.item_wallet_member_sum_value, CTextUtils.formatSumNoDecimal(data.getSumaClen())));
                    mTextManagerSumTitle.setVisibility(View.VISIBLE);
                    mTextManagerSumValue.setVisibility(View.VISIBLE);

                } else {
                    mTextManagerSumTitle.setVisibility(View.GONE);
                    mTextManagerSumValue.setVisibility(View.GONE);
                }
                // ZERO.compareTo(x) < 0 means x is greater than zero. So 15.50 is shown, while 0,
                // a negative amount and null all hide the shareable sum.
                if (data.getSumaZdielatelna() != null && BigDecimal.ZERO.compareTo(data.getSumaZdielatelna()) < 0) {
                    mTextManagerSumShare.setText(getString(R.string.item_wallet_member_sum_share_refund, CTextUtils.formatSumNoDecimal(data.getSumaZdielatelna())));
                    mTextManagerSumShare.setVisibility(View.VISIBLE);
                } else {
                    mTextManagerSumShare.setVisibility(View.GONE);
                }

                Pair<Integer, Integer> membersCountPair = CSingletonHelp.getInstance().getMembersCounts();
                // Without a count from CSingletonHelp, the number of list entries minus one is
                // used. For example, a four-entry list gives 3. This relies on the response stored
                // by processData.
                int membersCount = membersCountPair.first != null ? membersCountPair.first : responseBenefitZiadostSumar.getZoznam().size() - 1;
                // A missing limit is shown as -1. The count and limit are both passed to the
                // fragment_wallet_members format string.
                int membersLimit = membersCountPair.second != null ? membersCountPair.second : -1;

                mTextManagerMembers.setText(getString(R.string.fragment_wallet_members, membersCount, membersLimit));
            }

            //image
            if (userList != null) {
                // The loop has no break, so when several users match, the last one's bitmap is
                // used. Users with a null VSZP id are skipped.
                Bitmap bitmap = null;
                for (CUser user : userList) {
                    if (user.getVszpId() != null && user.getVszpId().equals(data.getPoistenecId())) {
                        bitmap = user.getImageBitmap();
                    }
                }
                // With no match, or a null bitmap, the manager image is left as it was.
                if (bitmap != null) {
                    mManagerImage.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * CViewHolderWalletMember
     * View Holder pre člena
     */
    class CViewHolderWalletMember extends BaseViewHolder<BenefitZiadostClen> {

        /**
         * These fields are refreshed from the adapter at the start of every bind, like the manager
         * holder's fields.
         */
        List<CUser> userList = null;
        ResponseBenefitZiadostSumar benefitZiadostSumar;
        boolean isMini;

        @BindView(R.id.item_wallet_member_refund_image)
        CircularImageView mMemberImage;

        @BindView(R.id.item_wallet_member_refund_name)
        TextView mTextMemberName;

        @BindView(R.id.item_wallet_member_refund_date)
        TextView mTextMemberDate;

        @BindView(R.id.item_wallet_member_refund_sum_title)
        TextView mTextMemberSumTitle;

        @BindView(R.id.item_wallet_member_refund_sum_value)
        TextView mTextMemberSumValue;

        @BindView(R.id.item_wallet_member_refund_sum_share)
        TextView mTextMemberSumShare;

        @BindView(R.id.item_wallet_member_refund_mini_suma)
        TextView mTextMemberSumaMini;

        @BindView(R.id.item_wallet_member_refund_mini_text)
        TextView mTextMemberTextMini;

        @BindView(R.id.item_wallet_member_refund_sum_layout)
        LinearLayout mTextMemberSumLayout;

        CViewHolderWalletMember(View itemView, ResponseBenefitZiadostSumar responseBenefitZiadostSumar, List<CUser> userList, boolean isMini) {
            super(itemView);
            this.isMini = isMini;
            this.userList = userList;
            this.benefitZiadostSumar = responseBenefitZiadostSumar;
        }
        /*
         * naplnenie
         */
        @Override
        protected void bind(BenefitZiadostClen data) {
            // Copying the adapter's state here means a setUserList call made after this holder was
            // created still affects it.
            isMini = CAdapterRefund.this.isMini;
            userList = CAdapterRefund.this.userList;
            // This must be qualified with CAdapterRefund.this, because the holder's own
            // benefitZiadostSumar field hides the adapter's field of the same name.
            benefitZiadostSumar = CAdapterRefund.this.benefitZiadostSumar;
            if (data.getMeno() != null && data.getPriezvisko() != null) {
                mTextMemberName.setText(data.getMeno() + " " + data.getPriezvisko());
            } else if (data.getMeno() != null) {
                mTextMemberName.setText(data.getMeno());
            } else if (data.getPriezvisko() != null) {
                mTextMemberName.setText(data.getPriezvisko());
            }

            // A missing birth date hides the date view, so a reused row does not keep the previous
            // member's date.
            if (data.getDatumNarodenia() != null) {
                mTextMemberDate.setVisibility(View.VISIBLE);
                mTextMemberDate.setText(CTextUtils.getDate(context, data.getDatumNarodenia()));
            } else {
                mTextMemberDate.setVisibility(View.GONE);
            }

            // Member rows have no members counter. In the full view, the short and full sections
            // use the same visibility rules as the manager row.
            if(isMini){
                mTextMemberSumLayout.setVisibility(View.GONE);
                mTextMemberSumaMini.setVisibility(View.VISIBLE);
                mTextMemberTextMini.setVisibility(View.VISIBLE);
                mTextMemberSumaMini.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSumNoDecimal(data.getSumaCerpatelna())));
            }else {
                mTextMemberSumLayout.setVisibility(View.VISIBLE);
                mTextMemberSumaMini.setVisibility(View.GONE);
                mTextMemberTextMini.setVisibility(View.GONE);
                if (data.getSumaClen() != null) {
                    mTextMemberSumValue.setText(getString(R.string.item_wallet_member_sum_value, CTextUtils.formatSumNoDecimal(data.getSumaClen())));
                    mTextMemberSumTitle.setVisibility(View.VISIBLE);
                    mTextMemberSumValue.setVisibility(View.VISIBLE);

                } else {
                    mTextMemberSumTitle.setVisibility(View.GONE);
                    mTextMemberSumValue.setVisibility(View.GONE);
                }
                // The shareable sum appears only when it is greater than zero. For example, 0.00
                // hides it.
                if (data.getSumaZdielatelna() != null && BigDecimal.ZERO.compareTo(data.getSumaZdielatelna()) < 0) {
                    mTextMemberSumShare.setText(getString(R.string.item_wallet_member_sum_share_refund, CTextUtils.formatSumNoDecimal(data.getSumaZdielatelna())));
                    mTextMemberSumShare.setVisibility(View.VISIBLE);
                } else {
                    mTextMemberSumShare.setVisibility(View.GONE);
                }
            }

            //image
            mMemberImage.setImageDrawable(getDrawable(R.drawable.placeholder_wallet_small));
            // The placeholder set just above stays whenever no matching user has a bitmap. This
            // stops a reused row from showing another member's photo.
            if (userList != null) {
                Bitmap bitmap = null;
                for (CUser user : userList) {
                    // The VSZP id is compared with getPoistenecId using equals. If several users
                    // match, the last matching bitmap wins.
                    if (user.getVszpId() != null && user.getVszpId().equals(data.getPoistenecId())) {
                        bitmap = user.getImageBitmap();
                    }
                }
                if (bitmap != null) {
                    mMemberImage.setImageBitmap(bitmap);
                }
            }
        }
    }
}
