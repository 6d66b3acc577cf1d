/*
 * Builds a fragment-level injector on top of an application component and uses it to hand shared
 * application objects to the app's screens. A caller gets a Builder from builder(), gives it the
 * IComponentApplication, and calls build(), which fails unless that component was set. The
 * resulting IComponentFragmentImpl keeps only that application component. Each fragment overload
 * of inject forwards to a private helper, which asks the application component for the repository,
 * Firebase manager, presenter provider, bus and preferences and passes each to
 * AFragmentDefault_MembersInjector; the dialog overloads do nothing. Nothing is cached between
 * calls, so every injection reads the application component again.
 */
package sk.fenvitix.vszp.patient.di.component;

import dagger.internal.Preconditions;

import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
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
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault_MembersInjector;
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
 * Entry point with only static access. The private constructor below means no instance of this
 * outer class is created, so all use goes through builder() and the component it builds.
 */
public final class DaggerIComponentFragment {
	private DaggerIComponentFragment() {
	}

	/**
	 * Returns a new Builder on every call, so separate callers never share builder state. A fresh
	 * builder holds no application component, and build() rejects it until one is supplied.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects what the component needs before it is created. Setters return this so calls can be
	 * chained. A setter may be called again to replace an earlier value, and build() uses only the
	 * last IComponentApplication given.
	 */
	public static final class Builder {
		/**
		 * Null until iComponentApplication(...) is called; build() checks it before creating
		 * anything, so a component is never built around a null application component.
		 */
		private IComponentApplication iComponentApplication;

		private Builder() {
		}

		@Deprecated
		public Builder cModuleActivity(CModuleActivity cModuleFragment) {
			Preconditions.checkNotNull(cModuleFragment);
			return this;
		}

		/**
		 * Stores the application component that every later injection reads from. Passing null
		 * throws NullPointerException at this call rather than leaving the builder half set, so
		 * the stack trace points at the code that supplied null.
		 */
		public Builder iComponentApplication(IComponentApplication iComponentApplication) {
			this.iComponentApplication = Preconditions.checkNotNull(iComponentApplication);
			return this;
		}

		public IComponentFragment build() {
			// Throws IllegalStateException naming IComponentApplication when the setter was never
			// called. A missing dependency therefore fails at build time, not as a
			// NullPointerException inside the first inject call.
			Preconditions.checkBuilderRequirement(iComponentApplication, IComponentApplication.class);
			// Each build() creates a new component around the builder's current application
			// component. Calling build() twice gives two distinct objects that read from the same
			// source.
			return new IComponentFragmentImpl(iComponentApplication);
		}
	}

	/**
	 * Concrete component returned by build(). Its fields are final and set once during
	 * construction, so it holds no mutable state of its own. Concurrent inject calls share nothing
	 * here beyond the application component, whose own threading rules apply.
	 */
	private static final class IComponentFragmentImpl implements IComponentFragment {
		private final IComponentFragmentImpl iComponentFragmentImpl = this;
		/**
		 * Source of all five injected objects. It is queried on every injection and none of its
		 * results are stored in this class, so each fragment receives whatever the getters return
		 * at the moment it is injected.
		 */
		private final IComponentApplication iComponentApplication;

		/**
		 * Private, so only Builder.build() creates instances. That guarantees the application
		 * component passed in has already passed the builder's null checks.
		 */
		private IComponentFragmentImpl(IComponentApplication iComponentApplication) {
			this.iComponentApplication = iComponentApplication;
		}

		/**
		 * Java picks this overload by the argument's static type, CFragmentEntrustedPeople. A
		 * reference typed as a supertype would not reach it. All the work is done in
		 * injectCFragmentEntrustedPeople.
		 */
		@Override
		public void inject(CFragmentEntrustedPeople cFragmentEntrustedPeople) {
			injectCFragmentEntrustedPeople(cFragmentEntrustedPeople);
		}

		/**
		 * Forwards a CFragmentWriteUs to its helper and discards the returned reference, so the
		 * caller sees only the side effect on the fragment.
		 */
		@Override
		public void inject(CFragmentWriteUs cFragmentWriteUs) {
			injectCFragmentWriteUs(cFragmentWriteUs);
		}

		/**
		 * For CFragmentMyHealth. An exception from any of the five lookups propagates out of this
		 * call unchanged.
		 */
		@Override
		public void inject(CFragmentMyHealth cFragmentMyHealth) {
			injectCFragmentMyHealth(cFragmentMyHealth);
		}

		/**
		 * Delegates CFragmentMyExaminations to its helper; nothing is done before or after that
		 * call.
		 */
		@Override
		public void inject(CFragmentMyExaminations cFragmentMyExaminations) {
			injectCFragmentMyExaminations(cFragmentMyExaminations);
		}

		/**
		 * Overload for CFragmentMyMedicaments. Calling it twice on the same fragment reassigns all
		 * five members from fresh lookups.
		 */
		@Override
		public void inject(CFragmentMyMedicaments cFragmentMyMedicaments) {
			injectCFragmentMyMedicaments(cFragmentMyMedicaments);
		}

		/**
		 * Routes CFragmentMyHealthSearch to its own private helper, keeping the overload and the
		 * helper one-to-one.
		 */
		@Override
		public void inject(CFragmentMyHealthSearch cFragmentMyHealthSearch) {
			injectCFragmentMyHealthSearch(cFragmentMyHealthSearch);
		}

		/**
		 * Handles CFragmentPrevention. Its sibling overloads for CFragmentMyDoctors and
		 * CFragmentPreventionWithDoctors follow the same path.
		 */
		@Override
		public void inject(CFragmentPrevention cFragmentPrevention) {
			injectCFragmentPrevention(cFragmentPrevention);
		}

		/**
		 * Receives a CFragmentAddGroup, whatever the parameter is called, and passes it on to
		 * injectCFragmentAddGroup.
		 */
		@Override
		public void inject(CFragmentAddGroup cPresenterRegister) {
			injectCFragmentAddGroup(cPresenterRegister);
		}

		/**
		 * Overload for CFragmentWebview. Like its siblings, it performs the injection
		 * synchronously on the calling thread.
		 */
		@Override
		public void inject(CFragmentWebview cFragmentWebview) {
			injectCFragmentWebview(cFragmentWebview);
		}

		/**
		 * Takes a CFragmentClaimsWithRequests and hands it to the matching helper. The claims and
		 * claim-request fragments each have their own overload below.
		 */
		@Override
		public void inject(CFragmentClaimsWithRequests cFragmentClaimsPager) {
			injectCFragmentClaimsWithRequests(cFragmentClaimsPager);
		}

		/**
		 * For CFragmentClaimRequests; the members are assigned before this method returns, so they
		 * are usable right after the call.
		 */
		@Override
		public void inject(CFragmentClaimRequests cFragmentClaimRequests) {
			injectCFragmentClaimRequests(cFragmentClaimRequests);
		}

		/**
		 * Forwards CFragmentClaims. A null application getter surfaces here as
		 * NullPointerException from the helper.
		 */
		@Override
		public void inject(CFragmentClaims cFragmentClaims) {
			injectCFragmentClaims(cFragmentClaims);
		}

		/**
		 * Overload chosen for CFragmentWallet arguments; the wallet-related fragments further down
		 * use separate overloads with identical behaviour.
		 */
		@Override
		public void inject(CFragmentWallet cFragmentWallet) {
			injectCFragmentWallet(cFragmentWallet);
		}

		/**
		 * Passes a CFragmentWalletDetail to injectCFragmentWalletDetail and ignores the value it
		 * returns.
		 */
		@Override
		public void inject(CFragmentWalletDetail cFragmentWalletdetail) {
			injectCFragmentWalletDetail(cFragmentWalletdetail);
		}

		/**
		 * Handles CFragmentToPharmacy. Its detail, email, cheaper-meds and examination screens
		 * each have their own overloads.
		 */
		@Override
		public void inject(CFragmentToPharmacy cFragmentToPharmacy) {
			injectCFragmentToPharmacy(cFragmentToPharmacy);
		}

		/**
		 * For CFragmentInNearby. The list, map and detail fragments are injected through separate
		 * overloads, not through this one.
		 */
		@Override
		public void inject(CFragmentInNearby cFragmentInNearby) {
			injectCFragmentInNearby(cFragmentInNearby);
		}

		/**
		 * Forwards CFragmentInNearbyList; no state from earlier injections is carried over,
		 * because each call queries the application component again.
		 */
		@Override
		public void inject(CFragmentInNearbyList cFragmentInNearbyList) {
			injectCFragmentInNearbyList(cFragmentInNearbyList);
		}

		/**
		 * Overload for CFragmentInNearbyMap, delegating the five assignments to its helper.
		 */
		@Override
		public void inject(CFragmentInNearbyMap cFragmentInNearbyMap) {
			injectCFragmentInNearbyMap(cFragmentInNearbyMap);
		}

		/**
		 * Receives a CFragmentMyMedicamentsCheaper and delegates it; this type is distinct from
		 * CFragmentToPharmacyCheaperMeds, which has its own overload.
		 */
		@Override
		public void inject(CFragmentMyMedicamentsCheaper cFragmentCheaperMedicaments) {
			injectCFragmentMyMedicamentsCheaper(cFragmentCheaperMedicaments);
		}

		/**
		 * For CFragmentInNearbyDetail, resolved at compile time like every other inject overload
		 * here.
		 */
		@Override
		public void inject(CFragmentInNearbyDetail cFragmentInNearbyDetail) {
			injectCFragmentInNearbyDetail(cFragmentInNearbyDetail);
		}

		/**
		 * Handles CFragmentClaimDetail; CFragmentClaimDetailItem is a separate type with its own
		 * overload further down.
		 */
		@Override
		public void inject(CFragmentClaimDetail cFragmentClaimDetail) {
			injectCFragmentClaimDetail(cFragmentClaimDetail);
		}

		/**
		 * Forwards CFragmentClaimForm to its helper; all five members are assigned before control
		 * returns.
		 */
		@Override
		public void inject(CFragmentClaimForm cFragmentClaimForm) {
			injectCFragmentClaimForm(cFragmentClaimForm);
		}

		/**
		 * Overload for CFragmentToPharmacyDetail, calling injectCFragmentToPharmacyDetail.
		 */
		@Override
		public void inject(CFragmentToPharmacyDetail cFragmentToPharmacyDetail) {
			injectCFragmentToPharmacyDetail(cFragmentToPharmacyDetail);
		}

		/**
		 * For CFragmentToPharmacyEmail. An exception thrown by any getter leaves the fragment
		 * partly injected and propagates to the caller.
		 */
		@Override
		public void inject(CFragmentToPharmacyEmail cFragmentToPharmacyEmail) {
			injectCFragmentToPharmacyEmail(cFragmentToPharmacyEmail);
		}

		/**
		 * Passes CFragmentToPharmacyCheaperMeds on to its helper and drops the returned reference.
		 */
		@Override
		public void inject(CFragmentToPharmacyCheaperMeds cFragmentToPharmacyCheaperMeds) {
			injectCFragmentToPharmacyCheaperMeds(cFragmentToPharmacyCheaperMeds);
		}

		/**
		 * Handles CFragmentClaimDetailItem by delegation; nothing in this class distinguishes it
		 * from the other fragments apart from its type.
		 */
		@Override
		public void inject(CFragmentClaimDetailItem cFragmentClaimDetailItem) {
			injectCFragmentClaimDetailItem(cFragmentClaimDetailItem);
		}

		/**
		 * Overload for CFragmentClaimRequestDetailItem, routed to its dedicated helper.
		 */
		@Override
		public void inject(CFragmentClaimRequestDetailItem cFragmentClaimRequestDetailItem) {
			injectCFragmentClaimRequestDetailItem(cFragmentClaimRequestDetailItem);
		}

		/**
		 * For CFragmentAddChild; this performs no validation of the fragment beyond what the
		 * helper's calls do.
		 */
		@Override
		public void inject(CFragmentAddChild cFragmentAddChild) {
			injectCFragmentAddChild(cFragmentAddChild);
		}

		/**
		 * Forwards CFragmentMyDoctors to injectCFragmentMyDoctors.
		 */
		@Override
		public void inject(CFragmentMyDoctors cFragmentMyDoctors) {
			injectCFragmentMyDoctors(cFragmentMyDoctors);
		}

		/**
		 * Handles CFragmentPreventionWithDoctors, which has its own overload separate from the
		 * CFragmentPrevention and CFragmentMyDoctors overloads.
		 */
		@Override
		public void inject(CFragmentPreventionWithDoctors cFragmentPreventionWithDoctors) {
			injectCFragmentPreventionWithDoctors(cFragmentPreventionWithDoctors);
		}

		/**
		 * Overload for CFragmentInteraction; CFragmentInteractionDetail is handled by the next
		 * overload.
		 */
		@Override
		public void inject(CFragmentInteraction cFragmentInteraction) {
			injectCFragmentInteraction(cFragmentInteraction);
		}

		/**
		 * For CFragmentInteractionDetail, delegating the five assignments to its helper.
		 */
		@Override
		public void inject(CFragmentInteractionDetail cFragmentInteractionDetail) {
			injectCFragmentInteractionDetail(cFragmentInteractionDetail);
		}

		/**
		 * Passes CFragmentRating to its helper; repeated calls repeat every lookup.
		 */
		@Override
		public void inject(CFragmentRating cFragmentRating) {
			injectCFragmentRating(cFragmentRating);
		}

		/**
		 * Selected for CFragmentToPharmacyExamination arguments; the parameter name does not
		 * affect which overload is chosen.
		 */
		@Override
		public void inject(CFragmentToPharmacyExamination cFragmentToPharmacyDetailVisit) {
			injectCFragmentToPharmacyExamination(cFragmentToPharmacyDetailVisit);
		}

		/**
		 * Handles CFragmentReport by delegating to injectCFragmentReport.
		 */
		@Override
		public void inject(CFragmentReport cFragmentReport) {
			injectCFragmentReport(cFragmentReport);
		}

		/**
		 * Overload for CFragmentEPobockaLogin, using the same five-step helper shape as the rest.
		 */
		@Override
		public void inject(CFragmentEPobockaLogin cFragmentEPobockaLogin) {
			injectCFragmentEPobockaLogin(cFragmentEPobockaLogin);
		}

		/**
		 * For CFragmentAddMember; the return value of the helper is not used.
		 */
		@Override
		public void inject(CFragmentAddMember cFragmentAddMember) {
			injectCFragmentAddMember(cFragmentAddMember);
		}

		/**
		 * Forwards CFragmentAboutMember; the members are ready once this method returns.
		 */
		@Override
		public void inject(CFragmentAboutMember cFragmentAboutMember) {
			injectCFragmentAboutMember(cFragmentAboutMember);
		}

		/**
		 * Overload for CFragmentInvitation. CFragmentInvitationUncovered has a separate overload
		 * because overloads match exact static types.
		 */
		@Override
		public void inject(CFragmentInvitation cFragmentInvitation) {
			injectCFragmentInvitation(cFragmentInvitation);
		}

		/**
		 * Handles CFragmentInvitationUncovered through its own helper.
		 */
		@Override
		public void inject(CFragmentInvitationUncovered cFragmentInvitationUncovered) {
			injectCFragmentInvitationUncovered(cFragmentInvitationUncovered);
		}

		/**
		 * For CFragmentRefund. The benefit type, benefit, receipt and attachment fragments follow
		 * in separate overloads with identical behaviour.
		 */
		@Override
		public void inject(CFragmentRefund cFragmentRefund) {
			injectCFragmentRefund(cFragmentRefund);
		}

		/**
		 * Forwards CFragmentRefundBenefitType to injectCFragmentRefundBenefitType.
		 */
		@Override
		public void inject(CFragmentRefundBenefitType cFragmentRefundBenefitType) {
			injectCFragmentRefundBenefitType(cFragmentRefundBenefitType);
		}

		/**
		 * Overload for CFragmentRefundBenefit, delegating to its helper without any added steps.
		 */
		@Override
		public void inject(CFragmentRefundBenefit cFragmentRefundBenefit) {
			injectCFragmentRefundBenefit(cFragmentRefundBenefit);
		}

		/**
		 * Handles CFragmentRefundReceipt; an exception from the application component is not
		 * caught here.
		 */
		@Override
		public void inject(CFragmentRefundReceipt cFragmentRefundReceipt) {
			injectCFragmentRefundReceipt(cFragmentRefundReceipt);
		}

		/**
		 * For CFragmentRefundAttachment, passing it to the matching helper.
		 */
		@Override
		public void inject(CFragmentRefundAttachment cFragmentRefundAttachment) {
			injectCFragmentRefundAttachment(cFragmentRefundAttachment);
		}

		/**
		 * Forwards CFragmentEditIban. CFragmentAddIban uses a separate overload with the same
		 * behaviour.
		 */
		@Override
		public void inject(CFragmentEditIban cFragmentEditIban) {
			injectCFragmentEditIban(cFragmentEditIban);
		}

		/**
		 * Overload for CFragmentAddIban, routed to injectCFragmentAddIban.
		 */
		@Override
		public void inject(CFragmentAddIban cFragmentAddIban) {
			injectCFragmentAddIban(cFragmentAddIban);
		}

		/**
		 * Handles CFragmentEntrustedPersons, which is separate from CFragmentEntrustedPeople and
		 * CFragmentAddEntrustedPerson, each with its own overload.
		 */
		@Override
		public void inject(CFragmentEntrustedPersons cFragmentEntrustedPersons) {
			injectCFragmentEntrustedPersons(cFragmentEntrustedPersons);
		}

		/**
		 * For CFragmentClaimRequestCancel; the helper assigns all five members or throws partway
		 * through.
		 */
		@Override
		public void inject(CFragmentClaimRequestCancel cFragmentClaimRequestCancel) {
			injectCFragmentClaimRequestCancel(cFragmentClaimRequestCancel);
		}

		/**
		 * Forwards CFragmentWalletInfoDetail. Unlike CDialogFragmentWalletInfo below, this type
		 * does receive injected members.
		 */
		@Override
		public void inject(CFragmentWalletInfoDetail cFragmentWalletInfoDetail) {
			injectCFragmentWalletInfoDetail(cFragmentWalletInfoDetail);
		}

		/**
		 * Overload for CFragmentWalletSelect, which is injected, while CDialogFragmentWalletSelect
		 * further down is not.
		 */
		@Override
		public void inject(CFragmentWalletSelect cFragmentWalletSelect) {
			injectCFragmentWalletSelect(cFragmentWalletSelect);
		}

		/**
		 * Handles CFragmentClaimRequestState by delegation to its helper.
		 */
		@Override
		public void inject(CFragmentClaimRequestState cFragmentClaimRequestState) {
			injectCFragmentClaimRequestState(cFragmentClaimRequestState);
		}

		/**
		 * For CFragmentClaimRequestDetailHome, routed to injectCFragmentClaimRequestDetailHome.
		 */
		@Override
		public void inject(CFragmentClaimRequestDetailHome cFragmentClaimRequestDetailHome) {
			injectCFragmentClaimRequestDetailHome(cFragmentClaimRequestDetailHome);
		}

		/**
		 * Forwards CFragmentRegisterNewBloodDonor; the blood-donor fragments that follow use the
		 * same delegation.
		 */
		@Override
		public void inject(CFragmentRegisterNewBloodDonor cFragmentRegisterNewBloodDonor) {
			injectCFragmentRegisterNewBloodDonor(cFragmentRegisterNewBloodDonor);
		}

		/**
		 * Overload for CFragmentBloodDonorHome, delegating to its helper.
		 */
		@Override
		public void inject(CFragmentBloodDonorHome cFragmentBloodDonorHome) {
			injectCFragmentBloodDonorHome(cFragmentBloodDonorHome);
		}

		/**
		 * Handles CFragmentAddEntrustedPerson, passing it to injectCFragmentAddEntrustedPerson.
		 */
		@Override
		public void inject(CFragmentAddEntrustedPerson cFragmentAddEntrustedPerson) {
			injectCFragmentAddEntrustedPerson(cFragmentAddEntrustedPerson);
		}

		/**
		 * For CFragmentBloodDonorPager; overloads for the fragments it may host are separate and
		 * must be called on each of them.
		 */
		@Override
		public void inject(CFragmentBloodDonorPager cFragmentBloodDonorPager) {
			injectCFragmentBloodDonorPager(cFragmentBloodDonorPager);
		}

		/**
		 * Forwards CFragmentBloodDonorProfile to its helper.
		 */
		@Override
		public void inject(CFragmentBloodDonorProfile cFragmentBloodDonorProfile) {
			injectCFragmentBloodDonorProfile(cFragmentBloodDonorProfile);
		}

		/**
		 * Overload for CFragmentBloodDonorDonationDetail; the parameter name differs from the
		 * type, but the type alone drives overload selection.
		 */
		@Override
		public void inject(CFragmentBloodDonorDonationDetail cFragmentDonationDetail) {
			injectCFragmentBloodDonorDonationDetail(cFragmentDonationDetail);
		}

		/**
		 * Handles CFragmentBloodDonorAcknowledgmentDetail through its dedicated helper.
		 */
		@Override
		public void inject(CFragmentBloodDonorAcknowledgmentDetail cFragmentBloodDonorAcknowledgmentDetail) {
			injectCFragmentBloodDonorAcknowledgmentDetail(cFragmentBloodDonorAcknowledgmentDetail);
		}

		/**
		 * For CFragmentBloodDonorRewardDetail. CFragmentBloodDonorRewardDetailTabs has its own
		 * overload near the end of the list.
		 */
		@Override
		public void inject(CFragmentBloodDonorRewardDetail cFragmentBloodDonorRewardDetail) {
			injectCFragmentBloodDonorRewardDetail(cFragmentBloodDonorRewardDetail);
		}

		/**
		 * Forwards CFragmentBloodDonorPickupRequest, delegating all five assignments.
		 */
		@Override
		public void inject(CFragmentBloodDonorPickupRequest cFragmentBloodDonorPickupRequest) {
			injectCFragmentBloodDonorPickupRequest(cFragmentBloodDonorPickupRequest);
		}

		/**
		 * Overload for CFragmentBloodDonorAddDonation, routed to
		 * injectCFragmentBloodDonorAddDonation.
		 */
		@Override
		public void inject(CFragmentBloodDonorAddDonation cFragmentBloodDonorAddDonation) {
			injectCFragmentBloodDonorAddDonation(cFragmentBloodDonorAddDonation);
		}

		/**
		 * Handles CFragmentBloodDonorAddAcknowledgment by delegation.
		 */
		@Override
		public void inject(CFragmentBloodDonorAddAcknowledgment cFragmentBloodDonorAddAcknowledgment) {
			injectCFragmentBloodDonorAddAcknowledgment(cFragmentBloodDonorAddAcknowledgment);
		}

		/**
		 * For CFragmentVaccineCalendarDetail; the calendar and its performed, optional and
		 * mandatory fragments each have their own overload.
		 */
		@Override
		public void inject(CFragmentVaccineCalendarDetail cFragmentVaccineCalendarDetail) {
			injectCFragmentVaccineCalendarDetail(cFragmentVaccineCalendarDetail);
		}

		/**
		 * Forwards CFragmentVaccineCalendar to its helper.
		 */
		@Override
		public void inject(CFragmentVaccineCalendar cFragmentVaccineCalendar) {
			injectCFragmentVaccineCalendar(cFragmentVaccineCalendar);
		}

		/**
		 * Overload for CFragmentVaccineCalendarPerformed, delegating to
		 * injectCFragmentVaccineCalendarPerformed.
		 */
		@Override
		public void inject(CFragmentVaccineCalendarPerformed cFragmentVaccineCalendarPerformed) {
			injectCFragmentVaccineCalendarPerformed(cFragmentVaccineCalendarPerformed);
		}

		/**
		 * Handles CFragmentVaccineCalendarOptional through its own helper.
		 */
		@Override
		public void inject(CFragmentVaccineCalendarOptional cFragmentVaccineCalendarOptional) {
			injectCFragmentVaccineCalendarOptional(cFragmentVaccineCalendarOptional);
		}

		/**
		 * For CFragmentVaccineCalendarMandatory, routed to its matching helper.
		 */
		@Override
		public void inject(CFragmentVaccineCalendarMandatory cFragmentVaccineCalendarMandatory) {
			injectCFragmentVaccineCalendarMandatory(cFragmentVaccineCalendarMandatory);
		}

		/**
		 * Forwards CFragmentBloodDonorRewardDetailTabs, which is distinct from
		 * CFragmentBloodDonorRewardDetail and injected separately.
		 */
		@Override
		public void inject(CFragmentBloodDonorRewardDetailTabs cFragmentBloodDonorRewardDetailTabs) {
			injectCFragmentBloodDonorRewardDetailTabs(cFragmentBloodDonorRewardDetailTabs);
		}

		/**
		 * Overload for CFragmentBloodDonorImageDetail, the last fragment type that is passed on to
		 * a helper.
		 */
		@Override
		public void inject(CFragmentBloodDonorImageDetail cFragmentBloodDonorImageDetail) {
			injectCFragmentBloodDonorImageDetail(cFragmentBloodDonorImageDetail);
		}

		/**
		 * Does nothing: CDialogFilter receives none of the five shared objects from this
		 * component, so any it uses are not supplied by this call.
		 */
		@Override
		public void inject(CDialogFilter cDialog) {
		}

		/**
		 * Empty body, so calling it on a CDialogFragmentRefundAlert has no effect and cannot
		 * throw.
		 */
		@Override
		public void inject(CDialogFragmentRefundAlert cDialogFragmentRefundAlert) {
		}

		/**
		 * No assignments happen for CDialogFragmentPayments; the application component is not even
		 * queried.
		 */
		@Override
		public void inject(CDialogFragmentPayments cDialogFragmentPayments) {
		}

		/**
		 * For CDialogFragmentPzsFilter the call returns immediately without touching the argument,
		 * so null is accepted too.
		 */
		@Override
		public void inject(CDialogFragmentPzsFilter cDialogFragmentPzsFilter) {
		}

		/**
		 * CDialogSnackBarInfo gets nothing here; the call satisfies the interface and performs no
		 * injection.
		 */
		@Override
		public void inject(CDialogSnackBarInfo cDialogSnackBarInfo) {
		}

		/**
		 * Empty for CDialogMultiselectFilter, which, like CDialogFilter, is given no shared
		 * objects by this component.
		 */
		@Override
		public void inject(CDialogMultiselectFilter cDialogFilter) {
		}

		/**
		 * Returns at once for CDialogFragmentClaimAlert, leaving all of its fields as they were.
		 */
		@Override
		public void inject(CDialogFragmentClaimAlert cDialogFragmentClaimAlert) {
		}

		/**
		 * CDialogFragmentWalletInfo is not injected, unlike CFragmentWalletInfoDetail, whose
		 * overload does pass on the five objects.
		 */
		@Override
		public void inject(CDialogFragmentWalletInfo cDialogFragmentWalletInfo) {
		}

		/**
		 * No work for CDialogFragmentWalletSelect. The similarly named CFragmentWalletSelect
		 * overload is the one that assigns members.
		 */
		@Override
		public void inject(CDialogFragmentWalletSelect cDialogFragmentWalletSelect) {
		}

		/**
		 * CDialogFragmentBloodDonorThanks receives nothing; none of the five application getters
		 * is called.
		 */
		@Override
		public void inject(CDialogFragmentBloodDonorThanks cDialogFragmentBloodDonorThanks) {
		}

		/**
		 * Empty for CDialogFragmentMarketingAgreement, the last dialog overload, so calling it
		 * changes nothing.
		 */
		@Override
		public void inject(CDialogFragmentMarketingAgreement cDialogFragmentMarketingAgreement) {
		}

		/**
		 * Assigns the five shared objects to a CFragmentEntrustedPeople in a fixed order. The
		 * lines below show the steps that every later helper repeats.
		 */
		private CFragmentEntrustedPeople injectCFragmentEntrustedPeople(CFragmentEntrustedPeople instance) {
			// checkNotNullFromComponent throws NullPointerException when the application component
			// returns null. The repository is set first, so a failure on any later line still
			// leaves it assigned.
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			// The Firebase manager comes second. If it is null, the repository from the previous
			// line stays on the fragment and the remaining three are never set.
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			// The presenter provider is fetched from the application component on every call
			// rather than cached in this class.
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			// The bus is fourth. An exception here leaves the first three members assigned and the
			// preferences unset.
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			// The value from getPreferences() goes to the member set by injectMAppPreferences. As
			// the final step, it runs only after the other four have succeeded.
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			// Returns the same object it received. The inject override discards it, so returning
			// it has no effect in this class.
			return instance;
		}

		/**
		 * Same five assignments for CFragmentWriteUs. Example: if getPresenterProvider() returns
		 * null, the repository and Firebase manager are set, NullPointerException is thrown, and
		 * the bus and preferences stay unassigned.
		 */
		private CFragmentWriteUs injectCFragmentWriteUs(CFragmentWriteUs instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentMyHealth with the repository, Firebase manager, presenter provider, bus
		 * and preferences, in that order, each null-checked as it arrives.
		 */
		private CFragmentMyHealth injectCFragmentMyHealth(CFragmentMyHealth instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentMyExaminations. Every getter is called once per injection, so two fragments
		 * get the same object only if the application component returns the same one twice.
		 */
		private CFragmentMyExaminations injectCFragmentMyExaminations(CFragmentMyExaminations instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentMyMedicaments. A second call overwrites all five members with newly
		 * fetched values.
		 */
		private CFragmentMyMedicaments injectCFragmentMyMedicaments(CFragmentMyMedicaments instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Gives CFragmentMyHealthSearch exactly the five common dependencies and nothing specific
		 * to the screen.
		 */
		private CFragmentMyHealthSearch injectCFragmentMyHealthSearch(CFragmentMyHealthSearch instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentPrevention. The order matters only when a getter fails: members before
		 * the failing line are set, and those after it are not.
		 */
		private CFragmentPrevention injectCFragmentPrevention(CFragmentPrevention instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects a CFragmentAddGroup with the same five-step sequence. Changing the shared
		 * dependencies means editing every helper alike, or fragments will end up with different
		 * sets.
		 */
		private CFragmentAddGroup injectCFragmentAddGroup(CFragmentAddGroup instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentWebview. No catch block exists, so a null from the application component
		 * leaves this helper as NullPointerException.
		 */
		private CFragmentWebview injectCFragmentWebview(CFragmentWebview instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentClaimsWithRequests. The application component is read through the final
		 * field, so the source cannot change during the call.
		 */
		private CFragmentClaimsWithRequests injectCFragmentClaimsWithRequests(CFragmentClaimsWithRequests instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentClaimRequests. Example: if only getPreferences() returns null, four
		 * members are set before the final check throws.
		 */
		private CFragmentClaimRequests injectCFragmentClaimRequests(CFragmentClaimRequests instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same sequence for CFragmentClaims. Each value is checked right before it is handed over,
		 * never in a batch beforehand.
		 */
		private CFragmentClaims injectCFragmentClaims(CFragmentClaims instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets the five shared objects on a CFragmentWallet. Nothing wallet-specific is supplied
		 * by this component.
		 */
		private CFragmentWallet injectCFragmentWallet(CFragmentWallet instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentWalletDetail, following the shared order of repository, Firebase manager,
		 * presenter provider, bus and preferences.
		 */
		private CFragmentWalletDetail injectCFragmentWalletDetail(CFragmentWalletDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentToPharmacy. The method keeps no reference to the fragment after
		 * returning.
		 */
		private CFragmentToPharmacy injectCFragmentToPharmacy(CFragmentToPharmacy instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentInNearby. Its list, map and detail fragments are not injected by this
		 * call and need their own.
		 */
		private CFragmentInNearby injectCFragmentInNearby(CFragmentInNearby instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentInNearbyList. The five lookups happen again even if CFragmentInNearby was
		 * injected just before.
		 */
		private CFragmentInNearbyList injectCFragmentInNearbyList(CFragmentInNearbyList instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentInNearbyMap with the common set. Whether the map and list share a bus
		 * depends on getBus() returning the same object.
		 */
		private CFragmentInNearbyMap injectCFragmentInNearbyMap(CFragmentInNearbyMap instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same five steps for CFragmentMyMedicamentsCheaper, returning the argument unchanged as a
		 * reference.
		 */
		private CFragmentMyMedicamentsCheaper injectCFragmentMyMedicamentsCheaper(CFragmentMyMedicamentsCheaper instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentInNearbyDetail. A null getter result stops the sequence at that line,
		 * with no rollback of earlier assignments.
		 */
		private CFragmentInNearbyDetail injectCFragmentInNearbyDetail(CFragmentInNearbyDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentClaimDetail. No step depends on a value set by a previous step, so the
		 * order affects only which members survive a failure.
		 */
		private CFragmentClaimDetail injectCFragmentClaimDetail(CFragmentClaimDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentClaimForm with the repository, Firebase manager, presenter provider,
		 * bus and preferences.
		 */
		private CFragmentClaimForm injectCFragmentClaimForm(CFragmentClaimForm instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentToPharmacyDetail. The application getters are queried on the calling
		 * thread, with no synchronisation added here.
		 */
		private CFragmentToPharmacyDetail injectCFragmentToPharmacyDetail(CFragmentToPharmacyDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentToPharmacyEmail, using the same null-checked five-step sequence as the
		 * other helpers.
		 */
		private CFragmentToPharmacyEmail injectCFragmentToPharmacyEmail(CFragmentToPharmacyEmail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentToPharmacyCheaperMeds. The returned reference is the argument itself,
		 * not a copy.
		 */
		private CFragmentToPharmacyCheaperMeds injectCFragmentToPharmacyCheaperMeds(CFragmentToPharmacyCheaperMeds instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets the common members on CFragmentClaimDetailItem. A failure partway through leaves a
		 * mix of assigned and unassigned members.
		 */
		private CFragmentClaimDetailItem injectCFragmentClaimDetailItem(CFragmentClaimDetailItem instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentClaimRequestDetailItem. Each of the five getters is invoked exactly once
		 * per call.
		 */
		private CFragmentClaimRequestDetailItem injectCFragmentClaimRequestDetailItem(CFragmentClaimRequestDetailItem instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentAddChild. Calling inject again after a failed attempt reruns all five
		 * steps from the start.
		 */
		private CFragmentAddChild injectCFragmentAddChild(CFragmentAddChild instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentMyDoctors with the same shared objects as its parent-screen fragment
		 * CFragmentPreventionWithDoctors.
		 */
		private CFragmentMyDoctors injectCFragmentMyDoctors(CFragmentMyDoctors instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentPreventionWithDoctors. Example: a null from getRepository() throws on the
		 * first step, and nothing at all is assigned.
		 */
		private CFragmentPreventionWithDoctors injectCFragmentPreventionWithDoctors(CFragmentPreventionWithDoctors instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentInteraction, checking each application value for null as it is passed
		 * on.
		 */
		private CFragmentInteraction injectCFragmentInteraction(CFragmentInteraction instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same assignments for CFragmentInteractionDetail. This helper has no other effect on the
		 * fragment.
		 */
		private CFragmentInteractionDetail injectCFragmentInteractionDetail(CFragmentInteractionDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentRating with the repository, Firebase manager, presenter provider, bus
		 * and preferences.
		 */
		private CFragmentRating injectCFragmentRating(CFragmentRating instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentToPharmacyExamination. Its dependency set is identical to the other
		 * pharmacy fragments.
		 */
		private CFragmentToPharmacyExamination injectCFragmentToPharmacyExamination(CFragmentToPharmacyExamination instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentReport. No getter result is reused across calls, so each call may see
		 * different objects.
		 */
		private CFragmentReport injectCFragmentReport(CFragmentReport instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentEPobockaLogin with the five common objects in the standard order.
		 */
		private CFragmentEPobockaLogin injectCFragmentEPobockaLogin(CFragmentEPobockaLogin instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentAddMember. The call either completes all five assignments or throws
		 * NullPointerException partway through.
		 */
		private CFragmentAddMember injectCFragmentAddMember(CFragmentAddMember instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentAboutMember. This class keeps no record of which fragments have been
		 * injected.
		 */
		private CFragmentAboutMember injectCFragmentAboutMember(CFragmentAboutMember instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same sequence for CFragmentInvitation; the preferences are set last, after the bus.
		 */
		private CFragmentInvitation injectCFragmentInvitation(CFragmentInvitation instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentInvitationUncovered. An exception here does not affect fragments
		 * injected earlier.
		 */
		private CFragmentInvitationUncovered injectCFragmentInvitationUncovered(CFragmentInvitationUncovered instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentRefund. The refund sub-screens below receive the same five objects through
		 * separate calls.
		 */
		private CFragmentRefund injectCFragmentRefund(CFragmentRefund instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentRefundBenefitType, fetching every value from the application component
		 * afresh.
		 */
		private CFragmentRefundBenefitType injectCFragmentRefundBenefitType(CFragmentRefundBenefitType instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentRefundBenefit. Example: if getFirebaseManager() returns null, only the
		 * repository is set before the exception.
		 */
		private CFragmentRefundBenefit injectCFragmentRefundBenefit(CFragmentRefundBenefit instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentRefundReceipt, with the repository first and the preferences last, as in
		 * every helper.
		 */
		private CFragmentRefundReceipt injectCFragmentRefundReceipt(CFragmentRefundReceipt instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentRefundAttachment. The fragment reference is passed unchanged to each
		 * injector call.
		 */
		private CFragmentRefundAttachment injectCFragmentRefundAttachment(CFragmentRefundAttachment instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets the common members on CFragmentEditIban, each passing the component null check
		 * before assignment.
		 */
		private CFragmentEditIban injectCFragmentEditIban(CFragmentEditIban instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentAddIban. Its set of members matches CFragmentEditIban's, so both screens
		 * reach the same sources.
		 */
		private CFragmentAddIban injectCFragmentAddIban(CFragmentAddIban instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentEntrustedPersons. The five getters are asked again even when other
		 * entrusted-person screens were just injected.
		 */
		private CFragmentEntrustedPersons injectCFragmentEntrustedPersons(CFragmentEntrustedPersons instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentClaimRequestCancel, returning the same instance after the fifth
		 * assignment.
		 */
		private CFragmentClaimRequestCancel injectCFragmentClaimRequestCancel(CFragmentClaimRequestCancel instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentWalletInfoDetail. It receives the shared objects that the wallet info
		 * dialog overload does not get.
		 */
		private CFragmentWalletInfoDetail injectCFragmentWalletInfoDetail(CFragmentWalletInfoDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentWalletSelect. Unlike the wallet select dialog, it ends up with all five
		 * members set.
		 */
		private CFragmentWalletSelect injectCFragmentWalletSelect(CFragmentWalletSelect instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same five steps for CFragmentClaimRequestState, with no screen-specific additions.
		 */
		private CFragmentClaimRequestState injectCFragmentClaimRequestState(CFragmentClaimRequestState instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentClaimRequestDetailHome. A failure here leaves only the members before
		 * the failing line assigned.
		 */
		private CFragmentClaimRequestDetailHome injectCFragmentClaimRequestDetailHome(CFragmentClaimRequestDetailHome instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentRegisterNewBloodDonor. The blood-donor helpers that follow all repeat this
		 * exact sequence.
		 */
		private CFragmentRegisterNewBloodDonor injectCFragmentRegisterNewBloodDonor(
				CFragmentRegisterNewBloodDonor instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentBloodDonorHome with the repository, Firebase manager, presenter
		 * provider, bus and preferences.
		 */
		private CFragmentBloodDonorHome injectCFragmentBloodDonorHome(
				CFragmentBloodDonorHome instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentAddEntrustedPerson. The application component is never modified, only
		 * read through its getters.
		 */
		private CFragmentAddEntrustedPerson injectCFragmentAddEntrustedPerson(
				CFragmentAddEntrustedPerson instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentBloodDonorPager. Fragments shown inside it still need their own inject
		 * calls, because this helper touches only the pager.
		 */
		private CFragmentBloodDonorPager injectCFragmentBloodDonorPager(CFragmentBloodDonorPager instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentBloodDonorProfile. Every value passes through checkNotNullFromComponent
		 * before it is assigned.
		 */
		private CFragmentBloodDonorProfile injectCFragmentBloodDonorProfile(CFragmentBloodDonorProfile instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same sequence for CFragmentBloodDonorDonationDetail, returning the argument for the
		 * discarded result.
		 */
		private CFragmentBloodDonorDonationDetail injectCFragmentBloodDonorDonationDetail(CFragmentBloodDonorDonationDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentBloodDonorAcknowledgmentDetail. An exception from a getter propagates
		 * to whoever called inject.
		 */
		private CFragmentBloodDonorAcknowledgmentDetail injectCFragmentBloodDonorAcknowledgmentDetail(
				CFragmentBloodDonorAcknowledgmentDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentBloodDonorRewardDetail. Its tabs fragment is injected by a separate helper
		 * near the end.
		 */
		private CFragmentBloodDonorRewardDetail injectCFragmentBloodDonorRewardDetail(
				CFragmentBloodDonorRewardDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentBloodDonorPickupRequest. Each call makes five getter calls and five
		 * injector calls.
		 */
		private CFragmentBloodDonorPickupRequest injectCFragmentBloodDonorPickupRequest(
				CFragmentBloodDonorPickupRequest instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentBloodDonorAddDonation with the shared objects, using the standard
		 * null-checked sequence.
		 */
		private CFragmentBloodDonorAddDonation injectCFragmentBloodDonorAddDonation(
				CFragmentBloodDonorAddDonation instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentBloodDonorAddAcknowledgment. Example: if getBus() returns null, three
		 * members are set and the preferences are not.
		 */
		private CFragmentBloodDonorAddAcknowledgment injectCFragmentBloodDonorAddAcknowledgment(
				CFragmentBloodDonorAddAcknowledgment instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentVaccineCalendarDetail with the same five dependencies as the calendar
		 * fragments that follow.
		 */
		private CFragmentVaccineCalendarDetail injectCFragmentVaccineCalendarDetail(
				CFragmentVaccineCalendarDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Sets up CFragmentVaccineCalendar. Its performed, optional and mandatory fragments are
		 * not reached through this call.
		 */
		private CFragmentVaccineCalendar injectCFragmentVaccineCalendar(CFragmentVaccineCalendar instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentVaccineCalendarPerformed, querying the application component again instead
		 * of reusing the calendar's values.
		 */
		private CFragmentVaccineCalendarPerformed injectCFragmentVaccineCalendarPerformed(CFragmentVaccineCalendarPerformed instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Injects CFragmentVaccineCalendarOptional with the repository, Firebase manager,
		 * presenter provider, bus and preferences.
		 */
		private CFragmentVaccineCalendarOptional injectCFragmentVaccineCalendarOptional(CFragmentVaccineCalendarOptional instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Same sequence for CFragmentVaccineCalendarMandatory; nothing distinguishes it from the
		 * optional and performed fragments in this class.
		 */
		private CFragmentVaccineCalendarMandatory injectCFragmentVaccineCalendarMandatory(CFragmentVaccineCalendarMandatory instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * Fills CFragmentBloodDonorRewardDetailTabs, separately from
		 * CFragmentBloodDonorRewardDetail. Injecting one does not inject the other.
		 */
		private CFragmentBloodDonorRewardDetailTabs injectCFragmentBloodDonorRewardDetailTabs(
				CFragmentBloodDonorRewardDetailTabs instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}

		/**
		 * For CFragmentBloodDonorImageDetail, the last helper, using the same five null-checked
		 * assignments in the same order as all the others.
		 */
		private CFragmentBloodDonorImageDetail injectCFragmentBloodDonorImageDetail(
				CFragmentBloodDonorImageDetail instance) {
			AFragmentDefault_MembersInjector.injectMRepository(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getRepository()));
			AFragmentDefault_MembersInjector.injectMFirebaseManager(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getFirebaseManager()));
			AFragmentDefault_MembersInjector.injectMPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
			AFragmentDefault_MembersInjector.injectMBus(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getBus()));
			AFragmentDefault_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
			return instance;
		}
	}
}
