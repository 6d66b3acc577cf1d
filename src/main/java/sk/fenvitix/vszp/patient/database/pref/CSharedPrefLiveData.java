package sk.fenvitix.vszp.patient.database.pref;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The purpose of this class is to create LiveData objects in order to their listening of changes in shared preferences.
 * @param <T> type of Live Data
 */
public abstract class CSharedPrefLiveData<T> extends LiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences sharedPreferences;
    private final Set<String> keys;

    CSharedPrefLiveData(SharedPreferences sharedPreferences, String... keys) {
        this.sharedPreferences = sharedPreferences;
        // Duplicate keys collapse into one entry. Only changes to these keys trigger a reload.
        this.keys = new HashSet<>(Arrays.asList(keys));
    }

    @Override
    protected void onActive() {
        // Reload before registering. An observer that becomes active then sees the current value,
        // even if it changed while no listener was registered.
        updateValue();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (keys.contains(key)) {
            updateValue();
        }
    }

    /**
     * This method updates value on LiveData. It is compared to current value.
     * It runs on same caller thread.
     */
    protected void updateValue() {
        T value = getValueFromPreferences();
        if(!Objects.equals(value, getValue())) {
            // setValue must run on the main thread. Equal values are skipped so observers are not
            // notified again.
            setValue(value);
        }
    }

    /**
     * This method updates value on LiveData from a background thread. It is compared to current value.
     */
    protected void updateValueOnBackground() {
        final T val = getValueFromPreferences();
        if(!Objects.equals(val, getValue())) {
            // postValue delivers later on the main thread. If several posts happen before
            // delivery, only the last one reaches observers.
            postValue(val);
        }
    }

    /**
     * This method clears value of LiveData. It can be called from any thread.
     */
    void clearValue() {
        postValue(null);
    }

    /**
     * This method returns current value from preferences.
     * @return value from preferences
     */
    protected abstract T getValueFromPreferences();

}
