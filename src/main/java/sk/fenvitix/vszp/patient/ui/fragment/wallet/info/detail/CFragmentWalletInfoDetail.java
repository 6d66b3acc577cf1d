/*
 * Fills a dialog page with text about the patient wallet by picking one of seven fixed sequences
 * of string resources, based on two arguments: a mini flag and a year. createBundle and
 * newInstance carry those arguments into the fragment, and onCreate reads them back into fields.
 * onCreateView runs after onCreate; it wires the accept button to the enclosing dialog and passes
 * the year to addViews. addViews picks a builder method, and each builder sets the two title views
 * and appends one inflated text view per paragraph to the main layout. In every full (non-mini)
 * variant, prepareMoreInfoLink turns the last paragraph into a tappable link.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletInfo;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * The fragment for showing 'Patient wallet' info detail.
 */
public class CFragmentWalletInfoDetail extends AFragmentDefault<IViewWalletInfoDetail, IPresenterWalletInfoDetail> implements IViewWalletInfoDetail
{

    /**
     * The tag
     */
    public final static String TAG = CFragmentWalletInfoDetail.class.getSimpleName();

    /**
     * The key for arguments from Bundle object whether the fragment will have mini version.
     */
    public static final String KEY_IS_MINI = "KEY_IS_MINI";

    /**
     * The year for wallet
     */
    public static final String KEY_YEAR = "KEY_YEAR";

    /**
     * Whether the fragment will have mini version
     */
    private boolean isMini = false;

    /**
     * The year of wallet
     */
    private int year = 2020;

    /**
     * The fragment's parent dialog.
     */
    private CDialogFragmentWalletInfo mParentDialogFragment;

    /**
     * Closes the parent dialog when tapped. Like the two title views below, it is found by id in
     * the layout from getLayoutResource, and it must be bound before onCreateView attaches its
     * listener.
     */
    @BindView(R.id.dialog_wallet_info_button_accept)
    Button buttonAccept;

    /**
     * Bold heading; every builder method sets its text and makes it visible.
     */
    @BindView(R.id.dialog_wallet_info_title_bold)
    TextView titleBoldView;

    /**
     * Secondary heading. The older builders show it with the shared min/max text; the 2023 and
     * 2025 builders set it to GONE so it takes no space.
     */
    @BindView(R.id.dialog_wallet_info_title)
    TextView titleView;

    /**
     * Creates a new instance of fragment.
     *
     * @param arguments The Bundle object that contains boolean about mini version.
     * @return The instance of created fragment.
     */
    public static CFragmentWalletInfoDetail newInstance(Bundle arguments)
    {
        // Arguments are attached at creation so that onCreate can read them. A bundle from
        // createBundle supplies both keys; with no bundle or a missing key, the fields keep their
        // defaults of false and 2020.
        CFragmentWalletInfoDetail fragment = new CFragmentWalletInfoDetail();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates bundle which contains boolean about mini version for wallet and year
     *
     * @param isMini Whether the fragment will have mini version.
     * @param year The year of wallet.
     * @return The bundle.
     */
    public static Bundle createBundle(boolean isMini, int year)
    {
        // The flag goes under KEY_IS_MINI and the year under KEY_YEAR, the same keys onCreate
        // reads back.
        Bundle args = new Bundle(1);
        args.putBoolean(KEY_IS_MINI, isMini);
        args.putInt(KEY_YEAR,year);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults, so the page shows the full 2021 list,
        // because year 2020 falls into the year <= 2021 branch of addViews.
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            isMini = getArguments().getBoolean(KEY_IS_MINI, false);
            year = arguments.getInt(KEY_YEAR, 2020);
        }
    }

    @Override
    protected void injectDependencies(@NonNull IComponentFragment component)
    {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass()
    {
        // Names the presenter type paired with this view.
        return CPresenterWalletInfoDetail.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Everything below works on this returned root and on the bound fields, so it has to come
        // after this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // get the parent's dialog fragment to dismiss calling in the button click listener
        Fragment fragment = requireActivity().getSupportFragmentManager()
             .findFragmentByTag("TAG_DIALOG_WALLET_INFO");
        // The lookup uses a literal tag, so the wallet info dialog must have been added to the
        // activity's fragment manager under exactly that tag. If nothing is found, the accept
        // button does nothing; a fragment of another type under that tag would fail the cast.
        if (fragment != null)
        {
            mParentDialogFragment = (CDialogFragmentWalletInfo) fragment;
        }

        // The null check inside the listener covers the case where no parent dialog was found and
        // the reference stayed null.
        buttonAccept.setOnClickListener(item -> {
            if (mParentDialogFragment != null)
            {
                mParentDialogFragment.dismiss();
            }
        });

        // This container receives one text view per paragraph, in order; the year passed on is the
        // field set in onCreate.
        LinearLayout layout = rootView.findViewById(R.id.dialog_wallet_info_layout_main);
        addViews(year, layout, requireContext());

        return rootView;
    }

    /**
     * Adds views from resources into given layout
     * based on 'Mini version' flag and the year.
     *
     * @param year    The year of wallet.
     * @param layout  The Linear layout.
     * @param context The context.
     */

    private void addViews(int year, LinearLayout layout, Context context)
    {
        // Mini and full variants split the years at different points. With isMini, 2022 and
        // earlier use the original mini list, 2023 and 2024 use the 2023 list, and 2025 on uses
        // the 2025 list. Without it, 2021 and earlier, exactly 2022, 2023 to 2024, and 2025 on
        // each get their own builder. For example, year 2024 with isMini false reaches
        // addViewForMaxiVersion2023.
        if(isMini){
            if(year <= 2022) {
                addViewsForMini(layout, context);
            } else  if (year < 2025){
                addViewsForMiniVersion2023(layout, context);
            } else  {
                addViewsForMiniVersion2025(layout, context);
            }
        } else {
            if(year <= 2021) {
                addViewForMaxiVersion2021(layout, context);
            } else if(year == 2022) {
                addViewForMaxiVersion2022(layout, context);
            } else if (year < 2025){
                addViewForMaxiVersion2023(layout, context);
            } else {
                addViewForMaxiVersion2025(layout, context);
            }
        }
    }

    /**
     * Original mini list: both titles visible, then eight paragraphs, four of which (text5, text6,
     * text7, text15) also appear in the full lists. It has no link paragraph.
     */
    private void addViewsForMini(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_info_title_mini);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setText(R.string.dialog_wallet_info_title_min_max);
        titleView.setVisibility(View.VISIBLE);

        layout.addView(createTextView(context, R.string.dialog_wallet_info_text14));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text5));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text16));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text17));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text12));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text15));
    }

    /**
     * From 2023 the mini page shows only the bold title; the second title is GONE and five
     * paragraphs follow.
     */
    private void addViewsForMiniVersion2023(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_mini_info_2023_title);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setVisibility(View.GONE);

        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text5));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text8));
    }

    /**
     * Same title and first five paragraphs as the 2023 mini list, followed by six more. text2 and
     * text4 come last, after text12, so the on-screen order differs from the resource numbering.
     */
    private void addViewsForMiniVersion2025(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_mini_info_2023_title);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setVisibility(View.GONE);

        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text5));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text8));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text9));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text10));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text11));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text12));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text2));
        layout.addView(createTextView(context, R.string.dialog_wallet_mini_info_2023_text4));
    }

    /**
     * Full list for 2021 and earlier, including the default year: twelve paragraphs, the last of
     * which becomes the more-info link.
     */
    private void addViewForMaxiVersion2021(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_info_title_maxi);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setText(R.string.dialog_wallet_info_title_min_max);
        titleView.setVisibility(View.VISIBLE);

        layout.addView(createTextView(context, R.string.dialog_wallet_info_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text2));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text3));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text4));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text5));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text8));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text9));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text10));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text15));
        layout.addView(prepareMoreInfoLink(createTextView(context, R.string.dialog_wallet_info_text13)));
    }

    /**
     * Full list for 2022 only. text10 is dropped, and text18 to text20 follow text15 before the
     * link paragraph, fourteen paragraphs in all.
     */
    private void addViewForMaxiVersion2022(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_info_title_maxi);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setText(R.string.dialog_wallet_info_title_min_max);
        titleView.setVisibility(View.VISIBLE);

        layout.addView(createTextView(context, R.string.dialog_wallet_info_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text2));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text3));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text4));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text5));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text8));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text9));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text15));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text18));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text19));
        layout.addView(createTextView(context, R.string.dialog_wallet_info_text20));
        layout.addView(prepareMoreInfoLink(createTextView(context, R.string.dialog_wallet_info_text13)));
    }

    /**
     * Full list for 2023 and 2024: its own title resource, the second title hidden, and twelve
     * 2023 paragraphs (text3 to text5 are skipped). The same more-info link paragraph used by the
     * older lists comes last.
     */
    private void addViewForMaxiVersion2023(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_maxi_info_2023_title);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setVisibility(View.GONE);

        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text2));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text8));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text9));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text10));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text11));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text12));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text13));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text14));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text15));
        layout.addView(prepareMoreInfoLink(createTextView(context, R.string.dialog_wallet_info_text13)));
    }

    /**
     * Full list from 2025 on: the 2023 paragraphs, then text16, then text3 and text5 placed after
     * it, with the same link paragraph last.
     */
    private void addViewForMaxiVersion2025(LinearLayout layout, Context context) {
        titleBoldView.setText(R.string.dialog_wallet_maxi_info_2023_title);
        titleBoldView.setVisibility(View.VISIBLE);

        titleView.setVisibility(View.GONE);

        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text1));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text2));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text6));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text7));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text8));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text9));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text10));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text11));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text12));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text13));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text14));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text15));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text16));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text3));
        layout.addView(createTextView(context, R.string.dialog_wallet_maxi_info_2023_text5));
        layout.addView(prepareMoreInfoLink(createTextView(context, R.string.dialog_wallet_info_text13)));
    }

    /**
     * Creates text view from resources according the given data.
     *
     * @param context The context.
     * @param textId  The text ID.
     * @return The created text view.
     */
    private TextView createTextView(Context context, @StringRes int textId)
    {
        // Each call inflates a new item view without a parent, so the caller's addView gives it
        // the container's layout params. The item layout's root must be a TextView, or the cast
        // fails.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.fragment_wallet_info_item, null);
        textView.setText(textId);

        return textView;
    }

    /**
     * A preparation of a url link to a page where is more info about 'Patient wallet'.
     *
     * @param walletInfoTextShowMore The text view.
     * @return The configured text view.
     */
    private TextView prepareMoreInfoLink(TextView walletInfoTextShowMore)
    {
        // prepare string with link
        final String str = getString(R.string.dialog_wallet_info_text13);
        String subText = getString(R.string.dialog_wallet_info_text13_text);

        // The span is built on a fresh copy of the same resource, so the plain text that
        // createTextView already set is replaced by this styled version.
        SpannableString ss = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                // When the span is tapped, opens the link resource in a browser from the hosting
                // activity.
                CVszpUtils.startWebBrowser(getActivity(), getString(R.string.dialog_wallet_info_text13_link));
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                // Underline and the primary colour are applied on top of the default link styling
                // each time the span is drawn.
                super.updateDrawState(ds);

                // format span for link
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_primary));
            }
        };
        // The link text must occur inside the full paragraph; otherwise indexOf returns -1 and
        // setSpan throws on the negative start. Example: in a 30-character paragraph whose last 8
        // characters are the link text, start is 22 and the span covers 22 to 30.
        int start = str.indexOf(subText);
        ss.setSpan(clickableSpan, start, start + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        walletInfoTextShowMore.setText(ss);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan. The
        // transparent highlight keeps a coloured box from showing over the link while it is
        // pressed.
        walletInfoTextShowMore.setMovementMethod(LinkMovementMethod.getInstance());
        walletInfoTextShowMore.setHighlightColor(Color.TRANSPARENT);


        return walletInfoTextShowMore;
    }

    @Override
    protected int getLayoutResource()
    {
        // This layout must contain the three bound ids and dialog_wallet_info_layout_main; all
        // paragraph content is added in code by addViews.
        return R.layout.fragment_wallet_info_empty;
    }
}
