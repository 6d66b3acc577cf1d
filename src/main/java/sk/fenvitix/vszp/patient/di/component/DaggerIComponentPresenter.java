/*
 * Fills presenter fields with values taken from an IComponentApplication through Dagger's
 * member-injection helpers. A caller gets a Builder from builder(), supplies the
 * IComponentApplication, then calls build(). Only the returned component offers the inject
 * overloads. Each overload passes its presenter to a private helper that first sets the two fields
 * written through APresenterDefault_MembersInjector, the crash manager and the bus, and then the
 * fields of that presenter's own type, such as a repository, REST adapter, key store or
 * preferences. The component holds no state besides the IComponentApplication reference and asks
 * it again for each value on every injection.
 */
package sk.fenvitix.vszp.patient.di.component;

import dagger.internal.Preconditions;

import sk.fenvitix.vszp.patient.ui.APresenterDefault_MembersInjector;
import sk.fenvitix.vszp.patient.ui.activity.cropimage.CPresenterCropImage;
import sk.fenvitix.vszp.patient.ui.fragment.addchild.CPresenterAddChild;
import sk.fenvitix.vszp.patient.ui.fragment.addchild.CPresenterAddChild_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.addentrusted.CPresenterAddEntrustedPerson;
import sk.fenvitix.vszp.patient.ui.fragment.addentrusted.CPresenterAddEntrustedPerson_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.CPresenterBloodDonorPager;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.CPresenterBloodDonorPager_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CPresenterBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CPresenterBloodDonorAddAcknowledgment_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CPresenterBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CPresenterBloodDonorAddDonation_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment.CPresenterBloodDonorAcknowledgmentDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment.CPresenterBloodDonorAcknowledgmentDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation.CPresenterBloodDonorDonationDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation.CPresenterBloodDonorDonationDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.CPresenterBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.CPresenterBloodDonorRewardDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs.CPresenterBloodDonorRewardDetailTabs;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CPresenterBloodDonorHome;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CPresenterBloodDonorHome_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail.CPresenterBloodDonorImageDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CPresenterBloodDonorPickupRequest;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CPresenterBloodDonorPickupRequest_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil.CPresenterBloodDonorProfile;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil.CPresenterBloodDonorProfile_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration.CPresenterRegisterNewBloodDonor;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration.CPresenterRegisterNewBloodDonor_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.CPresenterClaimsWithRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.CPresenterClaimRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.CPresenterClaimRequests_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel.CPresenterClaimRequestCancel;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel.CPresenterClaimRequestCancel_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail.CPresenterClaimRequestDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail.CPresenterClaimRequestDetailItem_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome.CPresenterClaimRequestDetailHome;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CPresenterClaims;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CPresenterClaims_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CPresenterClaimDetail;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CPresenterClaimDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item.CPresenterClaimDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CPresenterClaimForm;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CPresenterClaimForm_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report.CPresenterReport;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report.CPresenterReport_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate.CPresenterClaimRequestState;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate.CPresenterClaimRequestState_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus.CPresenterWriteUs;
import sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus.CPresenterWriteUs_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.epobockalogin.CPresenterEPobockaLogin;
import sk.fenvitix.vszp.patient.ui.fragment.epobockalogin.CPresenterEPobockaLogin_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.CPresenterInNearby;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.CPresenterInNearby_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CPresenterInNearbyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CPresenterInNearbyDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CPresenterInNearbyList;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CPresenterInNearbyList_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.map.CPresenterInNearbyMap;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.map.CPresenterInNearbyMap_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.CPresenterMyHealth;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.CPresenterMyHealth_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments.CPresenterMyMedicamentsCheaper;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments.CPresenterMyMedicamentsCheaper_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CPresenterMyExaminations;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CPresenterMyExaminations_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CPresenterInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CPresenterInteraction_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CPresenterInteractionDetail;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CPresenterInteractionDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CPresenterMyMedicaments;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CPresenterMyMedicaments_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.search.CPresenterMyHealthSearch;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.search.CPresenterMyHealthSearch_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CPresenterVaccineCalendar;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CPresenterVaccineCalendar_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail.CPresenterVaccineCalendarDetail;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail.CPresenterVaccineCalendarDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory.CPresenterVaccineCalendarMandatory;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory.CPresenterVaccineCalendarMandatory_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional.CPresenterVaccineCalendarOptional;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional.CPresenterVaccineCalendarOptional_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed.CPresenterVaccineCalendarPerformed;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed.CPresenterVaccineCalendarPerformed_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.CPresenterToPharmacy;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.CPresenterToPharmacy_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CPresenterToPharmacyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CPresenterToPharmacyDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CPresenterToPharmacyCheaperMeds;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CPresenterToPharmacyCheaperMeds_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CPresenterToPharmacyEmail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CPresenterToPharmacyEmail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CPresenterToPharmacyExamination;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CPresenterToPharmacyExamination_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.CPresenterPreventionWithDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors.CPresenterMyDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors.CPresenterMyDoctors_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention.CPresenterPrevention;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention.CPresenterPrevention_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CPresenterRating;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CPresenterRating_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople.CPresenterEntrustedPeople;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.CPresenterWallet;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.CPresenterWallet_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember.CPresenterAboutMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember.CPresenterAboutMember_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CPresenterAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons.CPresenterEntrustedPersons;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons.CPresenterEntrustedPersons_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CPresenterAddIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CPresenterAddIban_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember.CPresenterAddMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember.CPresenterAddMember_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban.CPresenterEditIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban.CPresenterEditIban_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail.CPresenterWalletInfoDetail;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.CPresenterInvitation;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.CPresenterInvitation_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered.CPresenterInvitationUncovered;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered.CPresenterInvitationUncovered_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CPresenterRefund;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CPresenterRefund_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment.CPresenterRefundAttachment;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment.CPresenterRefundAttachment_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit.CPresenterRefundBenefit;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit.CPresenterRefundBenefit_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype.CPresenterRefundBenefitType;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype.CPresenterRefundBenefitType_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt.CPresenterRefundReceipt;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt.CPresenterRefundReceipt_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.select.CPresenterWalletSelect;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.select.CPresenterWalletSelect_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail.CPresenterWalletDetail;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail.CPresenterWalletDetail_MembersInjector;
import sk.fenvitix.vszp.patient.ui.fragment.webview.CPresenterWebview;

/**
 * Has no instance API. Its only public entry is builder(), and the built component is reached
 * solely through the IComponentPresenter interface, because the implementing class is private and
 * build() is declared to return the interface type.
 */
public final class DaggerIComponentPresenter {
  /**
   * Private and empty so the class cannot be instantiated; it exists only to hold the static
   * factory and the two nested types.
   */
  private DaggerIComponentPresenter() {}

  /**
   * Returns a new Builder on each call, so separate callers get independent builders that share no
   * configuration with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single dependency the component needs. The setter returns this so the calls chain
   * as builder().iComponentApplication(app).build().
   */
  public static final class Builder {
    /**
     * Stays null until iComponentApplication(...) is called; build() relies on that null to detect
     * a skipped setter.
     */
    private IComponentApplication iComponentApplication;

    private Builder() {}

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so the failure points at this call rather than at a later injection. Calling the setter
     * twice keeps only the last value.
     */
    public Builder iComponentApplication(IComponentApplication iComponentApplication) {
      this.iComponentApplication = Preconditions.checkNotNull(iComponentApplication);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement when the setter was never called,
     * naming IComponentApplication in the message. The field is not cleared afterwards, so calling
     * build() again on the same builder yields a second, separate component that wraps the same
     * IComponentApplication.
     */
    public IComponentPresenter build() {
      Preconditions.checkBuilderRequirement(iComponentApplication, IComponentApplication.class);
      return new IComponentPresenterImpl(iComponentApplication);
    }
  }

  /**
   * Implements the IComponentPresenter interface by routing each inject overload to a private
   * helper. The helpers read only the final iComponentApplication field and write only into the
   * presenter they are given, so this class has no mutable state of its own that injections could
   * change.
   */
  private static final class IComponentPresenterImpl implements IComponentPresenter {
    /**
     * Source of every injected value. It is final and assigned once in the constructor, so a
     * component cannot be pointed at another IComponentApplication after build().
     */
    private final IComponentApplication iComponentApplication;

    private final IComponentPresenterImpl iComponentPresenterImpl = this;

    /**
     * Stores the argument without a null check because Builder.build() has already verified it.
     * The constructor is private, and inside DaggerIComponentPresenter only Builder.build() calls
     * it.
     */
    private IComponentPresenterImpl(IComponentApplication iComponentApplicationParam) {
      this.iComponentApplication = iComponentApplicationParam;
    }


    /**
     * Java chooses among these inject overloads by the reference type the caller holds at compile
     * time, not by the object's runtime class. Each overload discards the instance its helper
     * returns, so callers get no value back and see only the side effect on the passed presenter.
     */
    @Override
    public void inject(CPresenterEntrustedPeople cPresenterEntrustedPeople) {
      injectCPresenterEntrustedPeople(cPresenterEntrustedPeople);
    }

    @Override
    public void inject(CPresenterWriteUs cPresenterWriteUs) {
      injectCPresenterWriteUs(cPresenterWriteUs);
    }

    @Override
    public void inject(CPresenterMyHealth cPresenterMyHealth) {
      injectCPresenterMyHealth(cPresenterMyHealth);
    }

    @Override
    public void inject(CPresenterMyExaminations cPresenterMyExaminations) {
      injectCPresenterMyExaminations(cPresenterMyExaminations);
    }

    /**
     * Leads to one of the helpers that set five fields, the largest number any helper here sets,
     * so this injection makes the most getter calls on IComponentApplication.
     */
    @Override
    public void inject(CPresenterMyMedicaments cPresenterMyMedicaments) {
      injectCPresenterMyMedicaments(cPresenterMyMedicaments);
    }

    @Override
    public void inject(CPresenterMyHealthSearch cPresenterMyHealthSearch) {
      injectCPresenterMyHealthSearch(cPresenterMyHealthSearch);
    }

    @Override
    public void inject(CPresenterPrevention cPresenterPrevention) {
      injectCPresenterPrevention(cPresenterPrevention);
    }

    @Override
    public void inject(CPresenterWebview cPresenterWebview) {
      // Leads to a helper that sets only the two shared fields, so a CPresenterWebview injected
      // here receives no repository from this component.
      injectCPresenterWebview(cPresenterWebview);
    }

    @Override
    public void inject(CPresenterCropImage cPresenterCropImage) {
      injectCPresenterCropImage(cPresenterCropImage);
    }

    @Override
    public void inject(CPresenterClaimsWithRequests cPresenterClaimsPager) {
      injectCPresenterClaimsWithRequests(cPresenterClaimsPager);
    }

    @Override
    public void inject(CPresenterClaims cPresenterClaims) {
      injectCPresenterClaims(cPresenterClaims);
    }

    @Override
    public void inject(CPresenterClaimRequests cPresenterClaimRequests) {
      injectCPresenterClaimRequests(cPresenterClaimRequests);
    }

    /**
     * Leads to the only helper that reads getPreferences(), in addition to the repository and the
     * two shared fields.
     */
    @Override
    public void inject(CPresenterToPharmacy cPresenterToPharmacy) {
      injectCPresenterToPharmacy(cPresenterToPharmacy);
    }

    @Override
    public void inject(CPresenterInNearby cPresenterInNearby) {
      injectCPresenterInNearby(cPresenterInNearby);
    }

    @Override
    public void inject(CPresenterInNearbyList cPresenterInNearbyList) {
      injectCPresenterInNearbyList(cPresenterInNearbyList);
    }

    @Override
    public void inject(CPresenterInNearbyMap cPresenterInNearbyMap) {
      injectCPresenterInNearbyMap(cPresenterInNearbyMap);
    }

    @Override
    public void inject(CPresenterMyMedicamentsCheaper cPresenterCheaperMedicaments) {
      injectCPresenterMyMedicamentsCheaper(cPresenterCheaperMedicaments);
    }

    @Override
    public void inject(CPresenterInNearbyDetail cPresenterInNearbyDetail) {
      injectCPresenterInNearbyDetail(cPresenterInNearbyDetail);
    }

    @Override
    public void inject(CPresenterClaimDetail cPresenterClaimDetail) {
      injectCPresenterClaimDetail(cPresenterClaimDetail);
    }

    @Override
    public void inject(CPresenterClaimForm cPresenterClaimForm) {
      injectCPresenterClaimForm(cPresenterClaimForm);
    }

    @Override
    public void inject(CPresenterToPharmacyDetail cPresenterToPharmacyDetail) {
      injectCPresenterToPharmacyDetail(cPresenterToPharmacyDetail);
    }

    @Override
    public void inject(CPresenterToPharmacyEmail cPresenterToPharmacyEmail) {
      injectCPresenterToPharmacyEmail(cPresenterToPharmacyEmail);
    }

    @Override
    public void inject(CPresenterToPharmacyCheaperMeds cPresenterToPharmacyCheaperMeds) {
      injectCPresenterToPharmacyCheaperMeds(cPresenterToPharmacyCheaperMeds);
    }

    @Override
    public void inject(CPresenterClaimDetailItem cPresenterClaimDetailItem) {
      injectCPresenterClaimDetailItem(cPresenterClaimDetailItem);
    }

    @Override
    public void inject(CPresenterClaimRequestDetailItem cPresenterClaimRequestDetailItem) {
      injectCPresenterClaimRequestDetailItem(cPresenterClaimRequestDetailItem);
    }

    @Override
    public void inject(CPresenterAddChild cPresenterAddChild) {
      injectCPresenterAddChild(cPresenterAddChild);
    }

    @Override
    public void inject(CPresenterMyDoctors cPresenterMyDoctors) {
      injectCPresenterMyDoctors(cPresenterMyDoctors);
    }

    @Override
    public void inject(CPresenterInteraction cPresenterInteraction) {
      injectCPresenterInteraction(cPresenterInteraction);
    }

    @Override
    public void inject(CPresenterInteractionDetail cPresenterInteractionDetail) {
      injectCPresenterInteractionDetail(cPresenterInteractionDetail);
    }

    @Override
    public void inject(CPresenterRating cPresenterRating) {
      // Leads to the only helper that calls getBus() twice, once for the shared field and once for
      // the CPresenterRating injector's own bus setter.
      injectCPresenterRating(cPresenterRating);
    }

    @Override
    public void inject(CPresenterToPharmacyExamination cPresenterToPharmacyDetailVisit) {
      injectCPresenterToPharmacyExamination(cPresenterToPharmacyDetailVisit);
    }

    @Override
    public void inject(CPresenterReport cPresenterReport) {
      injectCPresenterReport(cPresenterReport);
    }

    @Override
    public void inject(CPresenterPreventionWithDoctors cPresenterPreventionWithDoctors) {
      injectCPresenterPreventionWithDoctors(cPresenterPreventionWithDoctors);
    }

    @Override
    public void inject(CPresenterEPobockaLogin cPresenterEpobockaLogin) {
      injectCPresenterEPobockaLogin(cPresenterEpobockaLogin);
    }

    @Override
    public void inject(CPresenterWallet cPresenterWallet) {
      injectCPresenterWallet(cPresenterWallet);
    }

    @Override
    public void inject(CPresenterWalletDetail cPresenterWalletDetail) {
      injectCPresenterWalletDetail(cPresenterWalletDetail);
    }

    @Override
    public void inject(CPresenterAddGroup cPresenterAddGroup) {
      injectCPresenterAddGroup(cPresenterAddGroup);
    }

    @Override
    public void inject(CPresenterAddMember cPresenterAddMember) {
      injectCPresenterAddMember(cPresenterAddMember);
    }

    @Override
    public void inject(CPresenterAboutMember cPresenterAboutMember) {
      injectCPresenterAboutMember(cPresenterAboutMember);
    }

    @Override
    public void inject(CPresenterInvitation cPresenterInvitation) {
      injectCPresenterInvitation(cPresenterInvitation);
    }

    @Override
    public void inject(CPresenterInvitationUncovered cPresenterInvitationUncovered) {
      injectCPresenterInvitationUncovered(cPresenterInvitationUncovered);
    }

    @Override
    public void inject(CPresenterRefund cPresenterRefund) {
      injectCPresenterRefund(cPresenterRefund);
    }

    @Override
    public void inject(CPresenterRefundBenefitType cPresenterRefundBenefitType) {
      injectCPresenterRefundBenefitType(cPresenterRefundBenefitType);
    }

    @Override
    public void inject(CPresenterRefundBenefit cPresenterRefundBenefit) {
      injectCPresenterRefundBenefit(cPresenterRefundBenefit);
    }

    @Override
    public void inject(CPresenterRefundReceipt cPresenterRefundReceipt) {
      injectCPresenterRefundReceipt(cPresenterRefundReceipt);
    }

    @Override
    public void inject(CPresenterRefundAttachment cPresenterRefundAttachment) {
      injectCPresenterRefundAttachment(cPresenterRefundAttachment);
    }

    @Override
    public void inject(CPresenterEditIban cPresenterEditIban) {
      injectCPresenterEditIban(cPresenterEditIban);
    }

    @Override
    public void inject(CPresenterAddIban cPresenterAddIban) {
      injectCPresenterAddIban(cPresenterAddIban);
    }

    @Override
    public void inject(CPresenterEntrustedPersons cPresenterEntrustedPersons) {
      injectCPresenterEntrustedPersons(cPresenterEntrustedPersons);
    }

    @Override
    public void inject(CPresenterClaimRequestCancel cPresenterClaimRequestCancel) {
      injectCPresenterClaimRequestCancel(cPresenterClaimRequestCancel);
    }

    @Override
    public void inject(CPresenterWalletInfoDetail cPresenterWalletInfoDetail) {
      injectCPresenterWalletInfoDetail(cPresenterWalletInfoDetail);
    }

    @Override
    public void inject(CPresenterWalletSelect cPresenterWalletSelect) {
      injectCPresenterWalletSelect(cPresenterWalletSelect);
    }

    @Override
    public void inject(CPresenterClaimRequestState cPresenterClaimRequestState) {
      injectCPresenterClaimRequestState(cPresenterClaimRequestState);
    }

    @Override
    public void inject(CPresenterClaimRequestDetailHome cPresenterClaimRequestDetailHome) {
      injectCPresenterClaimRequestDetailHome(cPresenterClaimRequestDetailHome);
    }

    @Override
    public void inject(CPresenterAddEntrustedPerson cPresenterAddEntrustedPerson) {
      injectCPresenterAddEntrustedPerson(cPresenterAddEntrustedPerson);
    }

    @Override
    public void inject(CPresenterRegisterNewBloodDonor cPresenterRegisterNewBloodDonor) {
      injectCPresenterRegisterNewBloodDonor(cPresenterRegisterNewBloodDonor);
    }

    /**
     * The blood donor presenters that follow differ widely in what they receive, from two fields
     * for the tab and image presenters up to five for the detail and profile presenters.
     */
    @Override
    public void inject(CPresenterBloodDonorHome cPresenterBloodDonorHome) {
      injectCPresenterBloodDonorHome(cPresenterBloodDonorHome);
    }

    @Override
    public void inject(CPresenterBloodDonorDonationDetail cPresenterDonationDetail) {
      injectCPresenterBloodDonorDonationDetail(cPresenterDonationDetail);
    }

    @Override
    public void inject(CPresenterBloodDonorPager cPresenterBloodDonorPager) {
      injectCPresenterBloodDonorPager(cPresenterBloodDonorPager);
    }

    @Override
    public void inject(CPresenterBloodDonorAcknowledgmentDetail cPresenterBloodDonorAcknowledgmentDetail) {
      injectCPresenterBloodDonorAcknowledgmentDetail(cPresenterBloodDonorAcknowledgmentDetail);
    }

    @Override
    public void inject(CPresenterBloodDonorRewardDetail cPresenterBloodDonorRewardDetail) {
      injectCPresenterBloodDonorRewardDetail(cPresenterBloodDonorRewardDetail);
    }

    @Override
    public void inject(CPresenterBloodDonorPickupRequest cPresenterBloodDonorPickupRequest) {
      injectCPresenterBloodDonorPickupRequest(cPresenterBloodDonorPickupRequest);
    }

    @Override
    public void inject(CPresenterBloodDonorAddDonation cPresenterBloodDonorAddDonation) {
      injectCPresenterBloodDonorAddDonation(cPresenterBloodDonorAddDonation);
    }

    @Override
    public void inject(CPresenterBloodDonorAddAcknowledgment cPresenterBloodDonorAddAcknowledgment) {
      injectCPresenterBloodDonorAddAcknowledgment(cPresenterBloodDonorAddAcknowledgment);
    }

    @Override
    public void inject(CPresenterBloodDonorProfile cPresenterBloodDonorProfile) {
      injectCPresenterBloodDonorProfile(cPresenterBloodDonorProfile);
    }

    @Override
    public void inject(CPresenterVaccineCalendar cPresenterVaccineCalendar) {
      injectCPresenterVaccineCalendar(cPresenterVaccineCalendar);
    }

    @Override
    public void inject(CPresenterVaccineCalendarPerformed cPresenterVaccineCalendarPerformed) {
      injectCPresenterVaccineCalendarPerformed(cPresenterVaccineCalendarPerformed);
    }

    @Override
    public void inject(CPresenterVaccineCalendarOptional cPresenterVaccineCalendarOptional) {
      injectCPresenterVaccineCalendarOptional(cPresenterVaccineCalendarOptional);
    }

    @Override
    public void inject(CPresenterVaccineCalendarDetail cPresenterVaccineCalendarDetail) {
      injectCPresenterVaccineCalendarDetail(cPresenterVaccineCalendarDetail);
    }

    @Override
    public void inject(CPresenterVaccineCalendarMandatory cPresenterVaccineCalendarMandatory) {
      injectCPresenterVaccineCalendarMandatory(cPresenterVaccineCalendarMandatory);
    }

    @Override
    public void inject(CPresenterBloodDonorRewardDetailTabs cPresenterBloodDonorRewardDetailTabs) {
      injectCPresenterBloodDonorRewardDetailTabs(cPresenterBloodDonorRewardDetailTabs);
    }

    @Override
    public void inject(CPresenterBloodDonorImageDetail cPresenterBloodDonorImageDetail) {
      // Last overload; its helper, like the one for CPresenterBloodDonorRewardDetailTabs, sets
      // only the crash manager and bus.
      injectCPresenterBloodDonorImageDetail(cPresenterBloodDonorImageDetail);
    }

    /**
     * Sets only the two fields written through APresenterDefault_MembersInjector.
     * getCrashlyticsManager() is read before getBus(), so if the first returns null,
     * checkNotNullFromComponent throws NullPointerException and the bus field is never set.
     */
    private CPresenterEntrustedPeople injectCPresenterEntrustedPeople(
        CPresenterEntrustedPeople instance) {
      // Every helper starts with these same two calls in this order, so the shared fields are
      // filled before any field of the concrete presenter type, and a failure here leaves the
      // presenter with no field set by this component.
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      // checkNotNullFromComponent guards against a null from the IComponentApplication getter and
      // throws NullPointerException with a message about a non-nullable component method returning
      // null, rather than storing the null.
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Adds a repository after the two shared fields. The three getters run in the order crash
     * manager, bus, repository, so a null repository throws only after the first two fields are
     * already set, leaving the presenter partly filled.
     */
    private CPresenterWriteUs injectCPresenterWriteUs(CPresenterWriteUs instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      // Writes through the injector class of CPresenterWriteUs itself rather than
      // APresenterDefault_MembersInjector, because the repository field belongs to that type and
      // not to the shared one.
      CPresenterWriteUs_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Same three-step shape as the CPresenterWriteUs helper: shared fields, then the repository
     * through CPresenterMyHealth_MembersInjector. The instance is returned only so the calls could
     * chain; inject(CPresenterMyHealth) ignores it.
     */
    private CPresenterMyHealth injectCPresenterMyHealth(CPresenterMyHealth instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyHealth_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Reads getRepository() again for this presenter instead of reusing a value from an earlier
     * injection. Whether two presenters end up sharing one repository object depends only on what
     * IComponentApplication returns on each call.
     */
    private CPresenterMyExaminations injectCPresenterMyExaminations(
        CPresenterMyExaminations instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyExaminations_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Sets five fields. Example: if getRestAdapter() returns null, the crash manager, bus and
     * repository are already stored, checkNotNullFromComponent then throws NullPointerException,
     * and getKeyStore() is never called, so the key store field stays unset.
     */
    private CPresenterMyMedicaments injectCPresenterMyMedicaments(CPresenterMyMedicaments instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyMedicaments_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      // The REST adapter and key store come through this type's own injector; presenters handled
      // by the helpers that set only the two shared fields receive neither of them from this
      // component.
      CPresenterMyMedicaments_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      // Key store is set last, so it is the field most likely to be missing if an earlier getter
      // fails.
      CPresenterMyMedicaments_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository plus the two shared fields. Unlike CPresenterMyMedicaments, this component gives
     * it neither a REST adapter nor a key store.
     */
    private CPresenterMyHealthSearch injectCPresenterMyHealthSearch(
        CPresenterMyHealthSearch instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyHealthSearch_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Gets a repository, whereas the helper for CPresenterPreventionWithDoctors sets only the two
     * shared fields; the two dependency lists are independent, so changing one here does not
     * affect the other.
     */
    private CPresenterPrevention injectCPresenterPrevention(CPresenterPrevention instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterPrevention_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Shared fields only: the repository, REST adapter and key store getters are not called for
     * this type, so injecting it cannot fail on any of them.
     */
    private CPresenterWebview injectCPresenterWebview(CPresenterWebview instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Makes just two getter calls, the fewest any helper here makes; a null from either aborts the
     * injection with NullPointerException before the method returns.
     */
    private CPresenterCropImage injectCPresenterCropImage(CPresenterCropImage instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Sets only the shared fields, while the helpers for CPresenterClaims and
     * CPresenterClaimRequests, whose classes sit in subpackages of this presenter's package, also
     * set a repository.
     */
    private CPresenterClaimsWithRequests injectCPresenterClaimsWithRequests(
        CPresenterClaimsWithRequests instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository-backed like the CPresenterClaimRequests helper below; the two are filled
     * independently, each call fetching its own values from IComponentApplication.
     */
    private CPresenterClaims injectCPresenterClaims(CPresenterClaims instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaims_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Example: with a non-null crash manager and bus but a null repository, the presenter keeps
     * the first two fields and the call ends in NullPointerException from
     * checkNotNullFromComponent.
     */
    private CPresenterClaimRequests injectCPresenterClaimRequests(
        CPresenterClaimRequests instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimRequests_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * The only helper here that calls getPreferences(). The preferences go in through
     * injectMAppPreferences after the repository, so a null preferences object fails last, with
     * the other three fields already set.
     */
    private CPresenterToPharmacy injectCPresenterToPharmacy(CPresenterToPharmacy instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterToPharmacy_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      // Preferences are the sole extra dependency beyond the repository for this type; no REST
      // adapter or key store is requested.
      CPresenterToPharmacy_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
      return instance;
    }

    /**
     * Repository only beyond the shared fields, as for the List, Map and Detail presenters in its
     * subpackages; none of the four receives a REST adapter or key store from this component.
     */
    private CPresenterInNearby injectCPresenterInNearby(CPresenterInNearby instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInNearby_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Same dependencies as the CPresenterInNearby helper, but the repository is written through
     * CPresenterInNearbyList_MembersInjector, the injector of this concrete type.
     */
    private CPresenterInNearbyList injectCPresenterInNearbyList(CPresenterInNearbyList instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInNearbyList_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository is requested for the map presenter too, through
     * CPresenterInNearbyMap_MembersInjector, after the shared fields.
     */
    private CPresenterInNearbyMap injectCPresenterInNearbyMap(CPresenterInNearbyMap instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInNearbyMap_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Sets the same five fields as the CPresenterMyMedicaments helper, in the same order; editing
     * one of these two lists does not carry over to the other.
     */
    private CPresenterMyMedicamentsCheaper injectCPresenterMyMedicamentsCheaper(
        CPresenterMyMedicamentsCheaper instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyMedicamentsCheaper_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      // As in the other five-field helpers, the REST adapter is set between the repository and the
      // key store.
      CPresenterMyMedicamentsCheaper_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterMyMedicamentsCheaper_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository only; the detail presenter gets the same single extra dependency as its parent
     * CPresenterInNearby.
     */
    private CPresenterInNearbyDetail injectCPresenterInNearbyDetail(
        CPresenterInNearbyDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInNearbyDetail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Gets a repository, whereas CPresenterClaimDetailItem, in the item subpackage below this
     * presenter's package, is given only the two shared fields.
     */
    private CPresenterClaimDetail injectCPresenterClaimDetail(CPresenterClaimDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimDetail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository then REST adapter, without the key store that the five-field helpers add; a null
     * REST adapter throws after the repository is already stored.
     */
    private CPresenterClaimForm injectCPresenterClaimForm(CPresenterClaimForm instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimForm_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterClaimForm_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Five fields. This injector's repository and REST adapter setters are named injectRepository
     * and injectRestAdapter, while its key store setter is injectMKeyStore, so each call must
     * match the name that injector declares.
     */
    private CPresenterToPharmacyDetail injectCPresenterToPharmacyDetail(
        CPresenterToPharmacyDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      // Uses injectRepository, not injectMRepository as most helpers do; both forms appear in this
      // component and each refers to its own injector class.
      CPresenterToPharmacyDetail_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterToPharmacyDetail_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterToPharmacyDetail_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Unlike the CPresenterToPharmacyDetail helper, this one sets a repository but no REST adapter
     * or key store.
     */
    private CPresenterToPharmacyEmail injectCPresenterToPharmacyEmail(
        CPresenterToPharmacyEmail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterToPharmacyEmail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Five fields in the order crash manager, bus, repository, REST adapter, key store. This
     * matches the CPresenterMyMedicamentsCheaper helper, so both presenters stop at the same
     * getter when one returns null.
     */
    private CPresenterToPharmacyCheaperMeds injectCPresenterToPharmacyCheaperMeds(
        CPresenterToPharmacyCheaperMeds instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterToPharmacyCheaperMeds_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterToPharmacyCheaperMeds_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterToPharmacyCheaperMeds_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Shared fields only; this item presenter is given no repository, unlike
     * CPresenterClaimDetail.
     */
    private CPresenterClaimDetailItem injectCPresenterClaimDetailItem(
        CPresenterClaimDetailItem instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Gets a repository and a REST adapter, which the CPresenterClaimDetailItem helper does not
     * set, although both are item presenters under the claims packages.
     */
    private CPresenterClaimRequestDetailItem injectCPresenterClaimRequestDetailItem(
        CPresenterClaimRequestDetailItem instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimRequestDetailItem_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      // REST adapter follows the repository; a failure here leaves the repository set but the REST
      // adapter unset.
      CPresenterClaimRequestDetailItem_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Repository only, after the shared crash manager and bus.
     */
    private CPresenterAddChild injectCPresenterAddChild(CPresenterAddChild instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterAddChild_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository-backed, while the helper for CPresenterPreventionWithDoctors, whose package
     * contains this presenter's package, gives only the shared fields.
     */
    private CPresenterMyDoctors injectCPresenterMyDoctors(CPresenterMyDoctors instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterMyDoctors_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Five fields, with the repository and REST adapter set through injectRepository and
     * injectRestAdapter. CPresenterInteractionDetail, handled below, receives only the repository.
     */
    private CPresenterInteraction injectCPresenterInteraction(CPresenterInteraction instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInteraction_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterInteraction_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      // Key store comes last; of the interaction presenters only this one receives it.
      CPresenterInteraction_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository only; the REST adapter and key store given to CPresenterInteraction are not set
     * on the detail presenter.
     */
    private CPresenterInteractionDetail injectCPresenterInteractionDetail(
        CPresenterInteractionDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInteractionDetail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Calls getBus() twice: once for the shared field and again for
     * CPresenterRating_MembersInjector.injectBus after the repository. Each field gets whatever
     * its own call returns, so the two refer to one object only if IComponentApplication returns
     * the same bus both times.
     */
    private CPresenterRating injectCPresenterRating(CPresenterRating instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRating_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      // This second bus setter belongs to the CPresenterRating injector, separate from the shared
      // one at the top of the helper; a null from this later getBus() call fails after three
      // fields are already set.
      CPresenterRating_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository only, set through injectRepository of this type's injector.
     */
    private CPresenterToPharmacyExamination injectCPresenterToPharmacyExamination(
        CPresenterToPharmacyExamination instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterToPharmacyExamination_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository then REST adapter through injectRepository and injectRestAdapter; no key store is
     * requested.
     */
    private CPresenterReport injectCPresenterReport(CPresenterReport instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterReport_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterReport_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Shared fields only, although its subpackage presenters CPresenterPrevention and
     * CPresenterMyDoctors each receive a repository.
     */
    private CPresenterPreventionWithDoctors injectCPresenterPreventionWithDoctors(
        CPresenterPreventionWithDoctors instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository only, written through CPresenterEPobockaLogin_MembersInjector after the shared
     * fields.
     */
    private CPresenterEPobockaLogin injectCPresenterEPobockaLogin(CPresenterEPobockaLogin instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterEPobockaLogin_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only; the wallet presenters below mostly follow the same shape, except
     * CPresenterAddGroup and CPresenterWalletInfoDetail, which get only the shared fields.
     */
    private CPresenterWallet injectCPresenterWallet(CPresenterWallet instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterWallet_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, in the usual order after crash manager and bus.
     */
    private CPresenterWalletDetail injectCPresenterWalletDetail(CPresenterWalletDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterWalletDetail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Shared fields only, while CPresenterEntrustedPersons and CPresenterAddIban, whose packages
     * sit under this presenter's package, each get a repository.
     */
    private CPresenterAddGroup injectCPresenterAddGroup(CPresenterAddGroup instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository only; a null from getRepository() leaves just the crash manager and bus set.
     */
    private CPresenterAddMember injectCPresenterAddMember(CPresenterAddMember instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterAddMember_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, through CPresenterAboutMember_MembersInjector.
     */
    private CPresenterAboutMember injectCPresenterAboutMember(CPresenterAboutMember instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterAboutMember_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only; its uncovered-invitation counterpart below receives the same set.
     */
    private CPresenterInvitation injectCPresenterInvitation(CPresenterInvitation instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInvitation_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Same single extra dependency as CPresenterInvitation, fetched through a separate
     * getRepository() call.
     */
    private CPresenterInvitationUncovered injectCPresenterInvitationUncovered(
        CPresenterInvitationUncovered instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterInvitationUncovered_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only; of the refund presenters handled here, only CPresenterRefundAttachment also
     * receives a REST adapter.
     */
    private CPresenterRefund injectCPresenterRefund(CPresenterRefund instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRefund_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, after the shared fields, like the refund presenter above.
     */
    private CPresenterRefundBenefitType injectCPresenterRefundBenefitType(
        CPresenterRefundBenefitType instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRefundBenefitType_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, fetched anew rather than taken from the refund benefit type injection.
     */
    private CPresenterRefundBenefit injectCPresenterRefundBenefit(CPresenterRefundBenefit instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRefundBenefit_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, through CPresenterRefundReceipt_MembersInjector.
     */
    private CPresenterRefundReceipt injectCPresenterRefundReceipt(CPresenterRefundReceipt instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRefundReceipt_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository through injectMRepository, then REST adapter through injectRestAdapter; the only
     * refund presenter that requests getRestAdapter().
     */
    private CPresenterRefundAttachment injectCPresenterRefundAttachment(
        CPresenterRefundAttachment instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRefundAttachment_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterRefundAttachment_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Repository only; the edit and add IBAN presenters receive identical dependency sets.
     */
    private CPresenterEditIban injectCPresenterEditIban(CPresenterEditIban instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterEditIban_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, matching the CPresenterEditIban helper above.
     */
    private CPresenterAddIban injectCPresenterAddIban(CPresenterAddIban instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterAddIban_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, through the injector of the add-entrusted-persons presenter.
     */
    private CPresenterEntrustedPersons injectCPresenterEntrustedPersons(
        CPresenterEntrustedPersons instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterEntrustedPersons_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, after crash manager and bus; no REST adapter despite sitting next to
     * CPresenterClaimRequestDetailItem, which has one.
     */
    private CPresenterClaimRequestCancel injectCPresenterClaimRequestCancel(
        CPresenterClaimRequestCancel instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimRequestCancel_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Shared fields only; nothing beyond crash manager and bus is requested for this presenter.
     */
    private CPresenterWalletInfoDetail injectCPresenterWalletInfoDetail(
        CPresenterWalletInfoDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository only, via CPresenterWalletSelect_MembersInjector.
     */
    private CPresenterWalletSelect injectCPresenterWalletSelect(CPresenterWalletSelect instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterWalletSelect_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only; a null repository throws after the shared fields are set.
     */
    private CPresenterClaimRequestState injectCPresenterClaimRequestState(
        CPresenterClaimRequestState instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterClaimRequestState_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Shared fields only, unlike the claim request presenters around it, which receive a
     * repository.
     */
    private CPresenterClaimRequestDetailHome injectCPresenterClaimRequestDetailHome(
        CPresenterClaimRequestDetailHome instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Repository then REST adapter; both setters of this injector use the M-prefixed names
     * injectMRepository and injectMRestAdapter.
     */
    private CPresenterAddEntrustedPerson injectCPresenterAddEntrustedPerson(
        CPresenterAddEntrustedPerson instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterAddEntrustedPerson_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterAddEntrustedPerson_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Mixes setter styles: injectRepository for the repository and injectMRestAdapter for the REST
     * adapter, each as declared by CPresenterRegisterNewBloodDonor_MembersInjector.
     */
    private CPresenterRegisterNewBloodDonor injectCPresenterRegisterNewBloodDonor(
        CPresenterRegisterNewBloodDonor instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterRegisterNewBloodDonor_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterRegisterNewBloodDonor_MembersInjector.injectMRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Repository only, and the only blood donor helper that writes it through injectMRepository;
     * the others use injectRepository.
     */
    private CPresenterBloodDonorHome injectCPresenterBloodDonorHome(
        CPresenterBloodDonorHome instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorHome_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Five fields: shared pair, repository, REST adapter, key store. A null key store fails last,
     * after the four other fields are set.
     */
    private CPresenterBloodDonorDonationDetail injectCPresenterBloodDonorDonationDetail(
        CPresenterBloodDonorDonationDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorDonationDetail_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterBloodDonorDonationDetail_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterBloodDonorDonationDetail_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository only through injectRepository; the pager gets no REST adapter, unlike the detail
     * presenters for donations and acknowledgments.
     */
    private CPresenterBloodDonorPager injectCPresenterBloodDonorPager(
        CPresenterBloodDonorPager instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorPager_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Same five-field order as the donation detail helper above, through this type's own injector.
     */
    private CPresenterBloodDonorAcknowledgmentDetail injectCPresenterBloodDonorAcknowledgmentDetail(
        CPresenterBloodDonorAcknowledgmentDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorAcknowledgmentDetail_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterBloodDonorAcknowledgmentDetail_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterBloodDonorAcknowledgmentDetail_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository only, while CPresenterBloodDonorRewardDetailTabs, in the tabs subpackage of this
     * presenter's package, gets only the shared fields.
     */
    private CPresenterBloodDonorRewardDetail injectCPresenterBloodDonorRewardDetail(
        CPresenterBloodDonorRewardDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorRewardDetail_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, set through injectRepository after the shared fields.
     */
    private CPresenterBloodDonorPickupRequest injectCPresenterBloodDonorPickupRequest(
        CPresenterBloodDonorPickupRequest instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorPickupRequest_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository then REST adapter; no key store, unlike the donation detail helper.
     */
    private CPresenterBloodDonorAddDonation injectCPresenterBloodDonorAddDonation(
        CPresenterBloodDonorAddDonation instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorAddDonation_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterBloodDonorAddDonation_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Same pair of extra dependencies as the add-donation helper, in the same order.
     */
    private CPresenterBloodDonorAddAcknowledgment injectCPresenterBloodDonorAddAcknowledgment(
        CPresenterBloodDonorAddAcknowledgment instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorAddAcknowledgment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterBloodDonorAddAcknowledgment_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      return instance;
    }

    /**
     * Five fields, the same set as the donation and acknowledgment detail helpers; the key store
     * is written last through injectMKeyStore.
     */
    private CPresenterBloodDonorProfile injectCPresenterBloodDonorProfile(
        CPresenterBloodDonorProfile instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterBloodDonorProfile_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      CPresenterBloodDonorProfile_MembersInjector.injectRestAdapter(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRestAdapter()));
      CPresenterBloodDonorProfile_MembersInjector.injectMKeyStore(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getKeyStore()));
      return instance;
    }

    /**
     * Repository only; the vaccine calendar presenters handled below each receive exactly this
     * set.
     */
    private CPresenterVaccineCalendar injectCPresenterVaccineCalendar(
        CPresenterVaccineCalendar instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterVaccineCalendar_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, fetched by its own getRepository() call rather than from the parent
     * calendar's injection.
     */
    private CPresenterVaccineCalendarPerformed injectCPresenterVaccineCalendarPerformed(
        CPresenterVaccineCalendarPerformed instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterVaccineCalendarPerformed_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, through CPresenterVaccineCalendarOptional_MembersInjector.
     */
    private CPresenterVaccineCalendarOptional injectCPresenterVaccineCalendarOptional(
        CPresenterVaccineCalendarOptional instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterVaccineCalendarOptional_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only; the detail presenter gets no REST adapter or key store from this component.
     */
    private CPresenterVaccineCalendarDetail injectCPresenterVaccineCalendarDetail(
        CPresenterVaccineCalendarDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterVaccineCalendarDetail_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Repository only, completing the vaccine calendar presenters, all with the same dependencies.
     */
    private CPresenterVaccineCalendarMandatory injectCPresenterVaccineCalendarMandatory(
        CPresenterVaccineCalendarMandatory instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      CPresenterVaccineCalendarMandatory_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
      return instance;
    }

    /**
     * Shared fields only; the tabs presenter depends on nothing beyond crash manager and bus here.
     */
    private CPresenterBloodDonorRewardDetailTabs injectCPresenterBloodDonorRewardDetailTabs(
        CPresenterBloodDonorRewardDetailTabs instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }

    /**
     * Shared fields only, so injecting this presenter calls just getCrashlyticsManager() and
     * getBus().
     */
    private CPresenterBloodDonorImageDetail injectCPresenterBloodDonorImageDetail(
        CPresenterBloodDonorImageDetail instance) {
      APresenterDefault_MembersInjector.injectMCrashlyticsManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getCrashlyticsManager()));
      APresenterDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
      return instance;
    }
  }
}
