package sk.fenvitix.vszp.patient.integration.service.api.calls;

import androidx.lifecycle.LiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestReklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestReklamaciaPOV;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRevokeToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestSaldoPlatba;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestVaccinePerformed;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestZmenaUdajov;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumarClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMaintenance;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMandatoryVaccineSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMarketingBanner;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojeKonto;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOblast;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePobocka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistenec;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistnyVztahCiselnik;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistnyVztahPoistenca;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePoistnyVztahView;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsMap;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseSaldoPlatba;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseSaldoZoznam;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseVaccineCalendar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseZdravotnaStarostlivost;

/**
 * API service object.
 */
public interface IVszpApi {

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @Headers("apiEventType: postAccess")
    @POST("api/v2/device/access")
    LiveData<ApiResponse<ResponseOAuth2AccessToken>> accessLive(@Body RequestRefreshToken requestRefreshToken);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return returned Call<> via Retrofit
     */
    @Headers("apiEventType: postAccess")
    @POST("api/v2/device/access")
    Call<ResponseOAuth2AccessToken> access(@Body RequestRefreshToken requestRefreshToken);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return returned Call<> via Retrofit
     */
    @Headers("apiEventType: postRefresh")
    @POST("api/v2/device/refresh")
    Call<ResponseOAuth2AccessToken> refresh(@Body RequestRefreshToken requestRefreshToken);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return returned Call<> via Retrofit
     */
    @Headers("apiEventType: postRevoke")
    @POST("api/v2/device/revoke")
    Call<Void> revoke(@Body RequestRevokeToken requestRevokeToken);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData ApiResponse of response object with data of Person information
     */
    @GET("api/v2/mojekonto")
    @Headers("apiEventType: getMojeKonto")
    LiveData<ApiResponse<ResponseMojeKonto>> getMojeKonto();

    /**
     * Send change data form
     *
     * @param dataChange prefilled request data object
     * @return LiveData of ApiResponse object with data of object
     */
    @Headers("apiEventType: postZmenaUdajov")
    @POST("api/v2/konto/zmenaUdajov")
    LiveData<ApiResponse<Void>> postZmenaUdajov(@Body RequestZmenaUdajov dataChange);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return returned Call<> via Retrofit
     */
    @GET("api/v2/config")
    @Headers("apiEventType: getConfig")
    Call<ResponseMaintenance> getConfig();

    /**
     * Get branches as simple list
     *
     * @param longitude WGS coordinate
     * @param latitude  WGS coordinate
     * @return LiveData ApiResponse of {@link #getPobocka(Double, Double)} response
     */
    @GET("api/v2/pobocka")
    @Headers("apiEventType: getPobocka")
    LiveData<ApiResponse<List<ResponsePobocka>>> getPobocka(@Query("gpsDlzka") Double longitude, @Query("gpsSirka") Double latitude);

    /**
     * Fetch data from server through RESTFull API
     *
     * @param id Identifier of the insured person
     * @return LiveData ApiResponse of response object with data of Doctors list
     */
    @GET("api/v2/poistenec/{poistenecId}/mojilekari")
    @Headers("apiEventType: getMojiLekari")
    LiveData<ApiResponse<List<ResponseMojiLekari>>> getMojiLekari(@Path("poistenecId") Long id);

    /**
     * Fetch data from server through RESTFull API
     *
     * @param subscriberId Identifier of the Insurance to allow returning response object with data
     * @return LiveData ApiResponse of response object with data of unclaimed medicaments
     */
    @GET("api/v2/poistenec/{poistenecId}/erecept/nevybratelieky")
    @Headers("apiEventType: getNevybrateLieky")
    LiveData<ApiResponse<ResponseUnclaimedMedicaments>> getNevybrateLieky(@Path("poistenecId") Long subscriberId);

    /**
     * Fetch data from server through RESTFull API
     *
     * @param subscriberId Identifier of the Insurance to allow returning response object with data
     * @return LiveData ApiResponse of response object with data of drug interactions
     */
    @GET("api/v2/poistenec/{poistenecId}/interakcialiekov/zavazne")
    @Headers("apiEventType: getInterakciaLiekovZavazne")
    LiveData<ApiResponse<ResponseInterakcieLiekov>> getInterakciaLiekovZavazne(@Path("poistenecId") Long subscriberId,
                                                                               @Query("pagePage") Integer page,
                                                                               @Query("pageSize") Integer pageSize,
                                                                               @Query("kodyLiekov") String interakcie
    );

    /**
     * Fetch data from server through RESTFull API
     *
     * @param subscriberId Identifier of the Insurance to allow returning response object with data
     * @return LiveData ApiResponse of response object with data of drug interactions
     */
    @GET("api/v2/poistenec/{poistenecId}/interakcialiekov/menejzavazne")
    @Headers("apiEventType: getInterakciaLiekovMenejZavazne")
    LiveData<ApiResponse<ResponseInterakcieLiekov>> getInterakciaLiekovMenejZavazne(@Path("poistenecId") Long subscriberId,
                                                                           @Query("pagePage") Integer page,
                                                                           @Query("pageSize") Integer pageSize,
                                                                           @Query("kodyLiekov") String interakcie
    );

    /**
     * Fetch data from server through RESTFull API
     *
     * @param id Identifier of the Insurance to  allow returning response object with data
     * @return LiveData ApiResponse of response object with data of Insurance information
     */
    @GET("api/v2/profil/poisindplat")
    @Headers("apiEventType: getPoisIndPlat")
    LiveData<ApiResponse<ResponsePoistenec>> getPoisindplatWallet(@Query("poistenecId") Long id);

    /**
     * Fetch data from server through RESTFull API
     *
     * @param patientId Identifier of the Insurance to  allow returning response object with data
     * @return LiveData ApiResponse of response object with data of Insurance information
     */
    @GET("api/v2/profil/poisindplat/poistnevztahy")
    @Headers("apiEventType: getPoistneVztahy")
    LiveData<ApiResponse<List<ResponsePoistnyVztahPoistenca>>> getPoistneVztahy(@Query("poistenecId") Long patientId);

    /**
     * Fetch uncovered insurance periods
     *
     * @param patientId Identifier of the insured person
     * @return LiveData ApiResponse of response object with data of uncovered periods
     */
    @GET("api/v2/profil/poisindplat/nepokryteobdobia")
    @Headers("apiEventType: getNepokryteObdobia")
    LiveData<ApiResponse<List<ResponsePoistnyVztahPoistenca>>> getNepokryteObdobia(@Query("poistenecId") Long patientId);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @GET("api/v2/pzs/{id}")
    @Headers("apiEventType: getPzsDetail")
    LiveData<ApiResponse<Pzs>> getPzsDetail(@Path("id") String id);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @POST("api/v2/pzs/hodnotenie")
    @Headers("apiEventType: postPzsHodnotenie")
    LiveData<ApiResponse<Void>> postPzsHodnotenie(@Body RequestRating rating);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @POST("api/v2/pzs/reklamacia")
    @Headers("apiEventType: postPzsReklamacia")
    LiveData<ApiResponse<Void>> postPzsReklamacia(@Body RequestReklamacia complaint);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @GET("api/v2/pzs/hodnotenie/overenie")
    @Headers("apiEventType: getPzsHodnotenieOverenie")
    LiveData<ApiResponse<ResponsePzsHodnotenieOverenie>> getPzsHodnotenieOverenie(@Query("poistenecId") long subscriberId,
                                                                                  @Query("datumUdalosti") long eventTime,
                                                                                  @Query("kodLekara") String doctorCode,
                                                                                  @Query("kodyNZ") String healthcareTypeCodes);

    /**
     * Fetch data from server through RESTFull API
     *
     * @return LiveData item with Response data
     */
    @GET("api/v2/pzs/map")
    @Headers("apiEventType: getPzsMap")
    LiveData<ApiResponse<ResponsePzsMap>> getPzsMap(@Query("precision") Integer precision,
                                                    @Query("threshold") Integer threshold,
                                                    @Query("topLat") Double topMapBorderCoords,
                                                    @Query("leftLon") Double leftMapBorderCoords,
                                                    @Query("bottomLat") Double bottomMapBorderCoords,
                                                    @Query("rightLon") Double rightMapBorderCoords,
                                                    @Query("fulltext") String fulltext,
                                                    @Query("typZariadenia") String typZariadenia,
                                                    @Query("odbornostSkupina") String odbornostSkupina,
                                                    @Query("ereceptVszp") Boolean ereceptVszp,
                                                    @Query("zazmluvnenost") Boolean zazmluvnenost,
                                                    @Query("autentifikaciaVLekarni") Boolean autentifikaciaVLekarni);

    /**
     * Service for get next part of data in paging of data
     *
     * @param latitude         current latitude
     * @param longitude        current longitude
     * @param radiusKM         radius filter in KM
     * @param parish           parish filter
     * @param city             city filter
     * @param fulltext         fulltext for search
     * @param kodyNZ           codes for filter of health care filter
     * @param typZariadenia    codes for filter of place filter
     * @param odbornostSkupina code for specialization filter
     * @param eReceptVszp      e-recept flag filter, true means return only e-recept available places
     * @param zazmluvnenost    contract flag, true means return only contract places
     * @param geoHash          hash of searchec coords because of return only places in the same hash
     * @param autentifikaciaVLekarni cipp autentification flag
     * @param page          id of page
     * @param size          size of page
     * @return Service with Response with normal data or error
     */
    @GET("api/v2/pzs/list")
    LiveData<ApiResponse<ResponsePzsList>> getPzsList(
            @Query("lat") Double latitude,
            @Query("lon") Double longitude,
            @Query("radiusKM") Integer radiusKM,
            @Query(value = "kraj") String parish,
            @Query(value = "obec") String city,
            @Query(value = "fulltext") String fulltext,
            @Query(value = "kodyNZ") String kodyNZ,
            @Query(value = "typZariadenia") String typZariadenia,
            @Query(value = "odbornostSkupina") String odbornostSkupina,
            @Query(value = "eReceptVszp") Boolean eReceptVszp,
            @Query(value = "zazmluvnenost") Boolean zazmluvnenost,
            @Query(value = "geohash") String geoHash,
            @Query(value = "autentifikaciaVLekarni") Boolean autentifikaciaVLekarni,
            @Query(value = "page") Long page,
            @Query(value = "size") Long size);

    /**
     * Service for get catalog of odbornosti
     *
     * @return Service with Response with normal data or error List<ResponseOdbornost> object
     */
    @GET("api/v2/pzs/ciselnik/odbornostskupina")
    @Headers("apiEventType: getOdbornost")
    LiveData<ApiResponse<List<ResponseOdbornost>>> getOdbornost();

    /**
     * Service for RLK rmv stav service
     *
     * @param idVztahKVsZP Id vzt. k VsZP
     * @param kodLieku     kod lieku
     * @param datumPredpisu datum predpisu (v milisekundach)
     * @param kodPredpisujucehoLekara kod lekara
     * @return Service with Response with normal data or error Obalka object
     */
    @GET("api/v2/rex/stav/rlk")
    @Headers("apiEventType: getStavRLK")
    LiveData<ApiResponse<Obalka>> getStavRLK(@Query("idVztahKVsZP") Long idVztahKVsZP,
                                             @Query("kodLieku") String kodLieku,
                                             @Query("datumPredpisu") Long datumPredpisu,
                                             @Query("kodPredpisujucehoLekara") String kodPredpisujucehoLekara);

    /**
     * service for RMV stav service
     *
     * @param idVztahKVsZP id subject
     * @param kodLekara    kod lekara
     * @param datumNavstevy date of service
     * @return Service with Response with normal data or error Obalka object
     */
    @GET("api/v2/rex/stav/rmv")
    @Headers("apiEventType: getStavRMV")
    LiveData<ApiResponse<Obalka>> getStavRMV(@Query("idVztahKVsZP") Long idVztahKVsZP,
                                             @Query("kodLekara") String kodLekara,
                                             @Query("datumNavstevy") Long datumNavstevy);

    /**
     * service for REX request detail
     *
     * @param idVztahKVsZP id of request
     * @param ePobocka     e-branch flag
     * @param zdrojUdajov  data source
     * @return Service with Response with normal data or error Oznamenie object
     */
    @GET("api/v2/rex/{ziadostId}")
    @Headers("apiEventType: getREXZiadostId")
    LiveData<ApiResponse<Oznamenie>> getREXziadostId(@Path("ziadostId") Long idVztahKVsZP,
                                                     @Query("ePobocka") Boolean ePobocka,
                                                     @Query("zdrojUdajov") String zdrojUdajov);

    /**
     * service for REX change service
     *
     * @return Service
     */
    @POST("api/v2/rex/zmena")
    @Headers("apiEventType: postREXZmena")
    LiveData<ApiResponse<Void>> postREXZmena(@Query("idVztahKVsZP") Long idVztahKVsZP, @Body RequestPobocka request);

    /**
     * service for Report of insurance relation
     *
     * @param poistenecId Insurance ID
     * @return Service
     */
    @GET("api/v2/poistenec/{poistenecId}/poistnyvztah/report")
    @Headers("apiEventType: getPoistnyVztahReport")
    LiveData<ApiResponse<Void>> getPoistnyVztahReport(@Path("poistenecId") String poistenecId);

    /**
     * service for Benefit group request
     *
     * @param year Year of request
     * @return Service
     */
    @GET("api/v2/benefit/skupina")
    @Headers("apiEventType: getBenefitSkupina")
    LiveData<ApiResponse<ResponseBenefitSkupina>> getBenefitGroupRequest(@Query("rok") int year);

    /**
     * service for filling the IBAN data of Benefit Group
     *
     * @return Service
     */
    @POST("api/v2/benefit/skupina/iban")
    @Headers("apiEventType: postBenefitSkupinaIban")
    LiveData<ApiResponse<Void>> postBenefitGroupIbanRequest(@Body RequestBenefitSkupinaIban request);

    /**
     * service for filling the Benefit Group
     *
     * @return Service
     */
    @POST("api/v2/benefit/skupina")
    @Headers("apiEventType: postBenefitSkupina")
    LiveData<ApiResponse<Void>> postBenefitGroupRequest(@Body RequestBenefitSkupina requestBenefitSkupina);

    /**
     * service for representative information to application to benefit group
     *
     * @return Service
     */
    @GET("api/v2/benefit/skupina/zastupovanaosoba")
    @Headers("apiEventType: getBenefitSkupinaZastup")
    LiveData<ApiResponse<List<ResponseBenefitSkupinaZastup>>> getBenefitGroupZastupRequest();

    /**
     * service for deleting the member request
     *
     * @param idCrm id of request
     * @return Service
     */
    @DELETE("api/v2/benefit/clen/{id}")
    @Headers("apiEventType: deleteBenefitClen")
    LiveData<ApiResponse<Void>> deleteBenefitClenRequest(@Path("id") String idCrm);

    /**
     * service for confirmation of benefit member request
     *
     * @param idCrm id of request
     * @param request confirmation data
     * @return Service
     */
    @POST("api/v2/benefit/clen/{id}/potvrdenie")
    @Headers("apiEventType: postBenefitClenPotvrdenie")
    LiveData<ApiResponse<Void>> postBenefitClenPotvrdenieRequest(@Path("id") String idCrm, @Body RequestBenefitClenPotvrdenie request);

    /**
     * service for adding new member data to benefit group
     *
     * @param controlFlag flag if it si test or regular request
     * @param dataClen member data
     * @return Service
     */
    @POST("api/v2/benefit/clen")
    @Headers("apiEventType: postBenefitClen")
    LiveData<ApiResponse<ResponseBenefitClen>> postBenefitClenRequest(@Query("kontrola") Boolean controlFlag,
                                                                      @Body RequestBenefitClen dataClen);

    /**
     * service for get all years of sums
     *
     * @return Service
     */
    @GET("api/v3/benefit/skupina/rok")
    @Headers("apiEventType: getBenefitSumarRok")
    LiveData<ApiResponse<List<ResponseBenefitSkupinaRok>>> getBenefitSumarRok();

    /**
     * service for get states of benefit members
     *
     * @return Service
     */
    @GET("api/v3/IPEPciselniky/benefitziadoststav")
    @Headers("apiEventType: getBenefitZiadostStav")
    LiveData<ApiResponse<List<ResponseBenefitZiadostStavCiselnik>>> getBenefitZiadostStav();

    /**
     * service for get all list of requests by member Id
     *
     * @param memberID id of member
     * @param year year of requests
     * @param state state of requests
     * @return Service
     */
    @GET("api/v2/benefit/ziadost")
    @Headers("apiEventType: getBenefitZiadost")
    LiveData<ApiResponse<List<BenefitZiadost>>> getBenefitZiadost(@Query("poistenecId") Long memberID, @Query("rok") int year,
                                                                  @Query("stav") String state);

    /**
     * service for get one request detail
     *
     * @param requestID id of request
     * @return Service
     */
    @GET("api/v2/benefit/ziadost/{id}")
    @Headers("apiEventType: getBenefitZiadostId")
    LiveData<ApiResponse<BenefitZiadost>> getBenefitZiadostId(@Path("id") Long requestID);

    /**
     * service for get summary of request data
     *
     * @return Service
     */
    @GET("api/v2/benefit/ziadost/sumar")
    @Headers("apiEventType: getBenefitZiadostSumar")
    LiveData<ApiResponse<ResponseBenefitZiadostSumar>> getBenefitZiadostSumarRequest(@Query("rok") int year);

    /**
     * service for get summary of request member data
     *
     * @return Service
     */
    @GET("api/v2/benefit/ziadost/sumar/clen")
    @Headers("apiEventType: getBenefitZiadostSumarClen")
    LiveData<ApiResponse<ResponseBenefitZiadostSumarClen>> getBenefitZiadostSumarClenRequest(@Query("poistenecId") Long memberID, @Query("rok") int year);

    /**
     * service for get types of requests to benefit for member
     *
     * @return Service
     */
    @GET("api/v2/benefit/ziadost/typ")
    @Headers("apiEventType: getBenefitZiadostTyp")
    LiveData<ApiResponse<List<ResponseBenefitZiadostTyp>>> getBenefitZiadostTyp(@Query("clenId") Long memberID,
                                                                                @Query("rok") int year);

    /**
     * service for get type of request to benefit
     *
     * @return Service
     */
    @GET("api/v2/benefit/ziadost/typ")
    @Headers("apiEventType: getBenefitZiadostTyp")
    LiveData<ApiResponse<List<ResponseBenefitZiadostTyp>>> getBenefitZiadostTypMini(@Query("poistenecId") Long memberID,
                                                                                    @Query("rok") int year);

    /**
     * service for submit request
     *
     * @param request data of request
     * @return Service
     */
    @POST("api/v2/benefit/ziadost")
    @Headers("apiEventType: postBenefitZiadost")
    LiveData<ApiResponse<Void>> postBenefitZiadostRequest(@Body RequestBenefitZiadost request);

    /**
     * service for check and verification the request data
     *
     * @param request data of request
     * @return Service
     */
    @POST("api/v2/benefit/ziadost/kontrola")
    @Headers("apiEventType: getBenefitZiadostKontrola")
    LiveData<ApiResponse<ResponseBenefitZiadostKontrola>> postBenefitZiadostKontrola(@Body BenefitZiadostKontrola request);

    /**
     * service for storn the request
     *
     * @param id Id of request
     * @param request storno data
     * @return Service
     */
    @POST("api/v3/benefit/ziadost/{id}/storno")
    @Headers("apiEventType: postZiadostStorno")
    LiveData<ApiResponse<Void>> postZiadostStorno(@Path("id") Long id, @Body ZiadostStorno request);

    /**
     * service for edit the blood donor attachment
     *
     * @param id Id of attachment
     * @param request data of attachment
     * @return Service
     */
    @POST("api/v4/poistenec/darcakrvi/priloha/{id}/edit")
    LiveData<ApiResponse<Void>> postBloodDonorAttachmentEdit(@Path("id") Long id, @Body RequestBloodDonationAttachmentEdit request);

    /**
     * service for attach the file to request
     *
     * @param id Id of request
     * @param request data of attachment
     * @return Service
     */
    @POST("api/v3/benefit/ziadost/{id}/prilohapp")
    @Headers("apiEventType: postZiadostPriloha")
    LiveData<ApiResponse<Void>> postZiadostPriloha(@Path("id") Long id, @Body ZiadostPriloha request);

    /**
     * service for get areas of contact form
     *
     * @return Service with areas list
     */
    @GET("api/v2/IPEPciselniky/kontaktnyformularoblast")
    @Headers("apiEventType: getKontaktnyFormularOblast")
    LiveData<ApiResponse<List<ResponseOblast>>> getOblasti();

    /**
     * service for create new post contact form
     *
     * @param request contact form
     * @return Service
     */
    @POST("api/v2/kontaktnyformular")
    @Headers("apiEventType: postKontaktnyFormular")
    LiveData<ApiResponse<Void>> postKontaktnyFormular(@Body RequestKontaktnyFormular request);

    /**
     * service for adding child request
     *
     * @return Service with Response of child request
     */
    @POST("api/v2/konto/es/zz/ziadost")
    @Headers("apiEventType: postDietaZiadost")
    LiveData<ApiResponse<ResponseChildRequest>> postChildRequest(@Body RequestAddChild request);

    /**
     * service for obtain new child request states numbers
     *
     * @return Service
     */
    @GET("api/v3/benefit/mini/sumar")
    @Headers("apiEventType: getBenefitMiniSumar")
    LiveData<ApiResponse<ResponseBenefitZiadostSumar>> getBenefitMiniSumarRequest(@Query("rok") int year);

    /**
     * service for submit mini benefit request
     *
     * @param request data of request
     * @return Service
     */
    @POST("api/v3/benefit/mini")
    @Headers("apiEventType: postBenefitMini")
    LiveData<ApiResponse<Void>> postBenefitMini(@Body RequestBenefitMini request);

    /**
     * service for new payment of Insurance
     *
     * @param request payment form
     * @return Service
     */
    @POST("api/v2/saldo/platba")
    @Headers("apiEventType: postSaldoPlatba")
    LiveData<ApiResponse<ResponseSaldoPlatba>> postSaldoPlatbaRequest(@Body RequestSaldoPlatba request);

    /**
     * service for get code list of insurance relations
     *
     * @return Service
     */
    @GET("api/v2/IPEPciselniky/pov")
    @Headers("apiEventType: getPov")
    LiveData<ApiResponse<List<ResponsePoistnyVztahCiselnik>>> getPov();

    /**
     * service for post bp call (vyzva)
     *
     * @param request request with data
     * @return Service
     */
    @POST("api/v2/bpvyzva")
    @Headers("apiEventType: getBpVyzva")
    LiveData<ApiResponse<Void>> postBpVyzva(@Body RequestBpVyzva request);

    /**
     * service for get bp calls (vyzva)
     *
     * @return Service
     */
    @GET("api/v2/bpvyzva")
    @Headers("apiEventType: getBpVyzva")
    LiveData<ApiResponse<List<BpVyzva>>> getBpVyzva();

    /**
     * Service for get Barcode for e-receipt
     *
     * @param poistenecId insurance id
     * @param ciarovyKod  barcode code
     * @param email       email for sending the barcode
     * @return service response
     */
    @POST("api/v2/poistenec/{poistenecId}/erecept/email")
    @Headers("apiEventType: postEreceptEmail")
    LiveData<ApiResponse<Void>> postEreceptEmail(@Path("poistenecId") Long poistenecId,
                                                 @Query("ciarovyKod") String ciarovyKod,
                                                 @Query("email") String email);

    /**
     * Service for insurance card request
     *
     * @param request request with data
     * @return Service
     */
    @POST("api/v2/ozn/preukazpoistenca")
    @Headers("apiEventType: postPreukazPoistenca")
    LiveData<ApiResponse<Void>> postPreukazpoistenca(@Body RequestPreukazPoistenca request);

    /**
     * Service for claim of insurance relations
     *
     * @param request request with data
     * @return Service
     */
    @POST("api/v2/ozn/reklamaciapoistnychvztahov")
    @Headers("apiEventType: postReklamaciaPoistnychVztahov")
    LiveData<ApiResponse<Void>> postReklamaciaPoistnychVztahov(@Body RequestReklamaciaPOV request);

    /**
     * Service for report of insurance relation
     *
     * @param request request with data
     * @return Service
     */
    @POST("api/v2/ozn/poistnyvztah")
    @Headers("apiEventType: postPoistnyVztah")
    LiveData<ApiResponse<Void>> postPoistnyVztah(@Body RequestReklamaciaPOV request);

    /**
     * service for owner request of e-slips
     *
     * @return Service with Response of request
     */
    @POST("api/v2/konto/es/vlastnik/ziadost")
    @Headers("apiEventType: postVlastnikZiadost")
    LiveData<ApiResponse<List<ResponseEs>>> postVlastnikZiadost();

    /**
     * service for get catalog of blood donor award types
     *
     * @return Service with categories list
     */
    @GET("api/v3/poistenec/darcakrvi/druhocenenia")
    LiveData<ApiResponse<List<ResponseCodeList>>> getBloodDonorRewardType();

    /**
     * service for get info about blood donor rewards
     *
     * @return Service with info about blood donor rewards
     */
    @GET("api/v3/poistenec/darcakrvi/odmeny")
    @Headers("apiEventType: getDarcaOdmeny")
    LiveData<ApiResponse<List<ResponseCodeList>>> getBloodDonorRewards();

    /**
     * service for get vaccines section catalog
     *
     * @param payerId ID of insured person to search for results
     * @return Service with sections list
     */
    @GET("api/v3/poistenec/{poistenecId}/ockovaci-kalendar/sekcie")
    LiveData<ApiResponse<List<ResponseMandatoryVaccineSection>>> getVaccineCalendarSections(@Path("poistenecId") Long payerId);

    /**
     * service for get types of Blood donations types catalog
     *
     * @return Service with categories list
     */
    @GET("api/v3/poistenec/darcakrvi/typodberu")
    @Headers("apiEventType: getDarcaTypOdberu")
    LiveData<ApiResponse<List<ResponseCodeList>>> getBloodDonorType();

    /**
     * Service for get Blood donor data
     *
     * @return Service
     */
    @GET("api/v3/poistenec/darcakrvi")
    @Headers("apiEventType: getDarcaKrvi")
    LiveData<ApiResponse<ResponseBloodDonor>> getBloodDonor();

    /**
     * Service for reset Blood donor suhlas flag or give suhlas
     *
     * @return Service
     */
    @POST("api/v3/poistenec/darcakrvi/suhlas")
    @Headers("apiEventType: getDarcaDruhOcenenia")
    LiveData<ApiResponse<Void>> postGiveRevokeAgreement(@Query("suhlas") Boolean giveRevokeSuhlas);

    /**
     * Service for registering blood donor
     *
     * @param requestBloodDonorRegistration registration data
     * @return Service
     */
    @POST("api/v3/poistenec/darcakrvi")
    @Headers("apiEventType: postDarcaKrvi")
    LiveData<ApiResponse<Void>> registerBloodDonor(@Body RequestBloodDonorRegistration requestBloodDonorRegistration);

    /**
     * service for get types of Blood donor delivery types catalog
     *
     * @return Service with categories list
     */
    @GET("api/v4/poistenec/darcakrvi/sposobdorucenia")
    LiveData<ApiResponse<List<ResponseBloodDonorDeliveryType>>> getBloodDonorDeliveryType();

    /**
     * Service for confirm blood donor delivery
     *
     * @return Service
     */
    @POST("api/v4/poistenec/darcakrvi/odmena/{odmenaId}/prevzatie")
    LiveData<ApiResponse<Void>> postBloodDonorConfirmDelivery(@Path("odmenaId") Long odmenaId);

    /**
     * service for get types of Blood donor rewards detail data
     *
     * @return Service with categories list
     */
    @GET("api/v4/poistenec/darcakrvi/odmena/{odmenaId}")
    LiveData<ApiResponse<ResponseBloodDonorRewardDetail>> getBloodDonorRewardDetail(@Path("odmenaId") Long odmenaId);

    /**
     * Service for adding blood donation acknowledgment
     *
     * @return Service
     */
    @POST("api/v3/poistenec/darcakrvi/ocenenie")
    @Headers("apiEventType: postDarcaPridajOcenenie")
    LiveData<ApiResponse<Void>> bloodDonorAddAcknowledgment(@Body RequestBloodDonationAddAcknowledgmentData requestBloodDonationAddAcknowledgmentData);

    /**
     * Service for adding blood donation
     *
     * @return Service
     */
    @POST("api/v3/poistenec/darcakrvi/darovanie")
    @Headers("apiEventType: postDarcaPridajDarovanie")
    LiveData<ApiResponse<Void>> bloodDonorAddDonation(@Body RequestBloodDonationAddDonationData requestBlood);

    /**
     * Service for requesting blood donor reward
     *
     * @return Service
     */
    @POST("api/v3/poistenec/darcakrvi/odmena/{id}/ziadost")
    @Headers("apiEventType: postOdmenaZiadost")
    LiveData<ApiResponse<Void>> requestBloodDonorBenefit(@Path("id") Long odmenaId, @Body RequestBloodDonorBenefit request);

    /**
     * Service for delete request of blood donations award
     *
     * @return Service
     */
    @DELETE("api/v3/poistenec/darcakrvi/ocenenie/{id}")
    @Headers("apiEventType: deleteDarcaOcenenie")
    LiveData<ApiResponse<Void>> deleteBloodDonorAcknowledgment(@Path("id") Long odmenaId);

    /**
     * Service for delete request of blood donor donation
     *
     * @return Service
     */
    @DELETE("api/v3/poistenec/darcakrvi/darovanie/{id}")
    @Headers("apiEventType: deleteDarcaDarovanie")
    LiveData<ApiResponse<Void>> deleteBloodDonorDonation(@Path("id") Long odmenaId);

    /**
     * Service for get catalog of health care claim reasons
     *
     * @return Service
     */
    @GET("api/v2/rex/ciselnik/dovod-reklamacie-zs")
    @Headers("apiEventType: getDovodReklamacieZS")
    LiveData<ApiResponse<List<DovodReklamacieZS>>> getDovodReklamacieZS();

    /**
     * Service for get processing state of benefit request
     *
     * @return Service
     */
    @GET("api/v3/benefit/ziadost/{id}/stavspracovania")
    @Headers("apiEventType: getStavSpracovania")
    LiveData<ApiResponse<ResponseRequestClaimState>> getStavSpracovania(@Path("id") Long idRequest);

    /**
     * service for get notifications of the patient
     *
     * @param patientId ID of patient to search for results
     * @return Service with notification list
     */
    @GET("api/v3/oznamenie/zoznam")
    @Headers("apiEventType: getOznamenie")
    LiveData<ApiResponse<List<Oznamenie>>> getOznamenie(@Query("idVztahKVsZP") Long patientId,
                                                        @Query(value = "typ", encoded = true) String type);

    /**
     * service for get claims of the patient
     *
     * @param patientId ID of patient to search for results
     * @return Service with notification list
     */
    @GET("api/v3/oznamenie/reklamacia")
    @Headers("apiEventType: getReklamacia")
    LiveData<ApiResponse<List<Oznamenie>>> getClaims(@Query("idVztahKVsZP") Long patientId);

    /**
     * service for delete notifications of the patient
     *
     * @param ziadost ID of notification
     * @return Service with Response result
     */
    @DELETE("api/v3/oznamenie/zmena/{ziadostZmenaId}")
    @Headers("apiEventType: deleteOznamenie")
    LiveData<ApiResponse<Void>> deleteNotification(@Path("ziadostZmenaId") Long ziadost);

    /**
     * service for get notification detail of the patient
     *
     * @param ziadostId  ID of envelope (obalka) to search for results
     * @param priznakReklamacia  boolean priznakReklamacia
     * @return Service with notification detail
     */
    @GET("api/v2/ozn/detailOznamenia")
    @Headers("apiEventType: getDetailOznamenia")
    LiveData<ApiResponse<Oznamenie>> getDetailOznamenia(@Query("obalkaId") Long ziadostId, @Query("priznakReklamacia") boolean priznakReklamacia);

    /**
     * service for get notifications of the POV
     *
     * @return Service with notification list
     */
    @GET("api/v2/ozn/detailOznameniaPov")
    @Headers("apiEventType: getDetailOznameniaPov")
    LiveData<ApiResponse<List<ResponsePoistnyVztahView>>> getDetailOznameniaPov(@Query("subjektId") Long subjektId);

    /**
     * service for get saldo list of the payer
     *
     * @param platitelId ID of payer
     * @param page       number of page
     * @param pageSize   size of page
     * @return Service with saldo list
     */
    @GET("api/v2/saldo/zoznam")
    @Headers("apiEventType: getSaldoZoznam")
    LiveData<ApiResponse<ResponseSaldoZoznam>> getSaldoZoznamRequest(@Query("platitelId") Long platitelId,
                                                                     @Query("pagePage") Long page,
                                                                     @Query("pageSize") Long pageSize);

    /**
     * Get list of City
     *
     * @return Service with city list
     */
    @GET("api/v2/obec")
    @Headers("apiEventType: getObec")
    LiveData<ApiResponse<List<ResponseCity>>> getCities();

    /**
     * Get preventive examinations of the subject (patient)
     *
     * @param subjektId ID of subject
     * @return Service with preventive examinations list
     */
    @GET("api/v2/poistenec/{id}/preventivnaprehliadka")
    @Headers("apiEventType: getPreventivnaPrehliadka")
    LiveData<ApiResponse<List<ResponsePreventivnaPrehliadka>>> getPreventivnaPrehliadka(@Path("id") Long subjektId);

    /**
     * Get Calendar of vaccines for subject
     *
     * @param subjektId ID of subject
     * @return Service with vaccine calendar
     */
    @GET("api/v3/poistenec/{poistenecId}/ockovaci-kalendar")
    LiveData<ApiResponse<ResponseVaccineCalendar>> getVaccineCalendar(@Path("poistenecId") Long subjektId);

    /**
     * Report vaccine API
     *
     * @param subjektId ID of subject
     * @param requestVaccinePerformed request for report planned vaccine
     * @return Service
     */
    @POST("api/v3/poistenec/{poistenecId}/ockovaci-kalendar/absolvovane")
    LiveData<ApiResponse<Void>> postVaccinePerformed(@Path("poistenecId") Long subjektId, @Body RequestVaccinePerformed requestVaccinePerformed);

    /**
     * Get list of e-slips for subject
     *
     * @param typ subject type
     * @param stav state filter
     * @return Service with e-slips list
     */
    @GET("api/v2/konto/es")
    @Headers("apiEventType: getKontoEs")
    LiveData<ApiResponse<List<ResponseEs>>> getEs(@Query("typ") String typ, @Query("stav") String stav);

    /**
     * Get generic alternatives of drug
     *
     * @param kodLieku code of drug
     * @param doplatokPacienta doplatok pacienta
     * @param pocetBalenia pocet baleni
     * @return Service with generic alternatives
     */
    @GET("api/v2/zs/generikum/{kodLieku}")
    @Headers("apiEventType: getGenerikum")
    LiveData<ApiResponse<ResponseGenerikum>> getGenerikum(@Path("kodLieku") String kodLieku,
                                                          @Query("doplatokPacienta") Double doplatokPacienta,
                                                          @Query("pocetBaleni") Double pocetBalenia,
                                                          @Query("pagePage") Long page,
                                                          @Query("pageSize") Long pageSize
    );

    /**
     * Get generic alternatives of drug for the insured person
     *
     * @param kodLieku code of drug
     * @param doplatokPacienta doplatok pacienta
     * @param pocetBalenia pocet baleni
     * @return Service with generic alternatives
     */
    @GET("api/v3/zs/generikum/{poistenecId}/{kodLieku}")
    @Headers("apiEventType: getGenerikum")
    LiveData<ApiResponse<ResponseGenerikum>> getGenerikumForUser(@Path("poistenecId") Long poistenecId,
                                                          @Path("kodLieku") String kodLieku,
                                                          @Query("doplatokPacienta") Double doplatokPacienta,
                                                          @Query("pocetBaleni") Double pocetBalenia,
                                                          @Query("pagePage") Long page,
                                                          @Query("pageSize") Long pageSize
    );

    /**
     * Get list od health care
     *
     * @param poistenecId insurance Id
     * @param lenLieky only drugs
     * @param lenNavstevy only visits
     * @param antibiotika antibiotics
     * @param odbornostLekara specialization of Doctor
     * @param stavLieku status of drug claim
     * @param kodyLiekov codes of drugs
     * @param hladanyVyraz searched expression
     * @param page number of page
     * @param pageSize size of page
     * @return Service with response with normal data or error
     */
    @GET("api/v2/poistenec/{poistenecId}/zdravotnastarostlivost")
    @Headers("apiEventType: getZdravotnaStarostlivost")
    LiveData<ApiResponse<ResponseZdravotnaStarostlivost>> getZdravotnaStarostlivost(
            @Path("poistenecId") Long poistenecId,
            @Query("lenLieky") Boolean lenLieky,
            @Query("lenNavstevy") Boolean lenNavstevy,
            @Query("antibiotika") Boolean antibiotika,
            @Query("odbornostLekara") String odbornostLekara,
            @Query("stavLieku") String stavLieku,
            @Query("kodyLiekov") String kodyLiekov,
            @Query("hladanyVyraz") String hladanyVyraz,
            @Query("pagePage") Long page,
            @Query("pageSize") Long pageSize
    );

    /**
     * Get list of banner categories
     *
     * @return Service with banner list
     */
    @GET("api/v3/marketing/banner")
    @Headers("apiEventType: getBanner")
    LiveData<ApiResponse<List<ResponseMarketingBanner>>> getBanner(@Query("dieta15Plus") Boolean dieta15Plus);

    /**
     * Get list of drug card savings
     *
     * @param poistenecId id of insurance
     * @return Service with savings list
     */
    @GET("api/v2/poistenec/{poistenecId}/liekovakarta/uspora")
    @Headers("apiEventType: getUspora")
    LiveData<ApiResponse<List<LiekovaUspora>>> getUspora(@Path("poistenecId") Long poistenecId);
}
