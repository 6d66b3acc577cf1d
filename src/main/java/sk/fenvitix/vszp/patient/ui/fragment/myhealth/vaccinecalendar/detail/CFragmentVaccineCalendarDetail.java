/*
 * Shows one vaccination calendar entry passed in through the fragment arguments and lets the user
 * toggle whether it was performed. onViewCreated reads the title and the serialized item from the
 * arguments, fills the status text, HTML description, optional vaccine block and toggle row, and
 * stores the item's performed flag in performedCheckbox. A tap on the toggle row builds a request
 * with the opposite of that flag and hands it to the presenter. The presenter then calls
 * showLoading around the call and setChecked on success, which flips the flag and icon and posts a
 * fragment result.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestVaccinePerformed;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentVaccineCalendarDetail extends AFragmentDefault<IViewVaccineCalendarDetail, IPresenterVaccineCalendarDetail> implements IViewVaccineCalendarDetail
{
    public static final String TAG = CFragmentVaccineCalendarDetail.class.getSimpleName();

    /**
     * Argument keys: prepareBundle writes TITLE and VACCINE_ITEM and onViewCreated reads them
     * back, so both sides must use the same constants. REQUEST_KEY and BUNDLE_KEY are used only
     * for the fragment result posted by setChecked.
     */
    private static final String TITLE = "TITLE";
    private static final String VACCINE_ITEM = "VACCINE_ITEM";
    private static final String REQUEST_KEY = "REQUEST_KEY";
    private static final String BUNDLE_KEY = "BUNDLE_KEY";

    @BindView(R.id.vaccine_calendar_detail_performed)
    TextView vaccinePerformed;
    @BindView(R.id.vaccine_calendar_detail_performed_check)
    ImageView vaccinePerformedCheck;
    @BindView(R.id.vaccine_calendar_detail_title)
    TextView vaccineTitle;
    @BindView(R.id.vaccine_calendar_detail_description)
    TextView vaccineDescription;
    @BindView(R.id.linear_layout_vaccine_detail)
    LinearLayout linearLayoutVaccineDetail;
    @BindView(R.id.fragment_vaccine_detail_name)
    TextView vaccineName;
    @BindView(R.id.fragment_vaccine_detail_date)
    TextView vaccineDate;
    @BindView(R.id.fragment_vaccine_detail_code)
    TextView vaccineCode;
    @BindView(R.id.linear_layout_vaccine_performed)
    LinearLayout linearLayoutPerformed;
    @BindView(R.id.fragment_vaccine_detail_checkbox_img)
    ImageView imagePerformed;
    @BindView(R.id.vaccine_calendar_detail_progress_bar)
    ProgressBar progressBar;

    /**
     * Local copy of the item's performed state. It starts from the item in onViewCreated and is
     * flipped only by setChecked after the presenter reports success, so a failed request leaves
     * it unchanged.
     */
    private boolean performedCheckbox;
    /**
     * Id sent with every toggle request, taken from the item in onViewCreated.
     */
    private int vaccineId;
    private VaccineCalendarItem vaccineCalendarItem;

    @Override
    public Class getPresenterClass()
    {
        return CPresenterVaccineCalendarDetail.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment fc)
    {
        fc.inject(this);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_vaccine_calendar_detail;
    }

    /**
     * The bundle must hold the TITLE and VACCINE_ITEM entries, because onViewCreated reads the
     * item and calls its getters without a null check.
     */
    public static CFragmentVaccineCalendarDetail newInstance(Bundle bundle)
    {
        CFragmentVaccineCalendarDetail fragmentVaccineCalendarDetail = new CFragmentVaccineCalendarDetail();
        fragmentVaccineCalendarDetail.setArguments(bundle);

        return fragmentVaccineCalendarDetail;
    }

    public static CFragmentVaccineCalendarDetail newInstance(VaccineCalendarItem item, String title)
    {
        Bundle bundle = prepareBundle(item, title);
        return newInstance(bundle);
    }

    /**
     * Public so callers can build the argument bundle without creating the fragment. The item is
     * stored as Serializable, so VaccineCalendarItem must be serializable.
     */
    public static Bundle prepareBundle(VaccineCalendarItem item, String title)
    {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putSerializable(VACCINE_ITEM, item);
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getArguments().getString(TITLE));
        vaccineCalendarItem = (VaccineCalendarItem) getArguments().getSerializable(VACCINE_ITEM);

        vaccineId = vaccineCalendarItem.getVaccinationId();

        // Performed items show the check mark and the completed text. Other items hide the mark
        // with GONE, so it takes no space, and show the no-status text.
        if (vaccineCalendarItem.getPerformed())
        {
            vaccinePerformedCheck.setVisibility(View.VISIBLE);
            vaccinePerformed.setText(R.string.vaccination_calendar_detail_info_completed);
        }
        else
        {
            vaccinePerformedCheck.setVisibility(View.GONE);
            vaccinePerformed.setText(R.string.vaccination_calendar_detail_info_no_status);
        }

        vaccineTitle.setText(vaccineCalendarItem.getTitle());
        Spanned htmlSpanned;
        // The Html.fromHtml overload with a flags argument exists only from API 24 (N), so older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            htmlSpanned = Html.fromHtml(vaccineCalendarItem.getDescription(), Html.FROM_HTML_MODE_COMPACT);
        }
        else
        {
            htmlSpanned = Html.fromHtml(vaccineCalendarItem.getDescription());
        }
        vaccineDescription.setText(htmlSpanned);

        // The vaccine block is shown only when the item carries a vaccine; its name, formatted
        // publication date and code all come from that object.
        if (vaccineCalendarItem.getVaccine() != null)
        {
            linearLayoutVaccineDetail.setVisibility(View.VISIBLE);
            vaccineName.setText(vaccineCalendarItem.getVaccine().getTitle());
            vaccineDate.setText(CVszpUtils.formatDate(vaccineCalendarItem.getVaccine().getDateOfPublication()));
            vaccineCode.setText(vaccineCalendarItem.getVaccine().getCode());
        }
        else
        {
            linearLayoutVaccineDetail.setVisibility(View.GONE);
        }

        // The toggle row is shown only when editing is allowed, and its icon mirrors the current
        // performed state.
        if (vaccineCalendarItem.getEditAllowed())
        {
            linearLayoutPerformed.setVisibility(View.VISIBLE);
            imagePerformed.setImageResource(vaccineCalendarItem.getPerformed() ? R.drawable.checked_green : R.drawable.unchecked_green);
        }
        else
        {
            linearLayoutPerformed.setVisibility(View.GONE);
        }
        // The click listener reads this flag, so the first tap requests the opposite of the item's
        // stored state. For example, an item with performed true sends false.
        performedCheckbox = vaccineCalendarItem.getPerformed();

        // The listener is attached even when the row is GONE, but a GONE view gets no taps, so
        // only editable items can send requests.
        linearLayoutPerformed.setOnClickListener(view1 -> executePerformed(!performedCheckbox));
    }

    /**
     * Only builds the request and passes it to the presenter. The icon changes later, and only if
     * the presenter calls setChecked.
     */
    public void executePerformed(boolean checked)
    {
        RequestVaccinePerformed requestVaccinePerformed = new RequestVaccinePerformed();
        requestVaccinePerformed.setPerformed(checked);
        requestVaccinePerformed.setVaccineId(vaccineId);
        getPresenter().setPerformed(requestVaccinePerformed);
    }

    @Override
    public void showLoading(boolean isLoading)
    {
        if (isLoading)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChecked()
    {
        // Flips the local flag instead of reading a state back from the server. This relies on the
        // successful request having asked for the opposite of the current flag, which is what
        // executePerformed sends.
        performedCheckbox = !performedCheckbox;

        imagePerformed.setImageResource(performedCheckbox ? R.drawable.checked_green : R.drawable.unchecked_green);

        // notify listeners that the vaccination state has changed
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, BUNDLE_KEY);
        // Posted on the activity's fragment manager under REQUEST_KEY, so only a listener
        // registered there with the same key receives it. The bundle holds nothing but a marker
        // value.
        requireActivity().getSupportFragmentManager().setFragmentResult(REQUEST_KEY, bundle);
    }
}
