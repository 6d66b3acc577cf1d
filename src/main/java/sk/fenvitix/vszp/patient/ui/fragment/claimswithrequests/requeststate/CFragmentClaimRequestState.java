/*
 * Shows one benefit request's header (name, id, state text and a colored state circle) and the
 * four processing events fetched for it. The request arrives as a serializable argument through
 * newInstance and is read back in onCreate. onViewCreated binds the views, fills the header from
 * that argument, switches to the loading state and asks the presenter to fetch by the request id.
 * The presenter then calls onLoading, onSuccess or onError, and each of these sets which one of
 * the progress bar, content and error text is visible.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState;
import sk.fenvitix.vszp.patient.ui.custom.CClaimRequestStatusItem;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

/**
 * Class responsible for showing state of the claim's request
 *
 * @see AFragmentDefault
 * @see IViewClaimRequestState
 */
public class CFragmentClaimRequestState extends AFragmentDefault<IViewClaimRequestState, IPresenterClaimRequestState> implements IViewClaimRequestState {

    /**
     * Tag for logging purposes
     */
    public static final String TAG = CFragmentClaimRequestState.class.getSimpleName();

    /**
     * Extra key for benefit request argument
     */
    private static final String BENEFIT_REQUEST_EXTRA_KEY = "BENEFIT_REQUEST_EXTRA_KEY";

    /**
     * Set only from the fragment arguments in onCreate. setHeader and the fetch in onViewCreated
     * both dereference it, so the fragment has to be created through newInstance with a request.
     */
    private BenefitZiadost benefitZiadost;
    private TextView nameTextView;
    private TextView stateTextView;
    private TextView requestIdTextView;
    private CardView stateCardView;
    private CClaimRequestStatusItem firstItem;
    private CClaimRequestStatusItem secondItem;
    private CClaimRequestStatusItem thirdItem;
    private CClaimRequestStatusItem fourthItem;
    private LinearLayout contentLinearLayout;
    private ProgressBar progressBar;
    private TextView errorTextView;
    /**
     * Becomes true only in onSuccess and is kept across view recreation, so onViewCreated requests
     * data again after an error or an unfinished load, but not after a success.
     */
    private boolean fetched = false;

    /**
     * The public no-arg constructor lets the platform recreate the fragment; the request then
     * comes from the restored arguments bundle rather than from a constructor parameter.
     */
    public CFragmentClaimRequestState() {
        // No-arg constructor
    }

    /**
     * Method for creating new instance of {@link CFragmentClaimRequestState}
     *
     * @param benefitZiadost Benefit request
     * @return Instance of {@link CFragmentClaimRequestState}
     */
    public static CFragmentClaimRequestState newInstance(BenefitZiadost benefitZiadost) {
        // The request goes into the arguments bundle so that it is still available after the
        // fragment is recreated; onCreate reads it back under the same key.
        CFragmentClaimRequestState fragment = new CFragmentClaimRequestState();
        Bundle args = new Bundle();
        args.putSerializable(BENEFIT_REQUEST_EXTRA_KEY, benefitZiadost);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterClaimRequestState.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // A missing bundle or key leaves benefitZiadost null. The cast relies on newInstance
            // being the only writer of this key, since it stores a BenefitZiadost there.
            Serializable benefitZiadostSerializable = arguments.getSerializable(BENEFIT_REQUEST_EXTRA_KEY);

            if(benefitZiadostSerializable != null) {
                benefitZiadost = (BenefitZiadost) benefitZiadostSerializable;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameTextView = view.findViewById(R.id.fragment_claim_request_state_text_name);
        stateTextView = view.findViewById(R.id.fragment_claim_request_state_state);
        requestIdTextView = view.findViewById(R.id.fragment_claim_request_state_request_number_label);
        stateCardView = view.findViewById(R.id.fragment_claim_request_state_state_circle);
        firstItem = view.findViewById(R.id.fragment_claim_request_state_first_item);
        secondItem = view.findViewById(R.id.fragment_claim_request_state_second_item);
        thirdItem = view.findViewById(R.id.fragment_claim_request_state_third_item);
        fourthItem = view.findViewById(R.id.fragment_claim_request_state_fourth_item);
        contentLinearLayout = view.findViewById(R.id.fragment_claim_request_state_content);
        progressBar = view.findViewById(R.id.fragment_claim_request_state_progress_bar);
        errorTextView = view.findViewById(R.id.fragment_claim_request_state_error_text);

        // The header uses only the argument, so it is filled before any network result arrives.
        setHeader();

        // Loading is shown before the fetched check, so when no new request is made the progress
        // bar stays visible until a callback changes it.
        onLoading();

        if (!fetched) {
            getPresenter().fetchData(benefitZiadost.getId());
        }
    }

    @Override
    public void onSuccess(@NonNull ResponseRequestClaimState data) {
        // Setting this here stops later onViewCreated calls from fetching again.
        fetched = true;
        progressBar.setVisibility(View.GONE);
        contentLinearLayout.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);

        firstItem.setItem(data.getFirstEvent());
        secondItem.setItem(data.getSecondEvent());
        thirdItem.setItem(data.getThirdEvent());
        fourthItem.setItem(data.getFourthEvent());
    }

    @Override
    public void onLoading() {
        // Each of the three callbacks makes exactly one of the progress bar, content and error
        // text visible and hides the other two.
        progressBar.setVisibility(View.VISIBLE);
        contentLinearLayout.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
        contentLinearLayout.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets data to header elements - name, state (text and state circle)
     */
    private void setHeader() {
        // Java string concatenation turns a null first or last name into the text "null".
        String name = benefitZiadost.getMeno() + " " + benefitZiadost.getPriezvisko();
        nameTextView.setText(name);

        String requestId = benefitZiadost.getId().toString();
        requestIdTextView.setText(requestId);

        String stavZiadosti = benefitZiadost.getStavZiadosti();
        stateTextView.setText(stavZiadosti);

        if (benefitZiadost != null && benefitZiadost.getKodStavZiadosti() != null) {
            // Only the codes E, Z and S recolor the circle. Any other code, or a null code, keeps
            // the background set in the layout.
            switch (benefitZiadost.getKodStavZiadosti()) {
                case E:
                    stateCardView.setCardBackgroundColor(getResources().getColor(R.color.color_gray_darker));
                    break;
                case Z:
                    stateCardView.setCardBackgroundColor(getResources().getColor(R.color.color_red_medium));
                    break;
                case S:
                    stateCardView.setCardBackgroundColor(getResources().getColor(R.color.color_primary));
                    break;
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_claim_request_state;
    }
}
