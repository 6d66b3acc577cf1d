/*
 * Declares the Dagger component that fills the @Inject members of the app's dialogs and fragments,
 * using bindings from CModuleActivity and from whatever IComponentApplication exposes. Dagger
 * generates the implementation; a caller passes an already created object to the inject overload
 * matching its compile-time type. That call must come before the object reads an injected member,
 * since those fields stay unset until then. Objects bound with the activity scope are cached per
 * component instance, so everything injected through one instance shares them, while a second
 * instance builds its own.
 */
package sk.fenvitix.vszp.patient.di.component;

import dagger.Component;

import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
import sk.fenvitix.vszp.patient.di.scope.IScopeActivity;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFilter;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentBloodDonorThanks;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentClaimAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentMarketingAgreement;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentPayments;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentPzsFilter;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentRefundAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletInfo;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletSelect;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogMultiselectFilter;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogSnackBarInfo;
import sk.fenvitix.vszp.patient.ui.fragment.addchild.CFragmentAddChild;
import sk.fenvitix.vszp.patient.ui.fragment.addentrusted.CFragmentAddEntrustedPerson;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.CFragmentBloodDonorPager;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment.CFragmentBloodDonorAcknowledgmentDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation.CFragmentBloodDonorDonationDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.CFragmentBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs.CFragmentBloodDonorRewardDetailTabs;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CFragmentBloodDonorHome;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail.CFragmentBloodDonorImageDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CFragmentBloodDonorPickupRequest;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil.CFragmentBloodDonorProfile;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration.CFragmentRegisterNewBloodDonor;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.CFragmentClaimsWithRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.CFragmentClaimRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel.CFragmentClaimRequestCancel;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail.CFragmentClaimRequestDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome.CFragmentClaimRequestDetailHome;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CFragmentClaimDetail;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item.CFragmentClaimDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report.CFragmentReport;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate.CFragmentClaimRequestState;
import sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus.CFragmentWriteUs;
import sk.fenvitix.vszp.patient.ui.fragment.epobockalogin.CFragmentEPobockaLogin;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.CFragmentInNearby;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CFragmentInNearbyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.map.CFragmentInNearbyMap;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.CFragmentMyHealth;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments.CFragmentMyMedicamentsCheaper;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CFragmentMyExaminations;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CFragmentInteractionDetail;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CFragmentMyMedicaments;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.search.CFragmentMyHealthSearch;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CFragmentVaccineCalendar;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail.CFragmentVaccineCalendarDetail;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory.CFragmentVaccineCalendarMandatory;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional.CFragmentVaccineCalendarOptional;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed.CFragmentVaccineCalendarPerformed;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.CFragmentToPharmacy;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CFragmentToPharmacyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CFragmentToPharmacyCheaperMeds;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CFragmentToPharmacyEmail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CFragmentToPharmacyExamination;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.CFragmentPreventionWithDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors.CFragmentMyDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention.CFragmentPrevention;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CFragmentRating;
import sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople.CFragmentEntrustedPeople;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.CFragmentWallet;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember.CFragmentAboutMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CFragmentAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons.CFragmentEntrustedPersons;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember.CFragmentAddMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban.CFragmentEditIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail.CFragmentWalletInfoDetail;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.CFragmentInvitation;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered.CFragmentInvitationUncovered;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CFragmentRefund;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment.CFragmentRefundAttachment;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit.CFragmentRefundBenefit;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype.CFragmentRefundBenefitType;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt.CFragmentRefundReceipt;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.select.CFragmentWalletSelect;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail.CFragmentWalletDetail;
import sk.fenvitix.vszp.patient.ui.fragment.webview.CFragmentWebview;

/**
 * The activity scope ties each binding annotated with it to one generated component instance: the
 * first request creates the object and later requests through that instance return the same one.
 * Dagger rejects the build if CModuleActivity provides a binding with a different scope. Because
 * IComponentApplication is listed as a dependency, an instance of it must be supplied when the
 * component is built, and only types it exposes through provision methods are reachable from it.
 */
@IScopeActivity
@Component(dependencies = IComponentApplication.class,
        modules = {
                CModuleActivity.class
        })
public interface IComponentFragment {
    // INJECT TO DIALOG
    void inject(CDialogFilter dialog);
    // Java picks each overload from the argument's static type, so every dialog class needs its
    // own entry. An object passed under a listed supertype only gets the members Dagger sees on
    // that supertype and its superclasses.
    void inject(CDialogFragmentBloodDonorThanks dialogFragmentBloodDonorThanks);
    // Dialogs and fragments share this one component type, so any dialog and fragment injected
    // through the same component instance receive the same activity-scoped objects.
    void inject(CDialogFragmentClaimAlert cDialogFragmentClaimAlert);
    void inject(CDialogFragmentMarketingAgreement cDialogFragmentMarketingAgreement);
    void inject(CDialogFragmentPayments cDialogFragmentPayments);
    void inject(CDialogFragmentPzsFilter cDialogFragmentPzsFilter);
    // Dagger checks each parameter type at compile time; an @Inject member whose type neither the
    // module nor a dependency provision method can supply fails the build rather than the run.
    void inject(CDialogFragmentRefundAlert cDialogFragmentRefundAlert);
    void inject(CDialogFragmentWalletInfo cDialogFragmentWalletInfo);
    void inject(CDialogFragmentWalletSelect cDialogFragmentWalletSelect);
    void inject(CDialogMultiselectFilter cDialogMultiselectFilter);
    // Nothing is returned; the argument is filled in place. Injecting the same object twice
    // reassigns its fields, giving back cached objects for scoped bindings and new ones for
    // unscoped bindings.
    void inject(CDialogSnackBarInfo cDialogSnackBarInfo);

    // INJECT TO FRAGMENTS

    //ADD CHILD
    void inject(CFragmentAddChild cFragmentAddChild);

    //ADD ENTRUSTED PERSON
    void inject(CFragmentAddEntrustedPerson cFragmentAddEntrustedPerson);

    //BLOOD DONORS
    void inject(CFragmentBloodDonorPager cFragmentBloodDonorMain);
    // Injecting an object fills only its own @Inject members, so a fragment that a pager creates
    // by itself stays empty until it is passed to its own overload here.
    void inject(CFragmentBloodDonorAddAcknowledgment cFragmentBloodDonorAddAcknowledgment);
    void inject(CFragmentBloodDonorAddDonation cFragmentBloodDonorAddDonation);
    void inject(CFragmentBloodDonorAcknowledgmentDetail cFragmentBloodDonorAcknowledgmentDetail);
    void inject(CFragmentBloodDonorDonationDetail cFragmentBloodDonorDonationDetail);
    void inject(CFragmentBloodDonorRewardDetail cFragmentBloodDonorRewardDetail);
    // If two listed classes were related by inheritance, Java would choose the most specific
    // overload the call site's static type allows, so subclass members are only filled when the
    // call uses the concrete type.
    void inject(CFragmentBloodDonorRewardDetailTabs cFragmentBloodDonorRewardDetailTabs);
    void inject(CFragmentBloodDonorHome cFragmentBloodDonorHome);
    void inject(CFragmentBloodDonorImageDetail cFragmentBloodDonorImageDetail);
    void inject(CFragmentBloodDonorPickupRequest cFragmentBloodDonorPickupRequest);
    void inject(CFragmentBloodDonorProfile cFragmentBloodDonorProfile);
    // The argument must not be null, because the generated code assigns fields on it directly.
    void inject(CFragmentRegisterNewBloodDonor cFragmentRegisterNewBloodDonor);

    //CLAIMS WITH REQUEST
    void inject(CFragmentClaimsWithRequests cFragmentClaimsWithRequests);
    //CLAIM REQUESTS
    void inject(CFragmentClaimRequests cFragmentClaimRequests);
    void inject(CFragmentClaimRequestCancel cFragmentClaimRequestCancel);
    // Deleting an overload that some class still calls breaks compilation at that call site. If a
    // supertype overload still matches, it instead silently injects only the supertype's members.
    void inject(CFragmentClaimRequestDetailItem cFragmentClaimRequestDetailItem);
    void inject(CFragmentClaimRequestDetailHome cFragmentClaimRequestDetailHome);
    //CLAIMS
    void inject(CFragmentClaims cFragmentClaims);
    void inject(CFragmentClaimDetail cFragmentClaimDetail);
    void inject(CFragmentClaimDetailItem cFragmentClaimDetailItem);
    // Members injection writes into an object that already exists, so Dagger requires the target
    // fields to be neither private nor final.
    void inject(CFragmentClaimForm cFragmentClaimForm);
    void inject(CFragmentReport cFragmentReport);
    void inject(CFragmentClaimRequestState cFragmentClaimRequestState);

    //CONTACTS
    void inject(CFragmentWriteUs cFragmentWriteUs);
    // The grouping comments have no effect on Dagger, which treats all overloads alike, so entries
    // can be reordered or moved between groups freely.
    void inject(CFragmentEPobockaLogin cFragmentEPobockaLogin);

    //IN NEARBY +childs
    void inject(CFragmentInNearby cFragmentInNearby);
    void inject(CFragmentInNearbyDetail cFragmentInNearbyDetail);
    // The list and map children are separate overloads. Sharing an activity-scoped object with
    // their parent only works if they are injected through the same component instance as the
    // parent.
    void inject(CFragmentInNearbyList cFragmentInNearbyList);
    void inject(CFragmentInNearbyMap cFragmentInNearbyMap);

    //MY HEALTH +childs
    void inject(CFragmentMyHealth cFragmentMyHealth);
    void inject(CFragmentMyMedicamentsCheaper cFragmentMyMedicamentsCheaper);
    void inject(CFragmentMyExaminations cFragmentMyExaminations);
    void inject(CFragmentInteraction cFragmentInteraction);
    void inject(CFragmentInteractionDetail cFragmentInteractionDetail);
    // Dagger validates the whole graph when compiling. An unsatisfied @Inject member in any listed
    // class is reported against this component.
    void inject(CFragmentMyMedicaments cFragmentMyMedicaments);
    void inject(CFragmentMyHealthSearch cFragmentMyHealthSearch);
    // An unscoped binding yields a fresh object for each injected member, so two screens injected
    // one after another hold distinct instances of any unscoped type.
    void inject(CFragmentVaccineCalendar cFragmentVaccineCalendar);
    void inject(CFragmentVaccineCalendarDetail cFragmentVaccineCalendarDetail);
    void inject(CFragmentVaccineCalendarMandatory cFragmentVaccineCalendarMandatory);
    void inject(CFragmentVaccineCalendarOptional cFragmentVaccineCalendarOptional);
    void inject(CFragmentVaccineCalendarPerformed cFragmentVaccineCalendarPerformed);

    //PHARMACY +childs
    void inject(CFragmentToPharmacy cFragmentToPharmacy);
    void inject(CFragmentToPharmacyDetail cFragmentToPharmacyDetail);
    void inject(CFragmentToPharmacyCheaperMeds cFragmentToPharmacyCheaperMeds);
    // Types that come from IComponentApplication are fetched by calling its provision method on
    // the instance given at build time. This component does not cache them, so their lifetime
    // follows that instance.
    void inject(CFragmentToPharmacyEmail cFragmentToPharmacyEmail);
    void inject(CFragmentToPharmacyExamination cFragmentToPharmacyExamination);

    //PREVENTION WITH DOCTORS +childs
    void inject(CFragmentPreventionWithDoctors cFragmentPreventionWithDoctors);
    void inject(CFragmentMyDoctors cFragmentMyDoctors);
    // Each overload needs a distinct parameter type, because two methods with the same erased
    // signature cannot coexist in one interface.
    void inject(CFragmentPrevention cFragmentPrevention);

    //RATING
    void inject(CFragmentRating cFragmentRating);

    //SETTINGS +childs
    void inject(CFragmentEntrustedPeople cFragmentEntrustedPeople);

    //WALLET +childs
    void inject(CFragmentWallet cFragmentWallet);
    void inject(CFragmentAboutMember cFragmentAboutMember);
    void inject(CFragmentAddGroup cFragmentAddMemberGroup);
    void inject(CFragmentEntrustedPersons cFragmentEntrustedPersons);
    void inject(CFragmentAddIban cFragmentAddIban);
    void inject(CFragmentAddMember cFragmentAddMember);
    // The editing screen has its own overload rather than reusing the add screen's, so each class
    // gets exactly the members declared on it.
    void inject(CFragmentEditIban cFragmentEditIban);
    void inject(CFragmentWalletInfoDetail cFragmentWalletInfoDetail);
    void inject(CFragmentInvitation cFragmentInvitation);
    void inject(CFragmentInvitationUncovered cFragmentInvitationUncovered);
    // The refund screen and its attachment, benefit, benefit type and receipt screens are injected
    // independently. They see the same scoped objects only when injected through one component
    // instance.
    void inject(CFragmentRefund cFragmentRefund);
    void inject(CFragmentRefundAttachment cFragmentRefundAttachment);
    void inject(CFragmentRefundBenefit cFragmentRefundBenefit);
    void inject(CFragmentRefundBenefitType cFragmentRefundBenefitType);
    // Adding a new screen requires a matching overload here. Without one, the call either fails to
    // compile or falls back to a supertype overload.
    void inject(CFragmentRefundReceipt cFragmentRefundReceipt);
    void inject(CFragmentWalletSelect cFragmentWalletSelect);
    // A scoped object created for one of these wallet screens lives as long as the component
    // instance that produced it, not as long as the screen.
    void inject(CFragmentWalletDetail cFragmentWalletDetail);

    //WEBVIEW
    void inject(CFragmentWebview cFragmentWebview);
}
