/*
 * Sits between the app's screens and three data sources: the REST API behind mRestAdapter, the
 * Room tables behind mDatabase, and user and GPS preferences. Most public methods wrap one
 * endpoint in a NetworkBoundResource variant and return LiveData<Resource<T>>. The cache variants
 * are given one of the repository's MutableLiveData fields, and clearValues resets all of those
 * fields whenever the logged-in flag turns false. The insured-person list flows from the user
 * table into mLiveDataUsers, then through saveUsersInCacheAndDB, which writes the server list back
 * to the database and picks the selected user. Paged screens pass in CLazy holders that are
 * updated in place, and processResourceLiveData chains several requests into one MediatorLiveData.
 */
package sk.fenvitix.vszp.patient.repository;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.CConstant;
import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoEmergency;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoUser;
import sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ETyp;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaPrilohy;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Reklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaVysetrenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaZiadostiOBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.SaldoPolozkaPlatba;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VaccineCalendarSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VseobecnaReklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostPriloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostStorno;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestAddChild;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClenPotvrdenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitSkupinaIban;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonationAddAcknowledgmentData;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonationAddDonationData;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonationAttachmentEdit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonorBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonorRegistration;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBpVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestKontaktnyFormular;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestPreukazPoistenca;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRating;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestReklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestVaccinePerformed;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestZmenaUdajov;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumarClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.DovodReklamacieZS;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.RequestPobocka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaRok;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitZiadostStavCiselnik;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorDeliveryType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseInterakcieLiekov;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMandatoryVaccineSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojeKonto;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOblast;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistenec;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsMap;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseSaldoZoznam;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseVaccineCalendar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseZdravotnaStarostlivost;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.NetworkBoundResource;
import sk.fenvitix.vszp.patient.integration.service.resource.NetworkBoundResourceCache;
import sk.fenvitix.vszp.patient.integration.service.resource.NetworkBoundResourceTempCache;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonationAddDonationData;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonationData;
import sk.fenvitix.vszp.patient.repository.model.CMedicamentInteractions;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPayment;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsDetail;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.CollectionUtils;
import sk.fenvitix.vszp.patient.util.IErrorReader;
import sk.fenvitix.vszp.patient.util.StringUtils;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveData;

import timber.log.Timber;

@Singleton
@SuppressWarnings({"squid:S3516", "squid:S1448", "squid:S1200", "unchecked"})
public class CRepository implements IErrorReader
{
    private static final String TAG = CRepository.class.getSimpleName();

    // Used only to look up string resources while building the maintenance text.
    private final CApplication mApplication;
    private final CDatabase    mDatabase;
    // Not used directly here; it is only handed to each resource constructor together with the
    // adapter and bus.
    private final CKeyStore    mKeyStore;

    private final CRestAdapter mRestAdapter;
    // Registered on in the constructor, and also passed to every resource this class creates.
    private final Bus          mBus;
    private final AppExecutors mAppExecutors;
    private final CAppPreferences mPreferences;

    // Starts as false in the constructor, and each later false value triggers clearValues. getEs
    // also switches on this flag, so every emission, true or false, starts a new users call.
    private final MutableLiveData<Boolean> mLiveDataUserIsLogged          = new MutableLiveData<>();
    // These holders serve as in-memory caches for the NetworkBoundResourceCache calls that receive
    // them. clearValues gives each one an empty or null value. For the blood donor, code-list and
    // vaccine calendar holders, the shouldFetch overrides read that empty or null value to decide
    // whether a network call is needed again.
    private final MutableLiveData<ResponseVaccineCalendar> mLiveDataVaccineCalendar       = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseMandatoryVaccineSection>> mLiveDataVaccineSections = new MutableLiveData<>();
    // Holds the user shown across the app. setUser writes it from both UI and background code, and
    // a forever-observer in the constructor copies a positive user id into preferences. After
    // clearValues it holds a CUserEs whose user is null, so getSelectedUserId falls back to
    // CConstant.INVALID_ID_USER.
    private final MutableLiveData<CUserEs>        mLiveDataUserSelected    = new MutableLiveData<>();
    // Null until the first sync. It becomes true when the server list contains the account owner,
    // and false only when the authentication API reports that activation is allowed.
    // setIsUserOwner posts only on change.
    private final MutableLiveData<Boolean>        mLiveDataUserOwner       = new MutableLiveData<>();
    // Returned as the database side of getEsCall. loadUsersFromDB reads the user table only when
    // this list is empty or a forced reload is requested; otherwise the last posted list is
    // reused.
    private final MutableLiveData<List<CUserEs>> mLiveDataUsers             = new MutableLiveData<>();
    private final MutableLiveData<List<ResponsePreventivnaPrehliadka>> mLiveDataPrevention          = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseOblast>>               mLiveDataArea                = new MutableLiveData<>();
    private final MutableLiveData<ResponseMojeKonto>                  mLiveDataMojeKonto           = new MutableLiveData<>();
    private final MutableLiveData<ResponsePzsMap>                     mLiveDataPzsList             = new MutableLiveData<>();
    private final MutableLiveData<List<Oznamenie>>                    mLiveDataNotifications       = new MutableLiveData<>();
    private final MutableLiveData<ResponseBloodDonor>                 mLiveDataBloodDonor          = new MutableLiveData<>();
    private final MutableLiveData<Oznamenie>  mLiveDataClaimDetail = new MutableLiveData<>();
    private final MutableLiveData<List<BenefitZiadost>>  mLiveDataClaimRequests = new MutableLiveData<>();
    private final MutableLiveData<BenefitZiadost>        mLiveDataClaimRequestDetail      = new MutableLiveData<>();
    private final MutableLiveData<List<DovodReklamacieZS>> mLiveDataClaimReason               = new MutableLiveData<>();
    private final MutableLiveData<ResponseUnclaimedMedicaments> mLiveDataUnclaimedMedicaments    = new MutableLiveData<>();
    // Carries no data and only serves as a trigger for getEs. The constructor gives it a null
    // value so that switchMap has something to emit; setting it again would rebuild the users
    // call.
    private final MutableLiveData<Void>                                                          mLiveDataGetEsReset                = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseOdbornost>>                    mLiveDataExpertise           = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseMojiLekari>> mLiveDataMyDoctors           = new MutableLiveData<>();
    private final MutableLiveData<List<BpVyzva>> mLiveDataBpVyzva               = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseCodeList>>     mLiveBloodDonorDataRewards        = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseCodeList>>     mLiveBloodDonorDataRewardType     = new MutableLiveData<>();
    private final MutableLiveData<List<ResponseCodeList>>                                        mLiveDataBloodDonorType            = new MutableLiveData<>();
    // Reused as scratch space by prepareMaintenanceString. It is reset to length zero at the start
    // of each pass, so text from earlier passes does not pile up.
    private final StringBuilder                              mStringBuilder               = new StringBuilder();
    // The empty string stands for "no maintenance planned". getMaintenanceString then falls back
    // to the error code's own message.
    private       String                                                                         mMaintenanceString                 = "";

    // Kept as a field so the Room query LiveData observed forever in the constructor stays
    // referenced for the repository's lifetime.
    private final LiveData<List<CMaintenance>> mLiveDataMaintenaces;

    @Inject
    public CRepository(CApplication application, CDatabase database, CKeyStore keyStore, CRestAdapter restAdapter, Bus bus, AppExecutors appExecutors, CAppPreferences prefs)
    {
        mApplication = application;
        mDatabase = database;
        mKeyStore = keyStore;
        mRestAdapter = restAdapter;
        mBus = bus;
        mAppExecutors = appExecutors;
        mPreferences = prefs;


        // Registers this instance on the same Bus that every resource receives.
        bus.register(this);

        // switchMap in getEs only reacts once its source holds a value, even a null one. Without
        // this call, getEs would never emit.
        mLiveDataGetEsReset.setValue(null);

        // Set before the observer is added. observeForever delivers a value that is already
        // present, so clearValues also runs at registration time, not only on later logouts.
        mLiveDataUserIsLogged.setValue(false);
        mLiveDataUserIsLogged.observeForever(aBoolean -> {
            if (Boolean.FALSE.equals(aBoolean))
            {
                clearValues();
            }
        });

        // Each change to the maintenance table rebuilds mMaintenanceString. Because the
        // observation is forever, the text stays current even when no screen is showing.
        mLiveDataMaintenaces = database.daoMaintenance().getMaintenancesLiveData();
        mLiveDataMaintenaces.observeForever(this::prepareMaintenanceString);

        // Observing forever keeps the GPS preference LiveData active for the repository's whole
        // life; the observer itself only logs.
        prefs.getGpsPrefs().getGpsPrefLiveData().observeForever(location -> Log.d(TAG, "Config Location loaded"));

        // Writes the selection back to preferences only for a real user with an id above zero. The
        // placeholder CUserEs set by clearValues, whose user is null, therefore never overwrites
        // the stored id. For example, selecting a user with id 42 stores 42.
        mLiveDataUserSelected.observeForever(cUserEs -> {
            if(cUserEs  != null && cUserEs.user != null && cUserEs.user.getId() > 0) {
                mPreferences.getUserPrefs().setSelectedUserId(cUserEs.user.getId());
            }
        });

        // Gives every holder a starting value before any screen subscribes. getOblasti, for
        // example, then starts from an empty list rather than from an unset holder.
        clearValues();
    }

    //<editor-fold desc="clearData" defaultstate="collapsed">
    private void clearValues()
    {
        // Most holders are reset with setValue, which LiveData allows only on the main thread, so
        // clearValues must run there. This holds for the login observer, because setIsLoggedUser
        // also uses setValue. The notification and vaccine-section lists use postValue, so those
        // two resets arrive a little later.
        mLiveDataVaccineCalendar.setValue(null);
        // A CUserEs with all three parts null, not a null holder value, so observers that read
        // .user get a null user instead of a null object.
        mLiveDataUserSelected.setValue(new CUserEs(null, null, null));
        mLiveDataUserOwner.setValue(null);
        mLiveDataUsers.setValue(new ArrayList<>());
        mLiveDataPrevention.setValue(new ArrayList<>());
        mLiveDataArea.setValue(new ArrayList<>());
        mLiveDataMojeKonto.setValue(new ResponseMojeKonto());
        mLiveDataPzsList.setValue(new ResponsePzsMap());
        mLiveDataNotifications.postValue(new ArrayList<>());
        mLiveDataVaccineSections.postValue(new ArrayList<>());
        mLiveDataClaimDetail.setValue(new Oznamenie());
        mLiveDataClaimRequests.setValue(new ArrayList<>());
        mLiveDataClaimRequestDetail.setValue(new BenefitZiadost());
        mLiveDataUnclaimedMedicaments.setValue(new ResponseUnclaimedMedicaments());
        mLiveDataClaimReason.setValue(new ArrayList<>());
        // Null here makes the shouldFetch check in getBloodDonor fetch again after a new login,
        // even when refresh is false.
        mLiveDataBloodDonor.setValue(null);
        // Empty lists make the shouldFetch checks of the three code-list getters fetch again.
        // Collections.emptyList cannot be added to, so any code that fills these lists must
        // replace the value rather than add items to it.
        mLiveBloodDonorDataRewards.setValue(Collections.emptyList());
        mLiveBloodDonorDataRewardType.setValue(Collections.emptyList());
        mLiveDataBloodDonorType.setValue(Collections.emptyList());
        mLiveDataExpertise.setValue(new ArrayList<>());
        mLiveDataMyDoctors.setValue(new ArrayList<>());
        mLiveDataBpVyzva.setValue(new ArrayList<>());

    }
    //</editor-fold>

    //<editor-fold desc="Cache get data" defaultstate="collapsed">
    public LiveData<Resource<List<ResponseOblast>>> getOblasti()
    {
        // The area list lives in mLiveDataArea, so it survives across screens until the next
        // logout.
        return new NetworkBoundResourceCache<List<ResponseOblast>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataArea)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseOblast>>> createCall()
            {
                return mRestAdapter.getVszpApi().getOblasti();
            }
        }.asLiveData();
    }

    // Makes no network call. It reads the account object currently held in mLiveDataMojeKonto, the
    // same holder that getMojeKonto passes to its cache resource. It returns null only when that
    // holder has no value.
    public Boolean getDieta15Plus()
    {
        return  mLiveDataMojeKonto.getValue() != null ? mLiveDataMojeKonto.getValue().getDieta15Plus() : null;
    }

    public LiveData<Resource<ResponseMojeKonto>> getMojeKonto()
    {
        // Backed by mLiveDataMojeKonto, which is also what getDieta15Plus reads synchronously.
        return new NetworkBoundResourceCache<ResponseMojeKonto>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataMojeKonto)
        {
            @Override
            protected LiveData<ApiResponse<ResponseMojeKonto>> createCall()
            {
                return mRestAdapter.getVszpApi().getMojeKonto();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Obalka>> getClaimStateMedicament(final Long idVztahKVszp, final String kodLieku, final Long datumPredpisu, final String kodPredpisujucehoLekara)
    {
        // Uses the temporary-cache variant without any repository field, so the result exists only
        // in the returned LiveData. Each call sends a new request, and clearValues does not affect
        // it.
        return new NetworkBoundResourceTempCache<Obalka>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Obalka>> createCall()
            {
                return mRestAdapter.getVszpApi().getStavRLK(idVztahKVszp, kodLieku, datumPredpisu, kodPredpisujucehoLekara);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Obalka>> getClaimStateExamination(final Long idVztahKVszp, final String kodLekara, final Long datumNavstevy)
    {
        // Same pattern as getClaimStateMedicament, but it sends the doctor code and visit time
        // instead of the medicament and prescription fields.
        return new NetworkBoundResourceTempCache<Obalka>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Obalka>> createCall()
            {
                return mRestAdapter.getVszpApi().getStavRMV(idVztahKVszp, kodLekara, datumNavstevy);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CUserEs>>> getEs()
    {
        // Uses the non-forced path, so the user table is read only when mLiveDataUsers is still
        // empty.
        return getEs(false);
    }

    public LiveData<Resource<List<CUserEs>>> getEs(Boolean forceOfflineUpdate)
    {
        // Builds a new getEsCall for every emission of mLiveDataGetEsReset and for every emission
        // of the login flag; the isLogged value is not inspected. For example, a logout followed
        // by a login emits false and then true, so two new calls are started, each reading the
        // table and then fetching from the server.
        return Transformations.switchMap(mLiveDataGetEsReset, input -> Transformations.switchMap(getIsLoggedUserLiveData(), isLogged -> getEsCall(forceOfflineUpdate)));
    }

    public LiveData<Resource<List<CUserEs>>> getEsCall()
    {
        // Non-forced shortcut for callers that do not need the reset and login switching of getEs.
        return getEsCall(false);
    }

    public LiveData<Resource<List<CUserEs>>> getEsCall(Boolean forceOfflineUpdate)
    {
        // Combines the local user table with the server list. The table feeds mLiveDataUsers
        // first, and shouldFetch always returns true, so a server fetch always follows and its
        // result is merged through saveUsersInCacheAndDB.
        return new NetworkBoundResource<List<CUserEs>, List<ResponseEs>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<List<CUserEs>> loadFromDb()
            {
                // The table read is handed to doInBackground. The method returns the live holder
                // right away, and the holder is filled when loadUsersFromDB posts its list.
                doInBackground(() -> loadUsersFromDB(forceOfflineUpdate));

                return mLiveDataUsers;
            }

            @Override
            protected boolean shouldFetch(List<CUserEs> data)
            {
                // Returning true means even a full cached list is refreshed from the server on
                // each call.
                return true;
            }

            @Override
            protected void saveCallResult(List<ResponseEs> data)
            {
                // Runs the full merge: it writes the user table, deletes users the server no
                // longer returns, picks the selected user and posts the list.
                saveUsersInCacheAndDB(data);
            }


            @Override
            protected LiveData<ApiResponse<List<ResponseEs>>> createCall()
            {
                // The two fixed string arguments are passed to the API as they stand.
                return mRestAdapter.getVszpApi().getEs("POIS", "P");
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseEs>>> postOwnerActivation()
    {
        // Sends the owner-activation request. The returned person list is merged into the user
        // table just like a getEs response.
        return new NetworkBoundResourceTempCache<List<ResponseEs>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected void saveCallResult(List<ResponseEs> data)
            {
                saveUsersInCacheAndDB(data);

                // After the merge, the raw server list is also posted to the inherited
                // mLiveDataCache, so the caller receives the response and not the merged CUserEs
                // list.
                mLiveDataCache.postValue(data);
            }

            @Override
            protected LiveData<ApiResponse<List<ResponseEs>>> createCall()
            {
                return mRestAdapter.getVszpApi().postVlastnikZiadost();
            }
        }.asLiveData();
    }

    //</editor-fold>

    //<editor-fold desc="DB get data" defaultstate="collapsed">

    public LiveData<Long> getSelectedUserIdLiveData()
    {
        // A preference-backed LiveData of the stored user id, which the forever-observer on
        // mLiveDataUserSelected keeps up to date.
        return mPreferences.getUserPrefs().getSelectedUserIdLiveData();
    }

    public LiveData<CUser> getUserByVszpId(Long vszpId) {
        // Looks the user up by the vszp relation id rather than by the primary id that
        // getUserByIdLiveData uses.
        return mDatabase.daoUser().getUserByVszpIdLiveData(vszpId);
    }

    /**
     * Objekt {@link CUserEs#responseEs} je {@code null}
     */
    private void loadUsersFromDB(Boolean forceUpdate)
    {
        // Reads the table only when forced or when mLiveDataUsers holds nothing yet. A list that
        // is already filled is left as it is, so a later non-forced call does not reset the
        // selection.
        if (forceUpdate || mLiveDataUsers == null || mLiveDataUsers.getValue() == null || mLiveDataUsers.getValue().size() == 0) {
            final CDaoUser daoUser = mDatabase.daoUser();
            final CDaoEmergency daoEmergency = mDatabase.daoEmergency();
            final ArrayList<CUserEs> tempList = new ArrayList<>();

            // The stored id is compared with both the primary id and the vszp id of each row,
            // because either one may have been written to preferences.
            Long prefSelectedUserId = mPreferences.getUserPrefs().getSelectedUserId();
            CUserEs preferedSelectedUserEs = null;
            CUserEs firstUserEs = null;
            boolean isValidPrefId = false;
            List<CUser> usersFromDb = daoUser.getUsers();

            if(usersFromDb != null && usersFromDb.size() > 0) {
                for (int i = 0, size = usersFromDb.size(); i < size; i++) {
                    CUser item = usersFromDb.get(i);
                    if (item != null) {
                        Long userId = item.getId();
                        // Each row is paired with its emergency record. responseEs stays null,
                        // since no server data exists at this point.
                        CUserEs userEs = new CUserEs(item, null, daoEmergency.getEmergencyByUserId(userId));
                        usersFromDb.add(item);
                        tempList.add(userEs);

                        // A match sets the preferred user. Every other row overwrites firstUserEs,
                        // so after the loop it holds the last unmatched row in table order.
                        // Example: rows with ids 5, 7 and 9 and a stored id of 7 make 7 preferred
                        // and leave firstUserEs at 9.
                        if (Objects.equals(userId, prefSelectedUserId) || Objects.equals(prefSelectedUserId, item.getVszpId())) {
                            isValidPrefId = true;
                            preferedSelectedUserEs = userEs;
                        }
                        else {
                            firstUserEs = userEs;
                        }
                    }
                }
            }

            // The selected user is posted with postValue, because this runs inside doInBackground,
            // and then moved to the front. Example: rows 5, 7, 9 with 7 preferred are posted as 7,
            // 5, 9; with no match they become 9, 5, 7.
            if(isValidPrefId) {
                setUser(preferedSelectedUserEs, true);
                reorderToFirst(preferedSelectedUserEs, tempList);
            }
            else {
                setUser(firstUserEs, true);
                reorderToFirst(firstUserEs, tempList);
            }
            mLiveDataUsers.postValue(tempList);
        }
    }

    // Merges a server person list into the user table and the in-memory list. The selected user is
    // chosen in this order: stored preference, then account owner, then fallback. The owner flag
    // is updated, and rows whose ids the server did not return are deleted.
    private void saveUsersInCacheAndDB(List<ResponseEs> data) {
        CDaoUser daoUser = mDatabase.daoUser();
        CDaoEmergency daoEmergency = mDatabase.daoEmergency();

        ArrayList<CUserEs> tempList;
        ArrayList<CUser> tempListDB;
        Long prefSelectedUserId = mPreferences.getUserPrefs().getSelectedUserId();
        CUserEs preferredSelectedUserEs = null;
        CUserEs firstUserEs = null;
        CUserEs ownerUserEs = null;
        HashSet<Long> existingUserIds;
        boolean isValidPrefId = false;
        tempList = new ArrayList<>();
        tempListDB = new ArrayList<>();
        existingUserIds = new HashSet<>();

        if(data != null && data.size() > 0) {
            // Walks the response from the last item to the first, so tempList ends up in reverse
            // response order. The fallback firstUserEs and the owner each end up as the earliest
            // matching item in response order.
            for (int i = data.size() - 1; i >= 0; i--) {
                ResponseEs item = data.get(i);
                if (item != null) {
                    Long esId = item.getId();
                    // The existing row is looked up only to carry over its image path and
                    // emergency data. Every other column is rebuilt from the server response, and
                    // the last constructor argument is always null.
                    CUser existing = daoUser.getUserById(esId);
                    CUser userDB = new CUser(
                            esId,
                            item.getMeno(),
                            item.getPriezvisko(),
                            item.getNickname(),
                            item.getRc(),
                            item.getVztahKVsZPId(),
                            item.getSubjetkId(),
                            item.getPriznakVlastnikKonta(),
                            existing != null ? existing.getImagePath() : null,
                            null
                    );

                    // The emergency record is loaded only for users that were already stored. A
                    // person who is new in this response starts with no emergency data.
                    CUserEs userEs = new CUserEs(userDB,
                            item,
                            existing != null ? daoEmergency.getEmergencyByUserId(esId) : null);
                    existingUserIds.add(esId);
                    tempListDB.add(userDB);
                    tempList.add(userEs);

                    // As in loadUsersFromDB, the stored id may equal either the server id or the
                    // vszp relation id.
                    if (esId.equals(prefSelectedUserId) || Objects.equals(prefSelectedUserId, item.getVztahKVsZPId())) {
                        isValidPrefId = true;
                        preferredSelectedUserEs = userEs;
                    } else {
                        firstUserEs = userEs;
                    }

                    // When more than one item carries the owner mark, the backward walk leaves
                    // ownerUserEs at the first such item in response order.
                    if (Boolean.TRUE.equals(userEs.responseEs.getPriznakVlastnikKonta())) {
                        ownerUserEs = userEs;
                    }

                }
            }
        }

        if(ownerUserEs != null){
            // When an owner was found, the flag is set to true without any further request.
            setIsUserOwner(true);
        }else{
            try
            {
                // execute() is a blocking Retrofit call, so this method must run off the main
                // thread. The flag becomes false only when the server reports that activation is
                // allowed; any other answer or an IOException leaves it unchanged.
                Response<ResponseOverenie> response = mRestAdapter.getVszpAuthApi().getOverenie().execute();
                if(response != null && response.body() != null && Boolean.TRUE.equals(response.body().getPovolenaAktivacia())){
                    setIsUserOwner(false);
                }

            }
            catch (IOException e)
            {
                Timber.tag(TAG).w(e);
            }

        }

        // Example: the response lists A (id 1), B (id 2, owner) and C (id 3), so tempList is C, B,
        // A. A stored id of 3 selects C and the order stays C, B, A. A stored id of 99 selects
        // owner B and gives B, C, A.
        if(isValidPrefId) {
            setUser(preferredSelectedUserEs, true);
            reorderToFirst(preferredSelectedUserEs, tempList);
        }
        else if(ownerUserEs != null) {
            setUser(ownerUserEs, true);
            reorderToFirst(ownerUserEs, tempList);
        }
        else {
            // With an empty or all-null response, firstUserEs is null, so the selection is set to
            // null and the posted list is empty.
            setUser(firstUserEs, true);
            reorderToFirst(firstUserEs, tempList);
        }

        // Rows are inserted before the deletion below, so users present in this response are kept
        // in the table.
        if(tempList.size() > 0)
            daoUser.insertUsers(tempListDB);

        // Removes users, and their emergency rows, that are absent from this response. An empty
        // response skips this block, so an empty server answer does not clear the table.
        if(existingUserIds.size() > 0 ){
            try{
                ArrayList<Long> tempListIds = new ArrayList<>(existingUserIds);
                daoUser.deleteNotIn(tempListIds);
                mDatabase.daoEmergency().deleteNotIn(tempListIds);
            }
            catch (Exception e){
                Log.e(TAG, "Cannot remove obsolete user.", e);
            }
        }
        // Posted rather than set, because this runs on a background thread.
        mLiveDataUsers.postValue(tempList);
    }

    private void reorderToFirst(CUserEs existPrefSelectedUserEs, ArrayList<CUserEs> tempList) {
        // indexOf relies on CUserEs equality. A user already at index 0, or one not found (-1),
        // leaves the list as it is. Example: [C, B, A] with B moves B to get [B, C, A].
        if(existPrefSelectedUserEs != null) {
            int posCurSelected = tempList.indexOf(existPrefSelectedUserEs);
            if(posCurSelected > 0) {
                tempList.remove(posCurSelected);
                tempList.add(0, existPrefSelectedUserEs);
            }
        }
    }

    public LiveData<Resource<Void>> postBpVyzva(final RequestBpVyzva request)
    {
        // A one-shot request whose only result is the request status.
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return mRestAdapter.getVszpApi()
                                   .postBpVyzva(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<BpVyzva>>> getBpVyzva()
    {
        // The list is kept in mLiveDataBpVyzva, which clearValues empties on logout.
        return new NetworkBoundResourceCache<List<BpVyzva>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataBpVyzva)
        {
            @Override
            protected LiveData<ApiResponse<List<BpVyzva>>> createCall()
            {
                return mRestAdapter.getVszpApi()
                                   .getBpVyzva();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponsePreventivnaPrehliadka>>> getPreventivnaPrehliadka(final Long vztahKVsZPId)
    {
        // Cached in mLiveDataPrevention. The holder is shared, so a second person's request reuses
        // the same holder as the first.
        return new NetworkBoundResourceCache<List<ResponsePreventivnaPrehliadka>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataPrevention)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponsePreventivnaPrehliadka>>> createCall()
            {
                return mRestAdapter.getVszpApi().getPreventivnaPrehliadka(vztahKVsZPId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseMojiLekari>>> getMojiLekari(final Long vztahKVsZPId)
    {
        // Cached in the shared mLiveDataMyDoctors holder, in the same way as the prevention list.
        return new NetworkBoundResourceCache<List<ResponseMojiLekari>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataMyDoctors)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseMojiLekari>>> createCall()
            {
                return mRestAdapter.getVszpApi().getMojiLekari(vztahKVsZPId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postContactForm(final RequestKontaktnyFormular request)
    {
        // Submits the contact form; nothing is cached.
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return mRestAdapter.getVszpApi().postKontaktnyFormular(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseChildRequest>> postChildRequest(final RequestAddChild request)
    {
        // The response body is delivered only through the returned LiveData.
        return new NetworkBoundResourceTempCache<ResponseChildRequest>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseChildRequest>> createCall()
            {
                return mRestAdapter.getVszpApi().postChildRequest(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Void>> postZmenaUdajov(final RequestZmenaUdajov request)
    {
        // A one-shot submission of changed personal data.
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return mRestAdapter.getVszpApi().postZmenaUdajov(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Void>> postInsuranceCardForm(final RequestPreukazPoistenca request)
    {
        // A one-shot insurance card request.
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return mRestAdapter.getVszpApi().postPreukazpoistenca(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CUser>>> getUsersFromDb()
    {
        // Reads only the Room user table. shouldFetch returns false, createCall returns an
        // already-failed ApiResponse placeholder and saveCallResult does nothing, so the result
        // follows the table's LiveData.
        return new NetworkBoundResource<List<CUser>, Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(List<CUser> data)
            {
                return false;
            }

            @Override
            protected LiveData<List<CUser>> loadFromDb()
            {
                return mDatabase.daoUser().getUsersLiveData();
            }

            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return CAbsentLiveData.createData(new ApiResponse<Void>(new Throwable()));
            }

            @Override
            protected void saveCallResult(Void data) { }
        }.asLiveData();
    }

    public LiveData<Resource<ResponsePoistenec>> getPoisindplat(final Long vztahKVsZPId)
    {
        // Also used inside getMandatoryVaccineCalendarData to read the birth date for the age
        // calculation.
        return new NetworkBoundResourceTempCache<ResponsePoistenec>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
                {
                    @Override
                    protected LiveData<ApiResponse<ResponsePoistenec>> createCall()
                    {
                        return mRestAdapter.getVszpApi().getPoisindplatWallet(vztahKVsZPId);
                    }
                }
                .asLiveData();
    }
    public LiveData<Resource<ResponsePzsMap>> getPzsMap(final CRequestPzsMap request)
    {
        // The map result is kept in mLiveDataPzsList, so the last map view stays available until
        // logout.
        return new NetworkBoundResourceCache<ResponsePzsMap>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataPzsList)
        {
            @Override
            protected LiveData<ApiResponse<ResponsePzsMap>> createCall()
            {
                // The facility-type enums are turned into their string values and joined with
                // commas. For example, two selected types with values X and Y are sent as "X,Y".
                List<String> typyZariadenia = CollectionUtils.map(request.typZariadenia, EPzsTypZariadenia::getValue);
                String typyZariadeniaString = StringUtils.INSTANCE.toString(typyZariadenia, ",");
                String strOdborSkupinaZ = StringUtils.INSTANCE.toString(request.odbornostSkupina, ",");
                return mRestAdapter.getVszpApi().getPzsMap(request.precision, request.threshold, request.topLat, request.leftLon, request.bottomLat, request.rightLon, request.fulltext, typyZariadeniaString, strOdborSkupinaZ, request.eRecept, request.zazmluvnenost, request.autentifikaciaVLekarni);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseOdbornost>>> getOdbornost()
    {
        // The specialty list is cached in mLiveDataExpertise.
        return new NetworkBoundResourceCache<List<ResponseOdbornost>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataExpertise)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseOdbornost>>> createCall()
            {
                return mRestAdapter.getVszpApi().getOdbornost();
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseUnclaimedMedicaments>> getUnclaimedMedicaments(final Long idVztahKVszp)
    {
        return new NetworkBoundResourceCache<ResponseUnclaimedMedicaments>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataUnclaimedMedicaments)
        {
            @Override
            protected LiveData<ApiResponse<ResponseUnclaimedMedicaments>> createCall()
            {
                //zrus puvodni data, reakce jen na nove
                mLiveDataUnclaimedMedicaments.setValue(new ResponseUnclaimedMedicaments());
                // Sends only the relation id; the cached holder is replaced just above.
                return mRestAdapter.getVszpApi().getNevybrateLieky(idVztahKVszp);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Oznamenie>> getClaimDetail(final Long ziadostId, final Boolean ePobocka)
    {
        // Cached in mLiveDataClaimDetail, so opening a second claim detail replaces the first one
        // in the shared holder.
        return new NetworkBoundResourceCache<Oznamenie>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataClaimDetail)
        {
            @Override
            protected LiveData<ApiResponse<Oznamenie>> createCall()
            {
                // The third query argument is always null on this path.
                return mRestAdapter.getVszpApi().getREXziadostId(ziadostId, ePobocka, null);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Oznamenie>>> getNotifications(Long poistenecId)
    {
        // Restricted to the notification claim type by sending the name of EClaimType.OZN.
        return new NetworkBoundResourceCache<List<Oznamenie>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataNotifications)
        {
            @Override
            protected LiveData<ApiResponse<List<Oznamenie>>> createCall()
            {
                return mRestAdapter.getVszpApi().getOznamenie(poistenecId, EClaimType.OZN.getName());
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Oznamenie>>> getClaims(Long poistenecId)
    {
        // Unlike getNotifications, this uses the temporary cache, so the claims list is not shared
        // between screens.
        return new NetworkBoundResourceTempCache<List<Oznamenie>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<Oznamenie>>> createCall()
            {
                return mRestAdapter.getVszpApi().getClaims(poistenecId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<DovodReklamacieZS>>> getClaimReason()
    {
        // The reason list is cached in mLiveDataClaimReason.
        return new NetworkBoundResourceCache<List<DovodReklamacieZS>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataClaimReason)
        {
            @Override
            protected LiveData<ApiResponse<List<DovodReklamacieZS>>> createCall()
            {
                return mRestAdapter.getVszpApi().getDovodReklamacieZS();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<BenefitZiadost>>> getClaimRequests(final Long poistenecId, int rok, List<String> stav)
    {
        return new NetworkBoundResourceCache<List<BenefitZiadost>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataClaimRequests)
        {
            @Override
            protected LiveData<ApiResponse<List<BenefitZiadost>>> createCall()
            {
                // The state filter is joined with commas, so ["A", "B"] is sent as "A,B".
                String strStav = StringUtils.INSTANCE.toString(stav, ",");
                return mRestAdapter.getVszpApi().getBenefitZiadost(poistenecId, rok, strStav);
            }
        }.asLiveData();
    }

    public LiveData<Resource<BenefitZiadost>> getClaimRequest(final Long claimRequestId)
    {
        // Cached in the shared mLiveDataClaimRequestDetail holder, which clearValues resets to a
        // new empty BenefitZiadost.
        return new NetworkBoundResourceCache<BenefitZiadost>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataClaimRequestDetail)
        {
            @Override
            protected LiveData<ApiResponse<BenefitZiadost>> createCall()
            {
                return mRestAdapter.getVszpApi().getBenefitZiadostId(claimRequestId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> sendClaim(final Long idVztahKVszp, final EKodTypZmeny claimType, final Reklamacia claim, final Long idAttachment)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // The request always uses ETyp.N and carries the given change type, both on the
                // request and on the attachment.
                RequestPobocka requestPobocka = new RequestPobocka();
                requestPobocka.setTyp(ETyp.N);
                requestPobocka.setTypZmeny(claimType);
                // At most one claim field is filled, chosen by the runtime subclass. A Reklamacia
                // of any other subclass is sent with none of the four fields set.
                if (claim instanceof VseobecnaReklamacia) {
                    requestPobocka.setVseobecnaReklamacia(((VseobecnaReklamacia)claim));
                }
                else if (claim instanceof ReklamaciaLieku) {
                    requestPobocka.setReklamaciaLieku((ReklamaciaLieku)claim);
                }
                else if (claim instanceof ReklamaciaVysetrenia) {
                    requestPobocka.setReklamaciaVysetrenia((ReklamaciaVysetrenia)claim);
                }
                else if (claim instanceof ReklamaciaZiadostiOBenefit) {
                    requestPobocka.setReklamaciaZiadostiOBenefit((ReklamaciaZiadostiOBenefit)claim);
                }

                // A single attachment id becomes a one-item list. A null id leaves prilohy unset
                // instead of sending an empty list.
                if(idAttachment != null) {
                    List<PobockaPrilohy> attachments = new ArrayList<>();
                    PobockaPrilohy newAtt = new PobockaPrilohy();
                    newAtt.setId(idAttachment);
                    newAtt.setTypZmeny(claimType);
                    attachments.add(newAtt);
                    requestPobocka.setPrilohy(attachments);
                }
                return mRestAdapter.getVszpApi().postREXZmena(idVztahKVszp, requestPobocka);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> sendEmail(final Long idVztahKVszp, final String eanCode, final String email)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Sends the e-prescription code and the target address for this relation; nothing
                // is cached.
                return mRestAdapter.getVszpApi().postEreceptEmail(idVztahKVszp, eanCode, email);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Pzs>> getPzsDetail(final CRequestPzsDetail requestPzsDetail)
    {
        return new NetworkBoundResourceTempCache<Pzs>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Pzs>> createCall()
            {
                // Only the id is read from the request object.
                return mRestAdapter.getVszpApi().getPzsDetail(requestPzsDetail.getId());
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseGenerikum>> getGenericsForCheaperMeds(long poistenecId, final String kodLieku, final Double doplatokPacienta, Double doplatokZP, final Long page, final Long size)
    {
        return new NetworkBoundResourceTempCache<ResponseGenerikum>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseGenerikum>> createCall()
            {
                // A single-page call whose page and size come from the caller. The paged variant
                // that merges pages is getGenerikumForUser.
                return mRestAdapter.getVszpApi().getGenerikumForUser(poistenecId, kodLieku, doplatokPacienta, doplatokZP, page, size);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<LiekovaUspora>>> getUspora(final Long poistenecId)
    {
        return new NetworkBoundResourceTempCache<List<LiekovaUspora>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<LiekovaUspora>>> createCall()
            {
                // The savings list is returned without caching.
                return mRestAdapter.getVszpApi().getUspora(poistenecId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponsePzsList>> getPzsClosestPharmacy(Double lat, Double lon)
    {
        return new NetworkBoundResourceTempCache<ResponsePzsList>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponsePzsList>> createCall()
            {
                // Asks for page 0 with size 1, so at most one pharmacy near the given coordinates
                // comes back. The literal true sits in the argument slot where getPzsList passes
                // request.eRecept.
                return mRestAdapter.getVszpApi().getPzsList(lat, lon, null, null, null, null, null, EPzsTypZariadenia.PHARMACY.getValue(), null, true, null, null, null, 0L, 1L);
            }
        }.asLiveData();
    }

    private LiveData<Resource<ResponseInterakcieLiekov>> getInteraction(CMedicamentInteractions.EInteractionType type, Long poistenecId, List<String> kodyLiekov)
    {
        // An empty code list is sent as a null filter rather than an empty string. ["A", "B"]
        // becomes "A,B". An empty list, however, throws no error.
        String joined = kodyLiekov.isEmpty() ? null : TextUtils.join(",", kodyLiekov);
        return new NetworkBoundResourceTempCache<ResponseInterakcieLiekov>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseInterakcieLiekov>> createCall()
            {
                // Both severities use the same fixed paging, page 0 with 100 items, so
                // interactions beyond the first 100 are not requested.
                return (type == CMedicamentInteractions.EInteractionType.IMPORTANT) ?
                        mRestAdapter.getVszpApi().getInterakciaLiekovZavazne(poistenecId, 0, 100, joined) :
                        mRestAdapter.getVszpApi().getInterakciaLiekovMenejZavazne(poistenecId, 0, 100, joined);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CMedicamentInteractions>> getInteractions(Long poistenecId, List<String> kodyLiekov)
    {
        // Runs the two severity requests at once and merges them into one CMedicamentInteractions.
        // The result is SUCCESS only after both have arrived, and one error from either request
        // ends the merge.
        MediatorLiveData<Resource<CMedicamentInteractions>> mediatorLiveData = new MediatorLiveData<>();

        // The starting LOADING value carries a new CMedicamentInteractions, so both observers can
        // put their results into the same interaction map.
        mediatorLiveData.setValue(Resource.loading(new CMedicamentInteractions()));
        mediatorLiveData.addSource(getInteraction(CMedicamentInteractions.EInteractionType.IMPORTANT, poistenecId, kodyLiekov), (Observer<Resource<ResponseInterakcieLiekov>>) resource -> {
            Resource<CMedicamentInteractions> resourceMediator = mediatorLiveData.getValue();
            // Once an error has been set, its data is null and later emissions are ignored by this
            // check. A late success therefore cannot replace the error.
            if(resourceMediator.status != Status.ERROR) {
                if(resource != null && Status.SUCCESS.equals(resource.status) && resource.data != null) {
                    resourceMediator.data.getInteractionMap().put(CMedicamentInteractions.EInteractionType.IMPORTANT, resource.data.getContent());
                    // Whichever severity arrives first leaves the result LOADING. The second one
                    // finds the other key present and switches to SUCCESS. Example: IMPORTANT
                    // arrives and gives LOADING; LESS_IMPORTANT follows and gives SUCCESS with
                    // both lists.
                    Status status = resourceMediator.data.getInteractionMap().containsKey(CMedicamentInteractions.EInteractionType.LESS_IMPORTANT) ? Status.SUCCESS : Status.LOADING;

                    mediatorLiveData.setValue(status == Status.LOADING ? Resource.loading(resourceMediator.data) : Resource.success(resourceMediator.data));
                }
                else if(resource != null && resource.status == Status.ERROR) {
                    // An error from either source replaces the whole result with a GENERAL error
                    // and no data.
                    mediatorLiveData.setValue(Resource.error(null, null, EErrorCode.GENERAL));
                }
            }
        });
        mediatorLiveData.addSource(getInteraction(CMedicamentInteractions.EInteractionType.LESS_IMPORTANT, poistenecId, kodyLiekov), (Observer<Resource<ResponseInterakcieLiekov>>) resource -> {
            Resource<CMedicamentInteractions> resourceMediator = mediatorLiveData.getValue();
            if(resourceMediator.status != Status.ERROR) {
                if(resource != null && Status.SUCCESS.equals(resource.status) && resource.data != null) {
                    // Mirrors the IMPORTANT branch with the keys swapped.
                    resourceMediator.data.getInteractionMap().put(CMedicamentInteractions.EInteractionType.LESS_IMPORTANT, resource.data.getContent());
                    Status status = resourceMediator.data.getInteractionMap().containsKey(CMedicamentInteractions.EInteractionType.IMPORTANT) ? Status.SUCCESS : Status.LOADING;

                    mediatorLiveData.setValue(status == Status.LOADING ? Resource.loading(resourceMediator.data) : Resource.success(resourceMediator.data));
                }
                else if(resource != null && resource.status == Status.ERROR) {
                    mediatorLiveData.setValue(Resource.error(null, null, EErrorCode.GENERAL));
                }
            }
        });

        return mediatorLiveData;
    }

    public LiveData<Resource<CLazy<CRequestMyHealth, CHealthCare>>> getZdravotnaStarostlivost(final MutableLiveData<CLazy<CRequestMyHealth, CHealthCare>> mutableLiveData)
    {
        // The CLazy holder is read once, when the method is called. The callbacks below then
        // change that same object, so a caller that later replaces the LiveData's value is not
        // seen by this resource.
        final CLazy<CRequestMyHealth, CHealthCare> request = mutableLiveData.getValue();

        return new NetworkBoundResource<CLazy<CRequestMyHealth, CHealthCare>, ResponseZdravotnaStarostlivost>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(CLazy<CRequestMyHealth, CHealthCare> data)
            {
                return true;
            }

            @Override
            protected LiveData<CLazy<CRequestMyHealth, CHealthCare>> loadFromDb()
            {
                // The caller's holder serves as the local data. The accumulated pages live in it,
                // and shouldFetch always asks for the next page.
                return mutableLiveData;
            }

            @Override
            protected LiveData<ApiResponse<ResponseZdravotnaStarostlivost>> createCall()
            {
                // Marks the shared holder as loading before the request goes out, so the screen
                // can block further page requests while this one is pending.
                request.status = Status.LOADING;

                // The menu type picks which filters are sent. The medicament flag is true only for
                // ONLY_MEDICAMENTS, MEDICAMENT_TYPE and RECIPE_VALIDITY. The examination flag is
                // true only for ONLY_EXAMINATIONS and DOCTOR_EXPERTISE. itemName is parsed with
                // Boolean.valueOf for MEDICAMENT_TYPE and sent as text for the other two. A code
                // pair (A, B) is sent as "A,B".
                return mRestAdapter.getVszpApi().getZdravotnaStarostlivost(
                        request.request.vztahKVsZPId,
                        (!EMyHealthMenuType.ONLY_MEDICAMENTS.equals(request.request.menuType) && !EMyHealthMenuType.MEDICAMENT_TYPE.equals(request.request.menuType) && !EMyHealthMenuType.RECIPE_VALIDITY.equals(request.request.menuType)) ? null : true,
                        (!EMyHealthMenuType.ONLY_EXAMINATIONS.equals(request.request.menuType) && !EMyHealthMenuType.DOCTOR_EXPERTISE.equals(request.request.menuType)) ? null : true,
                        EMyHealthMenuType.MEDICAMENT_TYPE.equals(request.request.menuType) ? Boolean.valueOf(request.request.itemName) : null,
                        EMyHealthMenuType.DOCTOR_EXPERTISE.equals(request.request.menuType) ? request.request.itemName : null,
                        EMyHealthMenuType.RECIPE_VALIDITY.equals(request.request.menuType) ? request.request.itemName : null,
                        request.request.medicamentCodes == null ? null : request.request.medicamentCodes.first + "," + request.request.medicamentCodes.second,
                        request.request.searchValue,
                        request.pagePage,
                        request.pageSize);
            }

            @Override
            protected void onFetchFailed()
            {
                super.onFetchFailed();

                // Marks the holder as failed, so the screen can offer a retry for the same page.
                request.status = Status.ERROR;
            }

            @Override
            protected void saveCallResult(ResponseZdravotnaStarostlivost data)
            {
                // Pages are merged only for the first response (number still null) or for a page
                // number higher than the last one merged. A repeated or older page leaves the
                // accumulated content untouched, but either way the page is no longer loading.
                // Example: last merged page 2; a response for page 2 is ignored, and page 3 is appended.
                if((request != null && request.number == null) || (data.getNumber() != null && request.number != null && data.getNumber() > request.number)) {
                    // The paging metadata is replaced by the newest merged page, so lastPage and
                    // totalPages come from the latest response.
                    request.lastPage = data.getLastPage();
                    request.firstPage = data.getFirstPage();
                    request.number = data.getNumber();
                    request.numberOfElements = data.getNumberOfElements();
                    request.totalElements = data.getTotalElements();
                    request.totalPages = data.getTotalPages();
                    request.size = data.getSize();

                    // The data object is created on the first merge. Later pages append to it
                    // through addContent.
                    if(request.data == null) {
                        request.data = new CHealthCare();
                    }

                    request.data.setCelkovaUspora(data.getCelkovaUspora());
                    // The savings total and the interactions are overwritten on every merged page,
                    // not accumulated.
                    request.data.setInterakcie(data.getInterakcie());

                    if(data.getContent() != null) {
                        request.data.addContent(data.getContent());
                    }
                }

                // This runs even when the page was skipped, so a repeated page still ends the
                // loading state.
                request.status = Status.SUCCESS;
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponsePzsHodnotenieOverenie>> getPzsRatingVerification(long poistenecId, long timeAccident, String kodLekara, List<String> kodyNZ)
    {
        return new NetworkBoundResourceTempCache<ResponsePzsHodnotenieOverenie>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponsePzsHodnotenieOverenie>> createCall()
            {
                // A null or empty code list leaves the filter null. Otherwise the codes are joined
                // with commas and no comma is added after the last one. Example: ["A", "B", "C"]
                // gives "A,B,C".
                String imploded = null;
                if(kodyNZ != null && !kodyNZ.isEmpty()){
                    StringBuilder builder = new StringBuilder();
                    for (Iterator<String> it = kodyNZ.iterator(); it.hasNext();) {
                        String val = it.next();
                        builder.append(val);
                        if(it.hasNext())
                            builder.append(",");
                    }

                    imploded = builder.toString();
                }

                return mRestAdapter.getVszpApi().getPzsHodnotenieOverenie(poistenecId, timeAccident, kodLekara, imploded);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postPzsRating(long poistenecId, double rating, String description, String kodLekara, Long timeAccident, List<String> kodyNZ)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Builds the rating body from the separate arguments. The code list is passed as a
                // list here, unlike the comma-joined string used for the verification call.
                RequestRating requestRating = new RequestRating();
                requestRating.setKodyNZ(kodyNZ);
                requestRating.setKodLekara(kodLekara);
                requestRating.setHodnotenie(rating);
                requestRating.setPoistenecId(poistenecId);
                requestRating.setTextHodnotenia(description);
                requestRating.setDatumUdalosti(timeAccident);

                return mRestAdapter.getVszpApi().postPzsHodnotenie(requestRating);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postPzsReklamacia(String kodNZ, String tip, Long prilohaId)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // The facility code, the tip text and the attachment id are wrapped into one
                // request body.
                return mRestAdapter.getVszpApi().postPzsReklamacia(new RequestReklamacia(kodNZ, tip,  prilohaId));
            }
        }.asLiveData();
    }

    public LiveData<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> getGenerikum(final MutableLiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mutableLiveData)
    {
        // Paged generic search without a person id. The caller's CLazy holder keeps the pages
        // accumulated so far.
        return new NetworkBoundResource<CLazy<CRequestGenerikum, List<ContentGenerikum>>, ResponseGenerikum>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(CLazy<CRequestGenerikum, List<ContentGenerikum>> data)
            {
                return true;
            }

            @Override
            protected LiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> loadFromDb()
            {
                return mutableLiveData;
            }

            @Override
            protected LiveData<ApiResponse<ResponseGenerikum>> createCall()
            {
                // Unlike getZdravotnaStarostlivost, this reads the holder's current value each
                // time a call is made. A caller that swaps in a new CLazy between pages is
                // therefore seen.
                CLazy<CRequestGenerikum, List<ContentGenerikum>> request = mutableLiveData.getValue();
                request.status = Status.LOADING;

                return mRestAdapter.getVszpApi().getGenerikum(request.request.kodLieku, request.request.doplatokPacienta, request.request.pocetBaleni, request.pagePage, request.pageSize);
            }

            @Override
            protected void onFetchFailed()
            {
                super.onFetchFailed();

                // Reads the holder again, so the error goes to whatever CLazy is current at
                // failure time.
                mutableLiveData.getValue().status = Status.ERROR;
            }

            @Override
            protected void saveCallResult(ResponseGenerikum data)
            {
                CLazy<CRequestGenerikum, List<ContentGenerikum>> request = mutableLiveData.getValue();
                // The status becomes SUCCESS before the merge check. A repeated or older page
                // number still counts as finished, although its content is not added.
                request.status = Status.SUCCESS;

                // Merges the first response, while number is still null, or a page with a higher
                // number than the last merge. Example: pages 0 and 1 merged, a second response for
                // page 1 is dropped, and page 2 is appended.
                if(request.number == null || (data.getNumber() != null && request.number != null && data.getNumber() > request.number)) {
                    request.lastPage = data.getLastPage();
                    request.firstPage = data.getFirstPage();
                    request.number = data.getNumber();
                    request.numberOfElements = data.getNumberOfElements();
                    request.totalElements = data.getTotalElements();
                    request.totalPages = data.getTotalPages();
                    request.size = data.getSize();

                    if(request.data == null) {
                        request.data = new ArrayList<>();
                    }

                    if(data.getContent() != null) {
                        // Items are appended, so the list grows page by page until the caller
                        // resets the holder.
                        request.data.addAll(data.getContent());
                    }
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> getGenerikumForUser(long poistenecId, final MutableLiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mutableLiveData)
    {
        // Same paging and merge rules as getGenerikum, except that the person id is sent as well.
        return new NetworkBoundResource<CLazy<CRequestGenerikum, List<ContentGenerikum>>, ResponseGenerikum>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(CLazy<CRequestGenerikum, List<ContentGenerikum>> data)
            {
                return true;
            }

            @Override
            protected LiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> loadFromDb()
            {
                return mutableLiveData;
            }

            @Override
            protected LiveData<ApiResponse<ResponseGenerikum>> createCall()
            {
                CLazy<CRequestGenerikum, List<ContentGenerikum>> request = mutableLiveData.getValue();
                request.status = Status.LOADING;

                // The pagePage and pageSize set by the caller choose which page is fetched next.
                return mRestAdapter.getVszpApi().getGenerikumForUser(poistenecId, request.request.kodLieku, request.request.doplatokPacienta, request.request.pocetBaleni, request.pagePage, request.pageSize);
            }

            @Override
            protected void onFetchFailed()
            {
                super.onFetchFailed();

                mutableLiveData.getValue().status = Status.ERROR;
            }

            @Override
            protected void saveCallResult(ResponseGenerikum data)
            {
                CLazy<CRequestGenerikum, List<ContentGenerikum>> request = mutableLiveData.getValue();
                request.status = Status.SUCCESS;

                // Same page-number check as in getGenerikum: only the first page or a newer one is
                // merged.
                if(request.number == null || (data.getNumber() != null && request.number != null && data.getNumber() > request.number)) {
                    request.lastPage = data.getLastPage();
                    request.firstPage = data.getFirstPage();
                    request.number = data.getNumber();
                    request.numberOfElements = data.getNumberOfElements();
                    request.totalElements = data.getTotalElements();
                    request.totalPages = data.getTotalPages();
                    request.size = data.getSize();

                    if(request.data == null) {
                        request.data = new ArrayList<>();
                    }

                    if(data.getContent() != null) {
                        request.data.addAll(data.getContent());
                    }
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<CLazy<CRequestPzsList, List<Pzs>>>> getPzsList(final MutableLiveData<CLazy<CRequestPzsList, List<Pzs>>> mutableLiveData)
    {
        // Paged list of facilities filtered by distance, text, codes, type and specialty, built
        // into the caller's CLazy holder.
        return new NetworkBoundResource<CLazy<CRequestPzsList, List<Pzs>>, ResponsePzsList>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(CLazy<CRequestPzsList, List<Pzs>> data)
            {
                return true;
            }

            @Override
            protected LiveData<CLazy<CRequestPzsList, List<Pzs>>> loadFromDb()
            {
                return mutableLiveData;
            }

            @Override
            protected LiveData<ApiResponse<ResponsePzsList>> createCall()
            {
                CLazy<CRequestPzsList, List<Pzs>> request = mutableLiveData.getValue();
                request.status = Status.LOADING;

                // The facility types and specialty groups are joined with commas, as in getPzsMap.
                List<String> typyZariadenia = CollectionUtils.map(request.request.typZariadenia, EPzsTypZariadenia::getValue);
                String typyZariadeniaString = StringUtils.INSTANCE.toString(typyZariadenia, ",");
                String strOdborSkupinaZ = StringUtils.INSTANCE.toString(request.request.odbornostSkupina, ",");

                return mRestAdapter.getVszpApi().getPzsList(request.request.lat, request.request.lon, request.request.radiusKM, null, null, request.request.fulltext, request.request.kodyNZ, typyZariadeniaString, strOdborSkupinaZ, request.request.eRecept, request.request.zazmluvnenost, request.request.geohash, request.request.autentifikaciaVLekarni, request.pagePage, request.pageSize);
            }

            @Override
            protected void onFetchFailed()
            {
                super.onFetchFailed();

                mutableLiveData.getValue().status = Status.ERROR;
            }

            @Override
            protected void saveCallResult(ResponsePzsList data)
            {
                CLazy<CRequestPzsList, List<Pzs>> request = mutableLiveData.getValue();
                request.status = Status.SUCCESS;

                if(request.number == null || (data.getNumber() != null && request.number != null && data.getNumber() > request.number)) {
                    // This response type exposes getLast and getFirst, not the getLastPage and
                    // getFirstPage names used by the other paged types.
                    request.lastPage = data.getLast();
                    request.firstPage = data.getFirst();
                    request.number = data.getNumber();
                    request.numberOfElements = data.getNumberOfElements();
                    request.totalElements = data.getTotalElements();
                    request.totalPages = data.getTotalPages();
                    request.size = data.getSize();

                    if(request.data == null) {
                        // A synchronized list, unlike the plain ArrayList used by the other paged
                        // calls, so individual list operations made from different threads are
                        // serialized.
                        request.data = Collections.synchronizedList(new ArrayList<>());
                    }

                    if(data.getContent() != null) {
                        request.data.addAll(data.getContent());
                    }
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<CBloodDonationData>> getBloodDonationData(boolean refresh){
        // Runs four requests one after another. Each one starts only after the previous one
        // delivered data, and all four are combined into one CBloodDonationData. A failure with no
        // data at any step posts an error and stops the chain.
        MediatorLiveData<Resource<CBloodDonationData>> mediatorLiveData = new MediatorLiveData<>();

        // refresh is passed only to the donor request. The three code-list requests fetch only
        // while their cached lists are empty.
        processResourceLiveData(mediatorLiveData, getBloodDonor(refresh), true, bloodDonor -> {
            processResourceLiveData(mediatorLiveData, getBloodDonorTypeCodes(), true, bloodDonorType -> {
                processResourceLiveData(mediatorLiveData, getBloodDonorRewards(), true, bloodDonorRewards -> {
                    processResourceLiveData(mediatorLiveData, getBloodDonorRewardType(), true, bloodDonorRewardType -> {
                        // The constructor receives the reward type before the donor type and the
                        // rewards, an order that differs from the order the requests run in.
                        mediatorLiveData.postValue(Resource.success(new CBloodDonationData(bloodDonor, bloodDonorRewardType, bloodDonorType, bloodDonorRewards)));
                    });
                });
            });
        });

        return mediatorLiveData;
    }

    public LiveData<Resource<CBloodDonationAddDonationData>> getBloodDonationAddDonationData(){
        MediatorLiveData<Resource<CBloodDonationAddDonationData>> mediatorLiveData = new MediatorLiveData<>();

        // First the donation types, then the city list. The two are combined only after both have
        // delivered data.
        processResourceLiveData(mediatorLiveData, getBloodDonorTypeCodes(), true, donationTypeList -> {
            processResourceLiveData(mediatorLiveData, getCities(), true, cities -> {
                mediatorLiveData.postValue(Resource.success(new CBloodDonationAddDonationData(donationTypeList, cities)));
            });
        });

        return mediatorLiveData;
    }

    public LiveData<Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>>> getClaimFilterData(){
        MediatorLiveData<Resource<Pair<List<ResponseBenefitSkupinaRok>, List<ResponseBenefitZiadostStavCiselnik>>>> mediatorLiveData = new MediatorLiveData<>();

        // Loads the available years and the request states one after the other and pairs them for
        // the claim filter screen.
        processResourceLiveData(mediatorLiveData, getBenefitSumarRok(), true, years -> {
            processResourceLiveData(mediatorLiveData, getBenefitZiadostStav(), true, states -> {
                mediatorLiveData.postValue(Resource.success(Pair.create(years, states)));
            });
        });

        return mediatorLiveData;
    }

    //</editor-fold>

    //<editor-fold desc="DB User / Prefs Get & Set" defaultstate="collapsed">
    public LiveData<CUserEs> getSelectedUserLiveData()
    {
        return mLiveDataUserSelected;
    }

    // Reads the stored id once when called. The returned LiveData keeps following that row even if
    // the selection changes later; getSelectedUserDb follows changes.
    public LiveData<CUser> getSelectedUserDbLiveData() {
        Long selectedUserId = mPreferences.getUserPrefs().getSelectedUserId();
        return mDatabase.daoUser().getUserByIdLiveData(selectedUserId);
    }

    public void setUser(final CUserEs user)
    {
        // For UI callers: uses setValue, so it must be called on the main thread.
        setUser(user, false);
    }

    public void setUser(Long vszpId) {
        // Only stores the primary id of the matching row in preferences. mLiveDataUserSelected is
        // not touched, and an unknown vszp id changes nothing.
        CUser user = mDatabase.daoUser().getUserByVszpId(vszpId);
        if(user != null) {
            mPreferences.getUserPrefs().setSelectedUserId(user.getId());
        }
    }

    public LiveData<CUser> getSelectedUserDb() {
        // Switches to a new row query each time the stored id changes, so observers always see the
        // currently selected row.
        return Transformations.switchMap(getSelectedUserIdLiveData(), selectUserId -> {
            return mDatabase.daoUser().getUserByIdLiveData(selectUserId);
        });
    }

    public void setUser(final CUserEs user, boolean isBgThread)
    {
        // The check uses reference identity. An equal but distinct CUserEs is still set again,
        // while the exact same object is skipped. The background path uses postValue because
        // setValue is allowed only on the main thread.
        if(mLiveDataUserSelected.getValue() != user) {
            if(isBgThread)
                mLiveDataUserSelected.postValue(user);
            else
                mLiveDataUserSelected.setValue(user);
        }
    }

    private void setIsUserOwner(boolean isOwner){
        // Compares with the value currently set. A post that is still pending is not yet visible
        // to getValue, so two quick calls can both post.
        if(mLiveDataUserOwner.getValue() == null || !mLiveDataUserOwner.getValue().equals(isOwner)) {
            mLiveDataUserOwner.postValue(isOwner);
        }
    }

    public CUserEs getSelectedUser()
    {
        return mLiveDataUserSelected.getValue();
    }

    public Long getSelectedUserId()
    {
        final CUserEs user = getSelectedUser();

        // Returns CConstant.INVALID_ID_USER when nothing is selected, including after clearValues,
        // which leaves a CUserEs with a null user.
        return user != null && user.user != null ? user.user.getId() : CConstant.INVALID_ID_USER;
    }

    public LiveData<Boolean> getIsLoggedUserLiveData()
    {
        return mLiveDataUserIsLogged;
    }

    public Boolean getIsLoggedUser()
    {
        // May return false, true or null, depending on what setIsLoggedUser last stored.
        return mLiveDataUserIsLogged.getValue();
    }

    public void setIsLoggedUser(Boolean isLogged)
    {
        // Uses setValue, so it must run on the main thread. Passing false synchronously runs
        // clearValues through the constructor's observer.
        mLiveDataUserIsLogged.setValue(isLogged);
    }

    //</editor-fold>

    //<editor-fold desc="DB & Prefs Get & Set" defaultstate="collapsed">
    public void saveLocation(final Location location)
    {
        // Ignores null locations and any fix where either coordinate is exactly zero. Example:
        // latitude 0 with longitude 17 is not saved, and the previously stored coordinates stay.
        if(location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            mPreferences.getGpsPrefs().setGpsLat(location.getLatitude());
            mPreferences.getGpsPrefs().setGpsLon(location.getLongitude());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Data Prepare For Show" defaultstate="collapsed">
    private void prepareMaintenanceString(final List<CMaintenance> listMaintenace)
    {
        // The shared builder is cleared first. An empty or null list therefore ends as an empty
        // string, which switches getMaintenanceString back to the plain error messages.
        mStringBuilder.setLength(0);
        if(listMaintenace != null && listMaintenace.size() > 0) {
            // The first line is the general maintenance header, followed by one line per window in
            // the form "day from - to".
            mStringBuilder.append(mApplication.getString(R.string.error_code_general_maitenance)).append("\n");

            for(int i = 0, length = listMaintenace.size(); i < length; i++) {
                final CMaintenance item = listMaintenace.get(i);

                mStringBuilder.append(item.getDayShort())
                        .append(" ")
                        .append(CVszpUtils.formatTimeHoursMinutes(item.getTimeFrom()))
                        .append(" - ")
                        .append(CVszpUtils.formatTimeHoursMinutes(item.getTimeTo()));

                // A newline separates windows, with no newline after the last one. Two windows
                // give three lines in total: the header and two schedule lines.
                if(i < length - 1) {
                    mStringBuilder.append("\n");
                }
            }
        }

        mMaintenanceString = mStringBuilder.toString();
    }

    @Override
    public String getMaintenanceString(final Context context, final EErrorCode errorCode)
    {
        // When offline, the text does not depend on the maintenance schedule. GENERAL and
        // REFRESH_SERVER_UNREACHABLE map to the section-entry message, and every other code maps
        // to the no-connection message.
        if(!CVszpUtils.getNetworkAvailability(context)) {
            return EErrorCode.GENERAL.equals(errorCode) || EErrorCode.REFRESH_SERVER_UNREACHABLE.equals(errorCode) ? context.getString(R.string.snackbar_enter_section_error) : context.getString(R.string.snackbar_no_connection);
        }

        // When online, GENERAL and AUTH_SERVER_UNREACHABLE show the maintenance schedule if one
        // exists, otherwise the code's own message. Example: a GENERAL error during planned
        // maintenance shows the windows.
        if(EErrorCode.GENERAL.equals(errorCode) || EErrorCode.AUTH_SERVER_UNREACHABLE.equals(errorCode)) {
            return TextUtils.isEmpty(mMaintenanceString) ? context.getString(errorCode.getLocalizedErrorMessage()) : mMaintenanceString;
        }
        else if(EErrorCode.IGNORE == errorCode) {
            // A null return tells the caller that no message should be shown.
            return null;
        }
        else {
            return context.getString(errorCode.getLocalizedErrorMessage());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Benefit" defaultstate="collapsed">

    public LiveData<Resource<ResponseBenefitSkupina>> getBenefitSkupina(final Integer rok)
    {
        // The year is sent as given, so a null rok goes to the API as a null query value.
        return new NetworkBoundResourceTempCache<ResponseBenefitSkupina>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitSkupina>> createCall()
            {
                return mRestAdapter.getVszpApi().getBenefitGroupRequest(rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBenefitZiadostSumar>> getBenefitZiadostSumar(int rok)
    {
        return new NetworkBoundResourceTempCache<ResponseBenefitZiadostSumar>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitZiadostSumar>> createCall()
            {
                // The yearly summary comes back in a temporary cache, so each screen opening
                // fetches it again.
                return mRestAdapter.getVszpApi().getBenefitZiadostSumarRequest(rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBenefitSkupinaRok>>> getBenefitSumarRok()
    {
        return new NetworkBoundResourceTempCache<List<ResponseBenefitSkupinaRok>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBenefitSkupinaRok>>> createCall()
            {
                // Also used by getClaimFilterData as the first of its two chained requests.
                return mRestAdapter.getVszpApi().getBenefitSumarRok();
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBenefitZiadostSumar>> getBenefitMiniSumar(int rok)
    {
        return new NetworkBoundResourceTempCache<ResponseBenefitZiadostSumar>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitZiadostSumar>> createCall()
            {
                // The same summary shape as getBenefitZiadostSumar, but from the mini endpoint.
                return mRestAdapter.getVszpApi().getBenefitMiniSumarRequest(rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBenefitZiadostSumarClen>> getBenefitZiadostSumarClen(final Long clenId, int rok)
    {
        return new NetworkBoundResourceTempCache<ResponseBenefitZiadostSumarClen>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitZiadostSumarClen>> createCall()
            {
                // A per-member summary for one year.
                return mRestAdapter.getVszpApi().getBenefitZiadostSumarClenRequest(clenId, rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBenefitZiadostTyp>>> getBenefitZiadostTyp(Long clenId, int rok)
    {
        return new NetworkBoundResourceTempCache<List<ResponseBenefitZiadostTyp>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBenefitZiadostTyp>>> createCall()
            {
                // The request types available to one member in a given year.
                return mRestAdapter.getVszpApi().getBenefitZiadostTyp(clenId, rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBenefitZiadostTyp>>> getBenefitZiadostTypMini(Long clenId, int rok)
    {
        return new NetworkBoundResourceTempCache<List<ResponseBenefitZiadostTyp>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBenefitZiadostTyp>>> createCall()
            {
                // The mini counterpart of getBenefitZiadostTyp.
                return mRestAdapter.getVszpApi().getBenefitZiadostTypMini(clenId, rok);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBenefitZiadostStavCiselnik>>> getBenefitZiadostStav()
    {
        return new NetworkBoundResourceTempCache<List<ResponseBenefitZiadostStavCiselnik>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBenefitZiadostStavCiselnik>>> createCall()
            {
                // A state code list, used as the second step of getClaimFilterData.
                return mRestAdapter.getVszpApi().getBenefitZiadostStav();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postCreateGroup(final RequestBenefitSkupina request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Creates a benefit group from the given request.
                return mRestAdapter.getVszpApi().postBenefitGroupRequest(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postBenefitMini(final RequestBenefitMini request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Sends a mini benefit request.
                return mRestAdapter.getVszpApi().postBenefitMini(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postEditIban(final RequestBenefitSkupinaIban request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Changes the bank account of a benefit group.
                return mRestAdapter.getVszpApi().postBenefitGroupIbanRequest(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postBenefitClenPotvrdenie(final RequestBenefitClenPotvrdenie request, final Long clenId)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // The member id is sent as its decimal string, as in deleteBenefitClen.
                return mRestAdapter.getVszpApi().postBenefitClenPotvrdenieRequest(Long.toString(clenId), request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBenefitClen>> postBenefitClen(final RequestBenefitClen request, final boolean kontrola)
    {
        return new NetworkBoundResourceTempCache<ResponseBenefitClen>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitClen>> createCall()
            {
                // kontrola is sent with the member data and passed to the API unchanged.
                return mRestAdapter.getVszpApi().postBenefitClenRequest(kontrola, request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBenefitZiadostKontrola>> postBenefitZiadostKontrola(final BenefitZiadostKontrola request)
    {
        return new NetworkBoundResourceTempCache<ResponseBenefitZiadostKontrola>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBenefitZiadostKontrola>> createCall()
            {
                // Sends the request for checking and returns the result of that check.
                return mRestAdapter.getVszpApi().postBenefitZiadostKontrola(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postBenefitZiadost(final RequestBenefitZiadost request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Submits the final benefit request.
                return mRestAdapter.getVszpApi().postBenefitZiadostRequest(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> deleteBenefitClen(final Long clenId)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Removes a member, identified by the decimal string of its id.
                return mRestAdapter.getVszpApi().deleteBenefitClenRequest(Long.toString(clenId));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBenefitSkupinaZastup>>> getBenefitGroupZastup()
    {
        return new NetworkBoundResourceTempCache<List<ResponseBenefitSkupinaZastup>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBenefitSkupinaZastup>>> createCall()
            {
                // Lists the representative groups for the logged-in account.
                return mRestAdapter.getVszpApi().getBenefitGroupZastupRequest();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Oznamenie>> getDetailOznamenia(final Long obalkaId, final boolean flagClaim)
    {
        return new NetworkBoundResourceTempCache<Oznamenie>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Oznamenie>> createCall()
            {
                // flagClaim is passed through as is, next to the envelope id.
                return mRestAdapter.getVszpApi().getDetailOznamenia(obalkaId, flagClaim);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postZiadostStorno(final Long poinstenecId, final ZiadostStorno request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Cancels a request for the given insured person.
                return mRestAdapter.getVszpApi().postZiadostStorno(poinstenecId, request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postZiadostPriloha(final Long ziadostId, final ZiadostPriloha request)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Adds an attachment to an existing request.
                return mRestAdapter.getVszpApi().postZiadostPriloha(ziadostId, request);
            }
        }.asLiveData();
    }
    //</editor-fold>

    //<editor-fold desc="Platby" defaultstate="collapsed">
    public LiveData<Resource<CLazy<CRequestPayment, List<SaldoPolozkaPlatba>>>> getSaldoZoznam(final MutableLiveData<CLazy<CRequestPayment, List<SaldoPolozkaPlatba>>> mutableLiveData)
    {
        // As in getZdravotnaStarostlivost, the holder is read once when the method is called, and
        // all callbacks change that same CLazy object.
        final CLazy<CRequestPayment, List<SaldoPolozkaPlatba>> request = mutableLiveData.getValue();

        return new NetworkBoundResource<CLazy<CRequestPayment, List<SaldoPolozkaPlatba>>, ResponseSaldoZoznam>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected boolean shouldFetch(CLazy<CRequestPayment, List<SaldoPolozkaPlatba>> data)
            {
                return true;
            }

            @Override
            protected LiveData<CLazy<CRequestPayment, List<SaldoPolozkaPlatba>>> loadFromDb()
            {
                return mutableLiveData;
            }

            @Override
            protected LiveData<ApiResponse<ResponseSaldoZoznam>> createCall()
            {
                request.status = Status.LOADING;

                // Only the payer id and the paging values are sent.
                return mRestAdapter.getVszpApi().getSaldoZoznamRequest(request.request.platitelId, request.pagePage, request.pageSize);
            }

            @Override
            protected void onFetchFailed()
            {
                super.onFetchFailed();

                request.status = Status.ERROR;
            }

            @Override
            protected void saveCallResult(ResponseSaldoZoznam data)
            {
                // Marked as successful before the merge check, following the same page rules as
                // getGenerikum.
                request.status = Status.SUCCESS;

                // Merges the first page or a newer one. A repeated page leaves the list and its
                // counters as they are.
                if(request.number == null || (data.getNumber() != null && request.number != null && data.getNumber() > request.number)) {
                    request.lastPage = data.getLastPage();
                    request.firstPage = data.getFirstPage();
                    request.number = data.getNumber();
                    request.numberOfElements = data.getNumberOfElements();
                    request.totalElements = data.getTotalElements();
                    request.totalPages = data.getTotalPages();
                    request.size = data.getSize();

                    if(request.data == null) {
                        request.data = new ArrayList<>();
                    }

                    if(data.getContent() != null) {
                        request.data.addAll(data.getContent());
                    }
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseRequestClaimState>> getStavSpracovania(Long idZiadosti)
    {
        return new NetworkBoundResourceTempCache<ResponseRequestClaimState>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseRequestClaimState>> createCall()
            {
                // A single status lookup for one request id, not cached.
                return mRestAdapter.getVszpApi().getStavSpracovania(idZiadosti);
            }
        }.asLiveData();
    }
    //</editor-fold>

    //region Darovanie krvi
    public LiveData<Resource<Void>> registerBloodDonor(RequestBloodDonorRegistration request){
        // Registers the logged-in user as a blood donor.
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                return mRestAdapter.getVszpApi().registerBloodDonor(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBloodDonor>> getBloodDonor(boolean refresh){
        return new NetworkBoundResourceCache<ResponseBloodDonor>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataBloodDonor)
        {
            @Override
            protected boolean shouldFetch(ResponseBloodDonor data)
            {
                // A call with refresh false reuses the cached donor and skips the network once a
                // donor is held. A call with refresh true, or with an empty holder after logout,
                // fetches again.
                return refresh || mLiveDataBloodDonor.getValue() == null;
            }

            @Override
            protected LiveData<ApiResponse<ResponseBloodDonor>> createCall()
            {
                return mRestAdapter.getVszpApi().getBloodDonor();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseCodeList>>> getBloodDonorTypeCodes() {
        return new NetworkBoundResourceCache<List<ResponseCodeList>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataBloodDonorType)
        {
            @Override
            protected boolean shouldFetch(List<ResponseCodeList> data)
            {
                // This code list is fetched once per login. After that, the cached list is reused
                // until clearValues empties it.
                return mLiveDataBloodDonorType.getValue() == null || mLiveDataBloodDonorType.getValue().isEmpty();
            }

            @Override
            protected LiveData<ApiResponse<List<ResponseCodeList>>> createCall()
            {
                return mRestAdapter.getVszpApi().getBloodDonorType();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseCodeList>>> getBloodDonorRewardType() {
        return new NetworkBoundResourceCache<List<ResponseCodeList>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveBloodDonorDataRewardType)
        {
            @Override
            protected boolean shouldFetch(List<ResponseCodeList> data)
            {
                // Same once-per-login rule as the donor type list.
                return mLiveBloodDonorDataRewardType.getValue() == null || mLiveBloodDonorDataRewardType.getValue().isEmpty();
            }

            @Override
            protected LiveData<ApiResponse<List<ResponseCodeList>>> createCall()
            {
                return mRestAdapter.getVszpApi().getBloodDonorRewardType();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseCodeList>>> getBloodDonorRewards() {
        return new NetworkBoundResourceCache<List<ResponseCodeList>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveBloodDonorDataRewards)
        {
            @Override
            protected boolean shouldFetch(List<ResponseCodeList> data)
            {
                // Same once-per-login rule as the donor type list.
                return mLiveBloodDonorDataRewards.getValue() == null || mLiveBloodDonorDataRewards.getValue().isEmpty();
            }

            @Override
            protected LiveData<ApiResponse<List<ResponseCodeList>>> createCall()
            {
                return mRestAdapter.getVszpApi().getBloodDonorRewards();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> removeBloodDonorDonation(final Long id){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Deletes one donation record by id.
                return mRestAdapter.getVszpApi().deleteBloodDonorDonation(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> removeBloodDonorAcknowledgment(final Long id){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Deletes one acknowledgment record by id.
                return mRestAdapter.getVszpApi().deleteBloodDonorAcknowledgment(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> requestBloodDonorBenefit(final Long id, String rewardCode, String city){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // The reward code and the city are wrapped in one body next to the record id.
                return mRestAdapter.getVszpApi().requestBloodDonorBenefit(id, new RequestBloodDonorBenefit(rewardCode, city));
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> bloodDonorAddDonation(long donationTime, ResponseCodeList donationPoint, ResponseCity city, long loadedFile){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Only the city name and the donation point code are taken from the two objects,
                // together with the time and the uploaded file id.
                return mRestAdapter.getVszpApi().bloodDonorAddDonation(new RequestBloodDonationAddDonationData(donationTime, city.getName(), donationPoint.getCode(), loadedFile));
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> bloodDonorAddAcknowledgment(long donationTime, ResponseCodeList donationPoint, long loadedFile){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Same as bloodDonorAddDonation but without a city.
                return mRestAdapter.getVszpApi().bloodDonorAddAcknowledgment(new RequestBloodDonationAddAcknowledgmentData(donationTime, donationPoint.getCode(), loadedFile));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseBloodDonorDeliveryType>>> getBloodDonorDeliveryType(){
        return new NetworkBoundResourceTempCache<List<ResponseBloodDonorDeliveryType>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseBloodDonorDeliveryType>>> createCall()
            {
                // The delivery types are fetched fresh on each call.
                return mRestAdapter.getVszpApi().getBloodDonorDeliveryType();
            }
        }.asLiveData();
    }

    public LiveData<Resource<ResponseBloodDonorRewardDetail>> getBloodDonorRewardDetail(Long id){
        return new NetworkBoundResourceTempCache<ResponseBloodDonorRewardDetail>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<ResponseBloodDonorRewardDetail>> createCall()
            {
                // The reward detail for one id, not cached.
                return mRestAdapter.getVszpApi().getBloodDonorRewardDetail(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postBloodDonorConfirmDelivery(Long id){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Confirms delivery for one reward id.
                return mRestAdapter.getVszpApi().postBloodDonorConfirmDelivery(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postBloodDonorAttachmentEdit(Long oldFileId, Long newFileId){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // The old file id goes in the path and the new one in the body.
                return mRestAdapter.getVszpApi().postBloodDonorAttachmentEdit(oldFileId, new RequestBloodDonationAttachmentEdit(newFileId));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseCity>>> getCities(){
        return new NetworkBoundResourceTempCache<List<ResponseCity>>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseCity>>> createCall()
            {
                // Not cached, so getBloodDonationAddDonationData fetches the city list each time
                // it runs.
                return mRestAdapter.getVszpApi().getCities();
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> postGiveRevokeAgreement(Boolean giveAgreement){
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // true gives the agreement and false withdraws it; the flag is passed straight to
                // the API.
                return mRestAdapter.getVszpApi().postGiveRevokeAgreement(giveAgreement);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> deleteNotification(final Long idNotification) {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Deletes one notification on the server. The cached mLiveDataNotifications list
                // is not changed here.
                return mRestAdapter.getVszpApi().deleteNotification(idNotification);
            }
        }.asLiveData();
    }
    //endregion

    public LiveData<Resource<ResponseVaccineCalendar>> getVaccineCalendar(final Long idPoistenec, final boolean forceLoad)
    {
        return new NetworkBoundResourceCache<ResponseVaccineCalendar>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataVaccineCalendar)
        {
            @Override
            protected boolean shouldFetch(ResponseVaccineCalendar data)
            {
                // Reuses the cached calendar unless forceLoad is set or the holder is empty.
                // getMandatoryVaccineCalendarData always forces a reload.
                return forceLoad || mLiveDataVaccineCalendar.getValue() == null;
            }

            @Override
            protected LiveData<ApiResponse<ResponseVaccineCalendar>> createCall()
            {
                return mRestAdapter.getVszpApi().getVaccineCalendar(idPoistenec);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> setVaccinePerformed(final Long idPoistenec, final RequestVaccinePerformed data)
    {
        return new NetworkBoundResourceTempCache<Void>(mAppExecutors, mRestAdapter, mKeyStore, mBus)
        {
            @Override
            protected LiveData<ApiResponse<Void>> createCall()
            {
                // Marks a vaccination as performed for the given insured person.
                return mRestAdapter.getVszpApi().postVaccinePerformed(idPoistenec, data);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ResponseMandatoryVaccineSection>>> getVaccineSections(Long idPoistenec)
    {
        // Cached in mLiveDataVaccineSections, which clearValues resets with postValue.
        return new NetworkBoundResourceCache<List<ResponseMandatoryVaccineSection>>(mAppExecutors, mRestAdapter, mKeyStore, mBus, mLiveDataVaccineSections)
        {
            @Override
            protected LiveData<ApiResponse<List<ResponseMandatoryVaccineSection>>> createCall()
            {
                return mRestAdapter.getVszpApi().getVaccineCalendarSections(idPoistenec);
            }
        }.asLiveData();
    }

    public LiveData<Resource<VaccineCalendarSection>> getMandatoryVaccineCalendarData(Long idPoistenec)
    {
        // Chains sections, then the calendar, then the insured person's data, and combines them
        // into one VaccineCalendarSection once all three have delivered.
        MediatorLiveData<Resource<VaccineCalendarSection>> mediatorLiveData = new MediatorLiveData<>();

        processResourceLiveData(mediatorLiveData, getVaccineSections(idPoistenec), true, sections -> {
            // The calendar is always reloaded here, so the combined view reflects the latest
            // vaccination state.
            processResourceLiveData(mediatorLiveData, getVaccineCalendar(idPoistenec, true), true, vaccineCalendar -> {
                processResourceLiveData(mediatorLiveData, getPoisindplat(idPoistenec), true, insuredPerson -> {
                    VaccineCalendarSection vaccineCalendarSection = new VaccineCalendarSection();
                    vaccineCalendarSection.setSectionList(sections);
                    vaccineCalendarSection.setVaccineItemList(vaccineCalendar.getOckovania());
                    // The age is given in months and is computed from the birth date in the
                    // insured person's basic data.
                    vaccineCalendarSection.setAge(getCurrentAge(insuredPerson.getZakladneUdaje().getDatumNarodenia()));
                    mediatorLiveData.postValue(Resource.success(vaccineCalendarSection));
                });
            });
        });

        return mediatorLiveData;
    }

    private <T, I> void processResourceLiveData(MediatorLiveData<Resource<T>> mediatorLiveData, LiveData<Resource<I>> resourceLiveData, boolean enableCachedResult, Consumer<I> consumer) {
        // For each emission, LOADING posts a loading value with null data. SUCCESS with data hands
        // the data to the next step, while SUCCESS without data posts nothing. Any other status
        // uses the data that came with it when enableCachedResult is true, and otherwise posts an
        // error with its message and code. Nested callers build and add a new inner source each
        // time an outer source succeeds.
        mediatorLiveData.addSource(resourceLiveData, observe -> {
            if(observe.status ==  Status.SUCCESS) {
                if(observe.data != null) consumer.accept(observe.data);
            }
            else if(observe.status == Status.LOADING) {
                mediatorLiveData.postValue(Resource.loading(null));
            }
            else {
                // Every caller in this class passes true, so an error that still carries data
                // moves the chain on instead of failing it.
                if(enableCachedResult && observe.data != null) {
                    consumer.accept(observe.data);
                }
                else {
                    mediatorLiveData.postValue(Resource.error(observe.message, null, observe.errorCode));
                }
            }
        });
    }

    // Age in months between the birth date and now
    private int getCurrentAge(Long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Only the year and month count; the day of the month is ignored. Example: birth in month
        // index 10 of year Y and now in month index 1 of year Y+1 give (12Y+13) - (12Y+10) = 3.
        long birthDateInMillis = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long currentDateInMillis = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
        // Both values are month counts, and their difference is narrowed to int for the caller.
        int currentAge = (int)(currentDateInMillis - birthDateInMillis);
        return currentAge;
    }

    public List<CUser> loadUsers(final List<Long> userIdVszpIds) {
        if(userIdVszpIds == null) {
            // A null id list returns every stored user.
            return mDatabase.daoUser().getUsers();
        }
        else {
            List<CUser> rsltList = new ArrayList<>();
            // One lookup per id. The result keeps the order and length of the input list.
            for(Long idUser : userIdVszpIds) {
                rsltList.add(mDatabase.daoUser().getUserByVszpId(idUser));
            }
            return rsltList;
        }
    }

    public CUser loadUserById(final Long id) {
        // Looks up by primary id, the same id that preferences store for the selection.
        return mDatabase.daoUser().getUserById(id);
    }

    public CUser loadUserByVszpId(Long idVszp) {
        return mDatabase.daoUser().getUserByVszpId(idVszp);
    }

    public void updateUser(CUser user) {
        // A direct synchronous write, so callers must run it off the main thread if Room is set up
        // to require that.
        mDatabase.daoUser().updateUser(user);
    }

    public CUser loadSelectedUser() {
        // Reads the stored selection from preferences, not from mLiveDataUserSelected, so it works
        // even before the in-memory selection is restored.
        return loadUserById(mPreferences.getUserPrefs().getSelectedUserId());
    }

    public CUser getOwner(){
        // The DAO decides which row counts as the owner, presumably from the owner flag stored
        // during saveUsersInCacheAndDB.
        return mDatabase.daoUser().getOwner();
    }

    public LiveData<CUser> getOwnerLiveData() {
        return mDatabase.daoUser().getOwnerLiveData();
    }
}
