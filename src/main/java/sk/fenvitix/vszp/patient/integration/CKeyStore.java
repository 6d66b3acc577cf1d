/*
 * Keeps OAuth tokens in the auth preferences as Base64 text encrypted with an AES key that the
 * Android key store holds under one alias. The save methods run each token through encrypt and
 * write the result, and the get methods read the stored text and pass non-empty values to decrypt.
 * Both directions first call initKeys, which creates the key when it is missing or unreadable and
 * in that case also clears the stored encrypted-key preference. Every cryptographic failure is
 * logged and comes back as null, so callers see a missing token rather than an exception, and
 * isUserAuthenticated then returns false.
 */
package sk.fenvitix.vszp.patient.integration;

import android.annotation.TargetApi;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.hwangjr.rxbus.Bus;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.StringUtils;

import timber.log.Timber;

@Singleton
public class CKeyStore {

    private static final String TAG = "CKeyStore";
    /**
     * GCM with no padding; the key generated below is restricted to exactly this block mode and
     * padding, so changing either here makes cipher.init fail.
     */
    private static final String AES_MODE_M_OR_GREATER = "AES/GCM/NoPadding";
    private static final String ANDROID_KEY_STORE_NAME = "AndroidKeyStore";
    private static final String CHARSET_NAME = "UTF-8";
    /**
     * The single alias this class creates, reads and deletes. Renaming it makes initKeys generate
     * a new key, after which values stored under the old key no longer decrypt and come back as
     * null.
     */
    private static final String KEY_ALIAS = "SECRET_KEY_OF_LOKOS";
    /**
     * 12 byte fixed IV
     */
    private static final byte[] FIXED_IV = new byte[]{0x37, 0x35, 0x36, 0x33, 0x32, 0x34, 0x30, 0x31, 0x2F, 0x2C, 0x2E, 0x2D};
    private final Context mContext;
    private final CAuthPreferences mAuthPrefs;

    //============================================================================
    // Constructors
    //============================================================================
    @Inject
    CKeyStore(CApplication context, CAppPreferences preferences, Bus rxBus) {
        mContext = context;
        // Only the auth sub-preferences are kept; tokens, the device id and the encrypted-key
        // entry are all read and written through them.
        mAuthPrefs = preferences.getAuthPrefs();
    }

    /**
     * Makes sure a usable key exists before each encrypt or decrypt. A missing alias, an entry
     * that is not a secret key, or an entry that throws when read all lead to deleting the alias
     * and the stored encrypted key, and then to generating a fresh key.
     */
    private void initKeys() throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException, NoSuchProviderException,
            InvalidAlgorithmParameterException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
        // load(null) must run before any query on an AndroidKeyStore instance; without it,
        // containsAlias throws KeyStoreException.
        keyStore.load(null);
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            removeKeys(keyStore);
            initValidKeys();
        } else {
            //in case keys were changed due to keystore issue, they can be invalid.
            boolean isValid = false;
            try {
                // getEntry can throw for a damaged entry; catching Throwable lets that case fall
                // through to regeneration instead of aborting the call.
                final KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
                if (entry instanceof KeyStore.SecretKeyEntry) {
                    isValid = true;
                }
            } catch (Throwable t) {
                Timber.tag(TAG).e(t);
            }
            if (!isValid) {
                removeKeys(keyStore);
                initValidKeys();
            }
        }
    }

    /**
     * Deletes the key-store entry first and then the preference; if deleteEntry throws, the
     * preference is left in place.
     */
    private void removeKeys(KeyStore keyStore) throws KeyStoreException {
        keyStore.deleteEntry(KEY_ALIAS);
        mAuthPrefs.deleteEncryptedKey();
    }

    private void initValidKeys() throws NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException {
        generateKeys();
    }

    @TargetApi(23)
    private void generateKeys() throws NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException {
        final KeyGenerator keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        ANDROID_KEY_STORE_NAME);
        // The key may only encrypt and decrypt, using GCM with no padding.
        // setRandomizedEncryptionRequired(false) is what lets encryptData and decryptData supply
        // their own IV; if it were left true, the key store would reject a caller-supplied IV when
        // encrypting.
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
        keyGenerator.generateKey();
    }

    private String encryptData(final String stringDataToEncrypt)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException, KeyStoreException,
            IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException {
        // initKeys runs before the null check, so even a null input makes sure a key exists; null
        // is then returned without encrypting anything.
        initKeys();
        if (stringDataToEncrypt == null) {
            return null;
        }
        final Cipher cipher = Cipher.getInstance(CKeyStore.AES_MODE_M_OR_GREATER);
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, FIXED_IV));
        // The output is the ciphertext plus a 16-byte tag (128 bits). For example, a 10-byte UTF-8
        // string gives 26 bytes, and Base64.DEFAULT turns those into 36 characters plus a trailing
        // newline.
        final byte[] encryptedData = cipher.doFinal(stringDataToEncrypt.getBytes(CHARSET_NAME));
        return new String(android.util.Base64.encode(encryptedData, Base64.DEFAULT),
                CHARSET_NAME);
    }

    private String decryptData(final String encryptedData)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException, KeyStoreException,
            IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchProviderException, BadPaddingException, IllegalBlockSizeException {
        initKeys();
        if (encryptedData == null) {
            return null;
        }
        // Base64.DEFAULT decoding skips the line breaks the encoder added; malformed input throws
        // IllegalArgumentException, which decrypt turns into null.
        final byte[] encryptData = android.util.Base64.decode(encryptedData, Base64.DEFAULT);
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance(CKeyStore.AES_MODE_M_OR_GREATER);
            // If the key cannot be loaded or used, the public removeKeys wipes it so that the next
            // encrypt or decrypt regenerates it through initKeys; the exception is rethrown, so
            // decrypt still returns null.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, FIXED_IV));
        } catch (final InvalidKeyException | IOException e) {
            //if something went wrong with initializing, then remove previously generated keys
            removeKeys();
            //and rethrow the exception which caused it
            throw e;
        }
        // doFinal checks the GCM tag, so a value encrypted under another key or altered in storage
        // throws here; because this step is outside the try, the key is kept in that case.
        final byte[] decodedData = cipher.doFinal(encryptData);
        return new String(decodedData, CHARSET_NAME);
    }

    /**
     * Opens the key store again on each call; getKey returns null when the alias is absent, which
     * the initKeys call made just before normally rules out.
     */
    private Key getSecretKey()
            throws CertificateException, NoSuchAlgorithmException, IOException,
            KeyStoreException, UnrecoverableKeyException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
        keyStore.load(null);
        return keyStore.getKey(KEY_ALIAS, null);
    }

    /**
     * Loads the key store itself and then clears both the key and the preference through the
     * private overload.
     */
    public void removeKeys() throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_NAME);
        keyStore.load(null);
        removeKeys(keyStore);
    }

    /**
     * Any failure is logged and turned into null, which the save methods then pass on unchanged to
     * the preference setters.
     */
    private String encrypt(String data) {
        try {
            return encryptData(data);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Every exception, including malformed Base64 or a tag mismatch, is logged and ends as null.
     */
    public String decrypt(String encryptedData) {
        try {
            return decryptData(encryptedData);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Reads the cached id; when it is null or empty, it is computed once with
     * CVszpUtils.getDeviceId and stored unencrypted, so later calls return the same value.
     */
    public String getDeviceId() {
        String deviceId = mAuthPrefs.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CVszpUtils.getDeviceId(mContext);
            mAuthPrefs.setDeviceId(deviceId);
        }
        return deviceId;
    }

    public void saveRefreshToken(final String refreshToken) {
        mAuthPrefs.setRefreshToken(encrypt(refreshToken));
    }

    /**
     * A missing or empty stored value returns null without touching the key store; otherwise the
     * value is decrypted, and a failed decryption also gives null.
     */
    public String getRefreshToken() {
        final String refreshToken = mAuthPrefs.getRefreshToken();
        return TextUtils.isEmpty(refreshToken) ? null : decrypt(refreshToken);
    }

    public void saveAccessToken(final String accessToken) {
        mAuthPrefs.setAccessToken(encrypt(accessToken));
    }

    /**
     * Follows the same rule as getRefreshToken, applied to the stored access token.
     */
    public String getAccessToken() {
        final String accessToken = mAuthPrefs.getAccessToken();
        return TextUtils.isEmpty(accessToken) ? null : decrypt(accessToken);
    }

    /**
     * Saves the access token before the refresh token; each is encrypted separately, so one can
     * fail to null while the other succeeds.
     */
    public static void saveOAuth2AccessTokens(ResponseOAuth2AccessToken body, CKeyStore mKeyStore) {
        mKeyStore.saveAccessToken(body.getAccessToken());
        mKeyStore.saveRefreshToken(body.getRefreshToken());
    }

    /**
     * Replaces only the access token; the stored refresh token stays as it was.
     */
    public static void saveOAuth2AccessToken(ResponseOAuth2AccessToken body, CKeyStore mKeyStore) {
        mKeyStore.saveAccessToken(body.getAccessToken());
    }

    /**
     * Each call decrypts the stored tokens again. The access token is checked first, and if it is
     * null or empty the refresh token is never read; the result is true only when both are
     * non-empty.
     */
    public boolean isUserAuthenticated() {
       return !(StringUtils.INSTANCE.isNullOrEmpty(getAccessToken()) || StringUtils.INSTANCE.isNullOrEmpty(getRefreshToken()));
    }
}
