/*
 * Maps each app destination to two ways of showing it. The first is a fragment pair, newInstance
 * and getTag, that every constant must implement. The second is a screen object that navigate
 * hands to IMenuCallback. navigate switches on the constant, and for 68 of the 70 constants it
 * builds or looks up a Phase2Screen and calls the one-argument switchAnyContent.
 * CLAIM_INSURANCE_NEW_PAYER triggers no call. INSURANCE has no case, so it falls to open, which
 * creates the fragment and swaps it into R.id.content_layout. Three overridable flag methods at
 * the bottom give per-item answers about login, active services and offline use.
 */
package sk.fenvitix.vszp.patient.ui.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback;
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.MyAccountFragment;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.addchild.CFragmentAddChild;
import sk.fenvitix.vszp.patient.ui.fragment.addentrusted.CFragmentAddEntrustedPerson;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.CFragmentBloodDonorPager;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment.CFragmentBloodDonorAcknowledgmentDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation.CFragmentBloodDonorDonationDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.CFragmentBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail.CFragmentBloodDonorImageDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CFragmentBloodDonorPickupRequest;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil.CFragmentBloodDonorProfile;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration.CFragmentRegisterNewBloodDonor;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.CFragmentClaimsWithRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel.CFragmentClaimRequestCancel;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome.CFragmentClaimRequestDetailHome;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CFragmentClaimDetail;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item.CFragmentClaimDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report.CFragmentReport;
import sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus.CFragmentWriteUs;
import sk.fenvitix.vszp.patient.ui.fragment.epobockalogin.CFragmentEPobockaLogin;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.CFragmentInNearby;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CFragmentInNearbyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.CFragmentMyHealth;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments.CFragmentMyMedicamentsCheaper;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CFragmentMyExaminations;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CFragmentInteractionDetail;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CFragmentMyMedicaments;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.search.CFragmentMyHealthSearch;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.CFragmentVaccineCalendar;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail.CFragmentVaccineCalendarDetail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.CFragmentToPharmacy;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CFragmentToPharmacyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CFragmentToPharmacyCheaperMeds;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CFragmentToPharmacyEmail;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CFragmentToPharmacyExamination;
import sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.CFragmentPreventionWithDoctors;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CFragmentRating;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.CFragmentWallet;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember.CFragmentAboutMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CFragmentAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons.CFragmentEntrustedPersons;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember.CFragmentAddMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban.CFragmentEditIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.CFragmentInvitation;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered.CFragmentInvitationUncovered;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CFragmentRefund;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment.CFragmentRefundAttachment;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit.CFragmentRefundBenefit;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype.CFragmentRefundBenefitType;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt.CFragmentRefundReceipt;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.select.CFragmentWalletSelect;

/**
 * Each constant body is an anonymous subclass. It must implement the two abstract methods declared
 * at the end of the enum, and it may override the three flag methods. Adding a constant therefore
 * needs both factory methods, and usually also a case in navigate; without one, navigate falls
 * back to the fragment pair through open.
 */
public enum ENavigationItem {
    /**
     * The factory calls the no-argument newInstance, so the Bundle is dropped. navigate gives this
     * item its own case showing WriteUsScreen.INSTANCE, so editing this factory does not change
     * what navigate displays for it.
     */
    WRITE_US() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return CFragmentWriteUs.newInstance();
        }

        @Override
        protected String getTag() {
            return CFragmentWriteUs.TAG;
        }
    },
    PREVENTION_WITH_DOCTORS() {

        // This override widens the abstract protected method to public. Java allows widening but
        // not narrowing, so no override here can be made private. Constants mix both visibilities
        // without any effect on navigate.
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentPreventionWithDoctors.newInstance();
        }

        @Override
        public String getTag() {
            // The tag is written as a string literal rather than read from a TAG field. Renaming
            // the fragment class or its constant does not update this value.
            return "CFragmentPreventionWithDoctors";
        }
    },
    /**
     * All five TO_PHARMACY constants forward args both to their fragment factory and to the
     * matching Pharmacy screen constructor in navigate. The two paths therefore receive the same
     * Bundle, unchanged.
     */
    TO_PHARMACY() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentToPharmacy.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentToPharmacy.TAG;
        }
    },
    TO_PHARMACY_EXAMINATION() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentToPharmacyExamination.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentToPharmacyExamination.TAG;
        }
    },
    TO_PHARMACY_DETAIL() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentToPharmacyDetail.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentToPharmacyDetail.TAG;
        }
    },
    TO_PHARMACY_EMAIL() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentToPharmacyEmail.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentToPharmacyEmail.TAG;
        }
    },
    TO_PHARMACY_CHEAPER_MEDICAMENTS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentToPharmacyCheaperMeds.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentToPharmacyCheaperMeds.TAG;
        }
    },
    /**
     * Both methods of this item return null rather than a fragment and a tag. navigate has its own
     * case for it that shows Phase2Screen.Cards.INSTANCE, so open is never reached for this
     * constant through navigate.
     */
    HEALTH_INSURANCE_CARDS() {

        @Override
        protected String getTag() {
            return null;
        }

        @Override
        protected Fragment newInstance(Bundle args) {
            return null;
        }

    },
    /**
     * IN_NEARBY, IN_NEARBY_DETAIL and IN_NEARBY_LIST are the only constants that override
     * needCheckLoggedUser to return false. Every other constant keeps the default of true.
     */
    IN_NEARBY() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentInNearby.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentInNearby.TAG;
        }

        // Only the login flag is overridden here. needActiveServices still returns true and
        // offlineMode still returns false for the nearby items.
        @Override
        public boolean needCheckLoggedUser() {
            return false;
        }
    },
    IN_NEARBY_DETAIL() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentInNearbyDetail.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentInNearbyDetail.TAG;
        }

        @Override
        public boolean needCheckLoggedUser() {
            return false;
        }
    },
    IN_NEARBY_LIST() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentInNearbyList.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentInNearbyList.TAG;
        }

        @Override
        public boolean needCheckLoggedUser() {
            return false;
        }
    },
    /**
     * The six claim-related constants, CLAIMS through CLAIM_REQUEST_DETAIL_HOME, each pass args to
     * their fragment factory. In navigate they pass the same Bundle into a ClaimsRequests screen
     * constructor.
     */
    CLAIMS() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentClaimsWithRequests.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentClaimsWithRequests.TAG;
        }
    },
    CLAIM_DETAIL() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentClaimDetail.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentClaimDetail.TAG;
        }
    },
    CLAIM_DETAIL_ITEM() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentClaimDetailItem.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentClaimDetailItem.TAG;
        }
    },
    CLAIM_FORM() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentClaimForm.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentClaimForm.TAG;
        }
    },
    CLAIM_REPORT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentReport.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentReport.TAG;
        }
    },
    CLAIM_REQUEST_DETAIL_HOME() {

        @Override
        protected Fragment newInstance(Bundle args) {
            return CFragmentClaimRequestDetailHome.newInstance(args);
        }

        @Override
        protected String getTag() {
            return CFragmentClaimRequestDetailHome.TAG;
        }

    },
    /**
     * This is one of twelve constants whose fragment pair is a plain androidx Fragment with an
     * empty tag. navigate never uses that pair for HOME; it shows Phase2Screen.Home(false) and
     * ignores args.
     */
    HOME() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }

    },
    BENEFITS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * navigate has an empty case for this constant. As a result, neither a screen nor this
     * fragment pair is produced when navigating to it, and the callback is not invoked.
     */
    CLAIM_INSURANCE_NEW_PAYER() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * The fragment pair here is the plain Fragment with an empty tag. navigate instead shows the
     * Payers root screen singleton, so any args the caller passes are not used.
     */
    CLAIM_INSURANCE() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * The fragment factory and the screen, ClaimCancelRequestScreen, both receive args. Both sit
     * under the ClaimsRequests grouping even though the constant name differs from the CLAIM_
     * prefix.
     */
    STORNO_REQUEST() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentClaimRequestCancel.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentClaimRequestCancel.TAG;
        }
    },
    /**
     * The fragment factory takes args, but navigate shows the ExaminationsScreen singleton for
     * this item. Any Bundle passed to navigate is therefore discarded for MY_HEALTH.
     */
    MY_HEALTH() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentMyHealth.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentMyHealth.TAG;
        }
    },
    /**
     * Both paths ignore args. The factory calls the no-argument newInstance, and navigate uses
     * VaccineCalendarScreen.INSTANCE; only the detail item below forwards its Bundle.
     */
    VACCINE_CALENDAR() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentVaccineCalendar.newInstance();
        }

        @Override
        public String getTag() {
            return CFragmentVaccineCalendar.TAG;
        }
    },
    VACCINE_CALENDAR_DETAIL() {

        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentVaccineCalendarDetail.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentVaccineCalendarDetail.TAG;
        }
    },
    PAYMENTS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * This is the only constant without a case in navigate, so navigate always reaches open for
     * it. open creates a new plain Fragment and places it in R.id.content_layout under an empty
     * tag, with addToBackStack honoured. Adding a case changes this item to the screen path.
     */
    INSURANCE() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    WALLET() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentWallet.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentWallet.TAG;
        }
    },
    WALLET_SELECT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentWalletSelect.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentWalletSelect.TAG;
        }
    },
    WALLET_ADD_GROUP() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAddGroup.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentAddGroup.TAG;
        }
    },
    /**
     * The fragment factory calls the no-argument newInstance and drops args. navigate, however,
     * does pass args to AddMemberScreen, so the two paths do not see the same input.
     */
    WALLET_ADD_MEMBER() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAddMember.newInstance();
        }

        @Override
        public String getTag() {
            return CFragmentAddMember.TAG;
        }
    },
    WALLET_ABOUT_MEMBER() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAboutMember.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentAboutMember.TAG;
        }
    },
    WALLET_INVITATION() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentInvitation.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentInvitation.TAG;
        }
    },
    /**
     * The constant name differs from both targets. The fragment is CFragmentInvitationUncovered
     * and the screen is Wallet.InsureScreen, each built with args.
     */
    WALLET_INSURE() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentInvitationUncovered.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentInvitationUncovered.TAG;
        }
    },
    WALLET_REFUND() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRefund.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentRefund.TAG;
        }
    },
    WALLET_REFUND_TYPE() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRefundBenefitType.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentRefundBenefitType.TAG;
        }
    },
    WALLET_REFUND_BENEFIT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRefundBenefit.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentRefundBenefit.TAG;
        }
    },
    WALLET_REFUND_RECEIPT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRefundReceipt.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentRefundReceipt.TAG;
        }
    },
    WALLET_REFUND_ATTACHMENT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRefundAttachment.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentRefundAttachment.TAG;
        }
    },
    BANK_CONNECTIONS_LIST() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * The fragment pair is the plain Fragment with an empty tag. navigate builds
     * BankConnectionEditScreen with null instead of args, so a caller's Bundle never reaches this
     * screen through navigate.
     */
    EDIT_BANK_CONNECTION() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    IBAN_EDIT() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentEditIban.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentEditIban.TAG;
        }
    },
    IBAN_ADD() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAddIban.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentAddIban.TAG;
        }
    },
    ENTRUSTED_PERSONS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentEntrustedPersons.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentEntrustedPersons.TAG;
        }
    },
    /**
     * The fragment is created with its constructor rather than a newInstance factory, so args does
     * not reach it on this path. navigate does forward args to ExaminationsSearchScreen.
     */
    MY_HEALTH_SEARCH() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new CFragmentMyHealthSearch();
        }

        @Override
        public String getTag() {
            return CFragmentMyHealthSearch.TAG;
        }
    },
    MY_MEDICAMENTS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentMyMedicaments.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentMyMedicaments.TAG;
        }
    },
    MY_MEDICAMENTS_CHEAPER() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentMyMedicamentsCheaper.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentMyMedicamentsCheaper.TAG;
        }
    },
    MY_EXAMINATIONS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentMyExaminations.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentMyExaminations.TAG;
        }
    },
    /**
     * Like PREVENTION_WITH_DOCTORS, RATING and MY_ACCOUNT, this item returns a literal tag instead
     * of a class TAG field. The value must be kept in step by hand if the class is renamed.
     */
    INTERACTIONS() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return CFragmentInteraction.newInstance(args);
        }

        @Override
        protected String getTag() {
            return "CFragmentInteraction";
        }
    },
    INTERACTIONS_DETAIL() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return CFragmentInteractionDetail.newInstance(args);
        }

        @Override
        protected String getTag() {
            return CFragmentInteractionDetail.TAG;
        }
    },
    SETTINGS() {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    RATING() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentRating.newInstance(args);
        }

        @Override
        public String getTag() {
            return "CFragmentRating";
        }
    },
    /**
     * All blood donor constants build their fragment with a direct constructor and drop args. In
     * navigate, this root item and BLOOD_DONOR_PROFIL use singleton screens, while the other blood
     * donor cases pass args into a new screen.
     */
    BLOOD_DONOR() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorPager();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorPager.TAG;
        }
    },
    BLOOD_DONOR_REGISTRATION_HOME() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentRegisterNewBloodDonor();
        }

        @Override
        protected String getTag() {
            return CFragmentRegisterNewBloodDonor.TAG;
        }
    },
    TO_BLOOD_DONOR_DONATION_DETAIL() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorDonationDetail();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorDonationDetail.TAG;
        }
    },
    TO_BLOOD_DONOR_ACKNOWLEDGMENT_DETAIL() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorAcknowledgmentDetail();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorAcknowledgmentDetail.TAG;
        }
    },
    TO_BLOOD_DONOR_REWARD_DETAIL() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorRewardDetail();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorRewardDetail.TAG;
        }
    },
    /**
     * The fragment and tag are identical to TO_BLOOD_DONOR_REWARD_DETAIL. The two constants differ
     * only in navigate, where this one shows RewardDetailTabsScreen and the other shows
     * RewardDetailScreen.
     */
    TO_BLOOD_DONOR_REWARD_DETAIL_TABS() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorRewardDetail();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorRewardDetail.TAG;
        }
    },
    BLOOD_DONOR_PICKUP_REQUEST() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorPickupRequest();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorPickupRequest.TAG;
        }
    },
    BLOOD_DONOR_ADD_DONATION() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorAddDonation();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorAddDonation.TAG;
        }
    },
    BLOOD_DONOR_ADD_ACKNOWLEDGMENT() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorAddAcknowledgment();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorAddAcknowledgment.TAG;
        }
    },
    BLOOD_DONOR_PROFIL() {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new CFragmentBloodDonorProfile();
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorProfile.TAG;
        }
    },
    ADD_CHILD() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAddChild.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentAddChild.TAG;
        }
    },
    ADD_ENTRUSTED() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentAddEntrustedPerson.newInstance(args);
        }

        @Override
        public String getTag() {
            return CFragmentAddEntrustedPerson.TAG;
        }
    },
    /**
     * The fragment pair is the plain Fragment with an empty tag. navigate reads a boolean from
     * args for this item and passes it to AboutApplicationScreen.
     */
    ABOUT_APP {
        @Override
        public Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        public String getTag() {
            return "";
        }
    },
    /**
     * The fragment factory takes no arguments, and navigate shows the EPobockaScreen singleton.
     * Args is ignored on both paths.
     */
    EPOBOCKA_LOGIN() {
        @Override
        public Fragment newInstance(Bundle args) {
            return CFragmentEPobockaLogin.newInstance();
        }

        @Override
        public String getTag() {
            return CFragmentEPobockaLogin.TAG;
        }
    },
    /**
     * This constant uses direct construction plus a literal tag. navigate shows
     * Settings.MyAccount.RootScreen with a constant false argument, and args is ignored.
     */
    MY_ACCOUNT {
        @Override
        public Fragment newInstance(Bundle args) {
            return new MyAccountFragment();
        }

        @Override
        public String getTag() {
            return "MyAccountFragment";
        }
    },
    CHANGE_LANGUAGE {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        protected String getTag() {
            return "";
        }
    },
    /**
     * The fragment pair is the plain Fragment with an empty tag. navigate reads a reward id from
     * args and builds AddressPickerScreen with it.
     */
    ADDRESS_PICKER {
        @Override
        protected Fragment newInstance(Bundle args) {
            return new Fragment();
        }

        @Override
        protected String getTag() {
            return "";
        }
    },
    /**
     * The semicolon after this body ends the constant list, and the fields and methods shared by
     * all constants follow. This item's fragment and its BloodDonor.ImageDetail screen both
     * receive args.
     */
    IMAGE_DETAIL {
        @Override
        protected Fragment newInstance(Bundle args) {
            return CFragmentBloodDonorImageDetail.newInstance(args);
        }

        @Override
        protected String getTag() {
            return CFragmentBloodDonorImageDetail.TAG;
        }
    };

    /**
     * Holds the enum's simple class name, read once when the enum class is initialised.
     */
    private static final String TAG = ENavigationItem.class.getSimpleName();

    /**
     * Builds this constant's fragment through its own newInstance override and pairs it with
     * getTag. It then uses the four-argument switchAnyContent, which, unlike the screen path,
     * takes a tag, a back-stack flag and the container id. It is private, so inside this enum it
     * runs only from navigate's default branch.
     */
    private void open(IMenuCallback callback, Bundle args, boolean addToBackStack) {
        // Java evaluates arguments left to right, so newInstance runs before getTag. The fragment
        // is always placed into the R.id.content_layout container.
        callback.switchAnyContent(newInstance(args), getTag(), addToBackStack, R.id.content_layout);
    }

    /**
     * Delegates to the four-argument overload with false as the last flag. Behaviour is otherwise
     * identical.
     */
    public void navigate(IMenuCallback callback, Bundle args, boolean addToBackStack) {
        navigate(callback, args, addToBackStack, false);
    }

    /**
     * Dispatches on the receiving constant. Most cases ignore addToBackStack and hand a
     * Phase2Screen to the one-argument switchAnyContent. addToBackStack is read only on the
     * default branch, where it is passed through open. Args is forwarded unchanged, including
     * null; only ABOUT_APP and ADDRESS_PICKER inspect it.
     */
    public void navigate(IMenuCallback callback, Bundle args, boolean addToBackStack, boolean forceAgendaOpening) {
        switch (this) {
            case BLOOD_DONOR:
                // Cases using an INSTANCE share one screen object across every call and ignore
                // args. Cases using new build a fresh screen per call with the caller's Bundle.
                callback.switchAnyContent(Phase2Screen.BloodDonor.RootScreen.INSTANCE);
                break;
            case BLOOD_DONOR_ADD_ACKNOWLEDGMENT:
                // Args reaches the screen constructor exactly as given. No null check is made
                // here, so any handling of a missing Bundle is left to the screen class.
                callback.switchAnyContent(new Phase2Screen.BloodDonor.AddAcknowledgmentScreen(args));
                break;
            case BLOOD_DONOR_ADD_DONATION:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.AddDonationScreen(args));
                break;
            case BLOOD_DONOR_PROFIL:
                callback.switchAnyContent(Phase2Screen.BloodDonor.ProfileScreen.INSTANCE);
                break;
            case BLOOD_DONOR_REGISTRATION_HOME:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.RegistrationScreen(args));
                break;
            case TO_BLOOD_DONOR_DONATION_DETAIL:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.DonationDetailScreen(args));
                break;
            case BLOOD_DONOR_PICKUP_REQUEST:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.PickupRequestScreen(args));
                break;
            case TO_BLOOD_DONOR_ACKNOWLEDGMENT_DETAIL:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.AcknowledgmentDetailScreen(args));
                break;
            case TO_BLOOD_DONOR_REWARD_DETAIL:
                callback.switchAnyContent(new Phase2Screen.BloodDonor.RewardDetailScreen(args));
                break;
            case TO_BLOOD_DONOR_REWARD_DETAIL_TABS:
                // This case is the only thing that separates the tabs variant from
                // TO_BLOOD_DONOR_REWARD_DETAIL, since their fragment pairs are the same. Merging
                // the cases would lose that distinction.
                callback.switchAnyContent(new Phase2Screen.BloodDonor.RewardDetailTabsScreen(args));
                break;
            case HEALTH_INSURANCE_CARDS:
                // This case keeps navigate away from open for HEALTH_INSURANCE_CARDS, whose
                // fragment methods return null.
                callback.switchAnyContent(Phase2Screen.Cards.INSTANCE);
                break;
            case WRITE_US:
                callback.switchAnyContent(Phase2Screen.WriteUsScreen.INSTANCE);
                break;
            case PREVENTION_WITH_DOCTORS:
                callback.switchAnyContent(Phase2Screen.DoctorsScreen.INSTANCE);
                break;
            case TO_PHARMACY:
                // Pharmacy items all use per-call screen instances carrying args. The Pharmacy
                // root screen is therefore not a singleton, unlike the BloodDonor and Payers
                // roots.
                callback.switchAnyContent(new Phase2Screen.Pharmacy.RootScreen(args));
                break;
            case TO_PHARMACY_EXAMINATION:
                callback.switchAnyContent(new Phase2Screen.Pharmacy.PharmacyExaminationScreen(args));
                break;
            case TO_PHARMACY_DETAIL:
                callback.switchAnyContent(new Phase2Screen.Pharmacy.PharmacyDetailScreen(args));
                break;
            case TO_PHARMACY_EMAIL:
                callback.switchAnyContent(new Phase2Screen.Pharmacy.PharmacyEmailScreen(args));
                break;
            case TO_PHARMACY_CHEAPER_MEDICAMENTS:
                callback.switchAnyContent(new Phase2Screen.Pharmacy.PharmacyCheaperMedsScreen(args));
                break;
            // The empty case stops CLAIM_INSURANCE_NEW_PAYER from reaching the default branch.
            case CLAIM_INSURANCE_NEW_PAYER:
                // No callback method is invoked on this path, and the args and addToBackStack
                // parameters are not used.
                break;
            case IN_NEARBY:
                callback.switchAnyContent(new Phase2Screen.InNearbyScreen(args));
                break;
            case IN_NEARBY_DETAIL:
                callback.switchAnyContent(new Phase2Screen.InNearbyDetailScreen(args));
                break;
            case IN_NEARBY_LIST:
                callback.switchAnyContent(new Phase2Screen.InNearbyListScreen(args));
                break;
            case CLAIMS:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.RootScreen(args));
                break;
            case CLAIM_DETAIL:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimDetailScreen(args));
                break;
            case CLAIM_DETAIL_ITEM:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimDetailItemScreen(args));
                break;
            case CLAIM_FORM:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimFormScreen(args));
                break;
            case CLAIM_REPORT:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimReportScreen(args));
                break;
            case CLAIM_REQUEST_DETAIL_HOME:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimRequestDetailHomeScreen(args));
                break;
            case CLAIM_INSURANCE:
                // Maps CLAIM_INSURANCE to the Payers grouping rather than ClaimsRequests. Its
                // fragment pair is the plain Fragment with an empty tag.
                callback.switchAnyContent(Phase2Screen.Payers.RootScreen.INSTANCE);
                break;
            case STORNO_REQUEST:
                callback.switchAnyContent(new Phase2Screen.ClaimsRequests.ClaimCancelRequestScreen(args));
                break;
            case MY_HEALTH:
                // Shows the examinations singleton for MY_HEALTH and ignores args.
                // MY_HEALTH_SEARCH and MY_EXAMINATIONS below do forward their Bundles.
                callback.switchAnyContent(Phase2Screen.ExaminationsScreen.INSTANCE);
                break;
            case PAYMENTS:
                callback.switchAnyContent(Phase2Screen.Payments.RootScreen.INSTANCE);
                break;
            case BANK_CONNECTIONS_LIST:
                callback.switchAnyContent(Phase2Screen.Payments.BankConnectionsScreen.INSTANCE);
                break;
            case EDIT_BANK_CONNECTION:
                // Passes null in place of args. Changing this to forward args would alter what
                // BankConnectionEditScreen receives from every caller.
                callback.switchAnyContent(new Phase2Screen.Payments.BankConnectionEditScreen(null));
                break;
            case WALLET:
                callback.switchAnyContent(new Phase2Screen.Wallet.RootScreen(args));
                break;
            case WALLET_SELECT:
                callback.switchAnyContent(new Phase2Screen.Wallet.SelectScreen(args));
                break;
            case WALLET_ADD_GROUP:
                callback.switchAnyContent(new Phase2Screen.Wallet.AddGroupScreen(args));
                break;
            case WALLET_ADD_MEMBER:
                // Unlike this constant's fragment factory, the screen here receives args.
                callback.switchAnyContent(new Phase2Screen.Wallet.AddMemberScreen(args));
                break;
            case WALLET_ABOUT_MEMBER:
                callback.switchAnyContent(new Phase2Screen.Wallet.AboutMemberScreen(args));
                break;
            case WALLET_INVITATION:
                callback.switchAnyContent(new Phase2Screen.Wallet.InvitationScreen(args));
                break;
            case WALLET_INSURE:
                callback.switchAnyContent(new Phase2Screen.Wallet.InsureScreen(args));
                break;
            case WALLET_REFUND:
                callback.switchAnyContent(new Phase2Screen.Wallet.RefundScreen(args));
                break;
            case WALLET_REFUND_TYPE:
                callback.switchAnyContent(new Phase2Screen.Wallet.RefundTypeScreen(args));
                break;
            case WALLET_REFUND_BENEFIT:
                callback.switchAnyContent(new Phase2Screen.Wallet.RefundBenefitScreen(args));
                break;
            case WALLET_REFUND_RECEIPT:
                callback.switchAnyContent(new Phase2Screen.Wallet.RefundReceiptScreen(args));
                break;
            case WALLET_REFUND_ATTACHMENT:
                callback.switchAnyContent(new Phase2Screen.Wallet.RefundAttachmentScreen(args));
                break;
            case IBAN_EDIT:
                callback.switchAnyContent(new Phase2Screen.Wallet.EditIbanScreen(args));
                break;
            case IBAN_ADD:
                callback.switchAnyContent(new Phase2Screen.Wallet.AddIbanScreen(args));
                break;
            case ENTRUSTED_PERSONS:
                callback.switchAnyContent(new Phase2Screen.Wallet.EntrustedPersonScreen(args));
                break;
            case MY_HEALTH_SEARCH:
                callback.switchAnyContent(new Phase2Screen.ExaminationsSearchScreen(args));
                break;
            case MY_MEDICAMENTS:
                callback.switchAnyContent(new Phase2Screen.MyMedicamentsScreen(args));
                break;
            case MY_MEDICAMENTS_CHEAPER:
                callback.switchAnyContent(new Phase2Screen.MyMedicamentsCheaperScreen(args));
                break;
            case MY_EXAMINATIONS:
                callback.switchAnyContent(new Phase2Screen.MyExaminationsScreen(args));
                break;
            case INTERACTIONS:
                callback.switchAnyContent(new Phase2Screen.InteractionsScreen(args));
                break;
            case INTERACTIONS_DETAIL:
                callback.switchAnyContent(new Phase2Screen.InteractionDetailScreen(args));
                break;
            case SETTINGS:
                // SETTINGS forwards args to its screen even though its fragment pair is the plain
                // Fragment with an empty tag.
                callback.switchAnyContent(new Phase2Screen.Settings.RootScreen(args));
                break;
            case CHANGE_LANGUAGE:
                callback.switchAnyContent(Phase2Screen.ChangeLanguageScreen.INSTANCE);
                break;
            case MY_ACCOUNT:
                // The false argument is fixed. Callers cannot change it through args.
                callback.switchAnyContent(new Phase2Screen.Settings.MyAccount.RootScreen(false));
                break;
            case RATING:
                callback.switchAnyContent(new Phase2Screen.RatingsScreen(args));
                break;
            case ADD_CHILD:
                callback.switchAnyContent(new Phase2Screen.AddAnotherPerson.AddChildScreen(args));
                break;
            case ADD_ENTRUSTED:
                callback.switchAnyContent(new Phase2Screen.AddAnotherPerson.AddEntrustedPersonScreen(args));
                break;
            case ABOUT_APP:
                // Defaults to true so that a null Bundle still yields a valid value. For example,
                // args null gives true, a Bundle without the key gives true, and a Bundle with the
                // key set to false gives false.
                boolean selectedTab = true;
                if (args != null) {
                    // Bundle.getBoolean returns the supplied default when the key is absent, so
                    // true is also the result for a non-null Bundle lacking this entry.
                    selectedTab = args.getBoolean("SELECTED_TAB_EXTRA_KEY", true);
                }
                callback.switchAnyContent(new Phase2Screen.Settings.AboutApplicationScreen(selectedTab));
                break;
            case VACCINE_CALENDAR:
                callback.switchAnyContent(Phase2Screen.VaccineCalendarScreen.INSTANCE);
                break;
            case VACCINE_CALENDAR_DETAIL:
                callback.switchAnyContent(new Phase2Screen.VaccineCalendarDetailScreen(args));
                break;
            case HOME:
                // Like MY_ACCOUNT, HOME builds its screen with a fixed false argument and ignores
                // args.
                callback.switchAnyContent(new Phase2Screen.Home(false));
                break;
            case BENEFITS:
                callback.switchAnyContent(Phase2Screen.Benefits.MainScreen.INSTANCE);
                break;
            case EPOBOCKA_LOGIN:
                callback.switchAnyContent(Phase2Screen.EPobockaScreen.INSTANCE);
                break;
            case ADDRESS_PICKER:
                // Declared as a boxed Long, and the long from getLong is autoboxed on assignment.
                // With args null the id stays 0; with a Bundle holding 42 under the key the screen
                // gets 42; with the key absent it gets 0.
                Long rewardId = 0L;
                if (args != null) {
                    rewardId = args.getLong("REWARD_ID_EXTRA_KEY", 0L);
                }
                callback.switchAnyContent(new Phase2Screen.AddressPickerScreen(rewardId));
                break;
            case IMAGE_DETAIL:
                // The screen class sits under the BloodDonor grouping, matching the
                // CFragmentBloodDonorImageDetail fragment this constant declares.
                callback.switchAnyContent(new Phase2Screen.BloodDonor.ImageDetail(args));
                break;
            // Among the current constants only INSURANCE reaches this branch. Any newly added
            // constant without its own case lands here too and is shown through its fragment pair.
            default:
                open(callback, args, addToBackStack);
                break;
        }


    }

    /**
     * Every constant must implement this. Within the enum it is called only from open, so for
     * navigate only INSURANCE's implementation takes effect; other implementations vary in whether
     * they pass args on.
     */
    protected abstract Fragment newInstance(Bundle args);

    /**
     * Supplies the tag that open hands to switchAnyContent together with the fragment.
     * Implementations return a class TAG field, a string literal, an empty string, or null for
     * HEALTH_INSURANCE_CARDS.
     */
    protected abstract String getTag();

    /**
     * No constant overrides this, so every item returns true.
     */
    public boolean needActiveServices() {
        return true;
    }

    /**
     * The three IN_NEARBY constants override this to return false; all others return true.
     */
    public boolean needCheckLoggedUser() {
        return true;
    }

    /**
     * No constant overrides this, so every item returns false.
     */
    public boolean offlineMode() {
        return false;
    }
}
