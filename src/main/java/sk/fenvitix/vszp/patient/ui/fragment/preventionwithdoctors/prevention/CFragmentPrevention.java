/*
 * Hosts the prevention tab, a per-user list of preventive examinations built on
 * BaseResourceUsersFragment. The base class takes the presenter class, adapter, notification types
 * and title from the hooks here. Creating the fragment logs an analytics event, and dependencies
 * are injected through the fragment component. Link clicks from the adapter open the URL in a web
 * browser.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import android.os.Bundle;

import com.telleza.ce.vszp.patient.domain.model.NotificationType;

import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentPrevention extends BaseResourceUsersFragment<IViewPrevention, IPresenterPrevention, List<ResponsePreventivnaPrehliadka>, CAdapterPrevention> implements IViewPrevention {
    public static final String TAG = "CFragmentPrevention";

    public CFragmentPrevention() {
        // Required empty public constructor
    }

    public static CFragmentPrevention newInstance() {
        return new CFragmentPrevention();
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the prevention section click each time onCreate runs, which includes re-creation of
        // the fragment.
        mFirebaseManager.logEventClick(getString(EFirebaseEvent.PREVENTION_SECTION.getEventName()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class getPresenterClass() {
        // Returns a raw Class, hence the unchecked suppression. It tells the base fragment that
        // CPresenterPrevention backs this view.
        return CPresenterPrevention.class;
    }

    @Override
    protected List<NotificationType> getNotificationTypes() {
        // This screen reacts only to PREVENTION notifications.
        return Collections.singletonList(NotificationType.PREVENTION);
    }

    @Override
    protected String getTitle() {
        // Returns null, so this fragment supplies no title.
        return null;
    }

    @Override
    protected CAdapterPrevention createAdapter(ResourceAdapterCallback callback) {
        // requireContext() runs at click time, so it throws if the fragment is detached when a
        // link is tapped.
        return new CAdapterPrevention(callback, url -> CVszpUtils.startWebBrowser(requireContext(), url));
    }
}
