package sk.fenvitix.vszp.patient.database.pref;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.repository.model.Language;

/**
 * The purpose of this class is to manage user preferences.
 */
@Singleton
public class CUserPreferences implements IPreferences {

    //user info preferences
    private static final String KEY_SELECTED_USER = "selected_user";
    private static final String KEY_SHARED_PREFERENCE_TUTORIAL_VERSION = "tutorial_version";
    private static final String KEY_PLATBY_MENU = "platby_menu";
    private final static String KEY_POISTNE_MENU = "poistne_menu";

    @Deprecated
    private static final String KEY_USERNAME = "username"; //migrated to CAuthSecurePreferences

    @Deprecated
    private static final String KEY_DEVICE_ID = "device_id"; //migrated to CAuthPreferences

    private static final String MAIL_COUNT = "mail_count";
    private static final String KEY_POISTENEC_PRIHLASKA_URL = "poistenec_prihlaska_url";

    public static final String KEY_LANGUAGE = "language";

    /**
     * Null until first read from preferences, then used as a cache by shouldShowTutorial.
     */
    private Integer tutorialVersion;
    private boolean paymentsMenu;
    private boolean insuranceMenu;

    public static final String USER_PREFERENCE_NAME = "sk.fenvitix.vszp.patient.user_preference";

    private final SharedPreferences userPreferences;
    /**
     * Null until getPrihlaskaUrl first loads it. setPrihlaskaUrl keeps it equal to the stored
     * value.
     */
    private String prihlaskaUrl;
    private final CSelectedUserIdLiveData selectedUserIdLiveData;

    @Inject
    CUserPreferences(CApplication application) {
        userPreferences = application
                .getSharedPreferences(USER_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Must come after userPreferences is assigned, because the live data passes it to its
        // superclass and reads the selected id while being built.
        selectedUserIdLiveData = new CSelectedUserIdLiveData();
    }

    @Override
    public void clear() {
        userPreferences.edit().clear().apply();
        prihlaskaUrl = null;
        // Posts null, which matches what getSelectedUserId returns with no stored id. Observers
        // receive it later on the main thread.
        selectedUserIdLiveData.clearValue();
    }

    /**
     * Sets version of displayed tutorial
     *
     * @param val version
     */
    public void setTutorialVersion(int val) {
        tutorialVersion = val;
        userPreferences.edit().putInt(KEY_SHARED_PREFERENCE_TUTORIAL_VERSION, val).apply();
    }

    /**
     * @return asks SharedPreference for last tutorial version, compares it with current tutorial version (474) and return boolean result
     */
    public boolean shouldShowTutorial() {
        if (tutorialVersion == null) {
            // An absent key reads as -1, which is below 474, so a fresh install shows the
            // tutorial.
            tutorialVersion = userPreferences.getInt(KEY_SHARED_PREFERENCE_TUTORIAL_VERSION, -1);
        }
        // Example: a stored -1 or 0 returns true once and stores 474, and the next call sees 474
        // and returns false. Both 474 literals must change together.
        if (tutorialVersion < 474) {
            setTutorialVersion(474);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks preferences for stored url. If there is no url in preferences asks
     * resources for url defined in xml and returns it.
     *
     * @param context Context used for getting resources,
     * @return String from SharedPreferences or from resources as a default parameter.
     */
    public String getPrihlaskaUrl(Context context) {
        if (prihlaskaUrl == null) {
            // The resource default is read only when the preference is missing, and is then cached
            // like a stored value.
            prihlaskaUrl = userPreferences.getString(KEY_POISTENEC_PRIHLASKA_URL, context.getString(R.string.default_link_insurance_application));
        }
        return prihlaskaUrl;
    }

    /**
     * Sets 'url' to local variable {@link #prihlaskaUrl} and shared_preferences variable KEY_POISTENEC_PRIHLASKA_URL.
     *
     * @param url new link to insurance application;
     */
    public void setPrihlaskaUrl(String url) {
        //variable and preference have to be set same
        prihlaskaUrl = url;
        userPreferences.edit().putString(KEY_POISTENEC_PRIHLASKA_URL, url).apply();
    }

    /**
     * Sets if show payments item in menu
     *
     * @param show true if should show item, otherwise false
     */
    public void setMenuPayments(boolean show) {
        paymentsMenu = show;
        userPreferences.edit().putBoolean(KEY_PLATBY_MENU, show).apply();
    }

    /**
     * Sets if show insurance item in menu
     *
     * @param show true if should show item, otherwise false
     */
    public void setMenuInsurance(boolean show) {
        insuranceMenu = show;
        userPreferences.edit().putBoolean(KEY_POISTNE_MENU, show).apply();
    }

    /**
     * @return if app should show payments item in menu
     */
    public boolean getMenuPayments() {
        // Read fresh on every call. An unset key means the item is hidden.
        paymentsMenu = userPreferences.getBoolean(KEY_PLATBY_MENU, false);
        return paymentsMenu;
    }

    /**
     * @return if app should show insurance item in menu
     */
    public boolean getMenuInsurance() {
        insuranceMenu = userPreferences.getBoolean(KEY_POISTNE_MENU, false);
        return insuranceMenu;
    }

    /**
     * Sets id of selected user (client).
     *
     * @param value identifier of user
     */
    public void setSelectedUserId(Long value) {
        // value must not be null, because unboxing it for putLong throws NullPointerException.
        userPreferences.edit().putLong(KEY_SELECTED_USER, value).apply();

    }

    /**
     * Gets id of selected user (client)
     *
     * @return identifier of user
     */
    public Long getSelectedUserId() {
        long val = userPreferences.getLong(KEY_SELECTED_USER, -1);
        // -1 marks absence, so a stored id of -1 also reads back as null.
        if (val == -1) {
            return null;
        }

        return val;
    }

    /**
     * Gets username inserted by user when login.
     *
     * @return username
     * @Deprecated use getUsername in CAuthSecurePreferences!
     */
    @Deprecated
    public String getUsername() {
        return userPreferences.getString(KEY_USERNAME, null);
    }

    /**
     * Gets user device id.
     *
     * @return device id
     * @Deprecated use getDeviceId in CAuthPreferences!
     */
    @Deprecated
    public String getDeviceId() {
        return userPreferences.getString(KEY_DEVICE_ID, null);
    }

    /**
     * Gets language set by user.
     */
    public Language getLanguage() {
        return Language.get(userPreferences.getString(KEY_LANGUAGE, null));
    }

    public void setLanguage(Language value) {
        // value must not be null. The stored locale string is what getLanguage later passes to
        // Language.get.
        userPreferences.edit().putString(KEY_LANGUAGE, value.getLocale()).apply();
    }

    public CSelectedUserIdLiveData getSelectedUserIdLiveData() {
        return selectedUserIdLiveData;
    }

    /**
     * Returns mail counter
     *
     * @return number of emails that user has
     */
    public int getMailCount() {
        return userPreferences.getInt(MAIL_COUNT, 0);
    }

    /**
     * Sets mail counter to insert value
     *
     * @param count mail count number that user has got
     */
    public void setMailCount(int count) {
        userPreferences.edit().putInt(MAIL_COUNT, count).apply();
    }

    /**
     * Clears fields that have already been migrated to new prefferences.
     */
    public void clearAlreadyMigratedFields() {
        SharedPreferences.Editor editor = userPreferences.edit();

        // Only the old username and device id keys are removed; other user settings stay.
        editor.remove(KEY_USERNAME);
        editor.remove(KEY_DEVICE_ID);

        editor.apply();
    }

    /**
     * Live view of the selected user id that emits null when none is stored.
     */
    public class CSelectedUserIdLiveData extends CSharedPrefLiveData<Long> {
        private CSelectedUserIdLiveData() {
            super(userPreferences, KEY_SELECTED_USER);
            // Posts the stored id, so the first value reaches observers on the main thread and
            // this object may be built on any thread.
            updateValueOnBackground();
        }

        @Override
        protected Long getValueFromPreferences() {
            return getSelectedUserId();
        }
    }
}
