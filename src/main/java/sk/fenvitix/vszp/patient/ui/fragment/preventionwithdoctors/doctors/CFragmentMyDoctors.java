/*
 * Doctors page inside the tabbed screen; the base fragment handles loading and user selection, and
 * this class supplies the presenter class, the adapter and the claim action. A claim click builds
 * a ReklamaciaLekara from the row's doctor code and name. It then navigates to the claim form with
 * change type rvs and the currently selected user.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import java.util.List;

import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * Fragment that displays the list of my doctors.
 */
public class CFragmentMyDoctors extends BaseResourceUsersFragment<IViewMyDoctors, IPresenterMyDoctors, List<ResponseMojiLekari>, CAdapterMyDoctors>
        implements IViewMyDoctors {

    public static final String TAG = CFragmentMyDoctors.class.getSimpleName();

    public static CFragmentMyDoctors newInstance() {
        return new CFragmentMyDoctors();
    }

    @Override
    protected void injectDependencies(IComponentFragment fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterMyDoctors.class;
    }

    @Override
    protected CAdapterMyDoctors createAdapter(ResourceAdapterCallback callback) {
        // The lambda implements IOnClaimDoctorClickListener; it runs once per click on a row's
        // claim view.
        return new CAdapterMyDoctors(callback, (doctorCode, doctorName) -> {
            ReklamaciaLekara doctor = new ReklamaciaLekara();
            doctor.setKodLekara(doctorCode);
            doctor.setMenoLekara(doctorName);

            ENavigationItem.CLAIM_FORM.navigate(getMenuCallback(), CFragmentClaimForm.prepareBundle(EKodTypZmeny.rvs, doctor, getSelectedUser()), true);
        });
    }

    @Override
    protected String getTitle() {
        // No own title; the toolbar title is set by CFragmentPreventionWithDoctors for the whole
        // tabbed screen.
        return null;
    }
}
