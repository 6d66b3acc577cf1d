package sk.fenvitix.vszp.patient.application

import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import android.util.LruCache
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.lifecycle.ProcessLifecycleOwner

import com.telleza.ce.integrationapi.MapClient
import com.telleza.ce.integrationapi.MapProvider
import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.vszp.patient.presentation.ui.pin.unlock.AppLockLifecycleObserver

import sk.fenvitix.vszp.patient.ui.map.MapDefault
import sk.fenvitix.vszp.patient.ui.map.MapGoogle
import sk.fenvitix.vszp.patient.ui.map.MapHuawei

/**
 * Application state shared by the screens: the map provider of the device's map services, the
 * bitmap caches of the blood donor screens and the last known location.
 */
open class App : Application() {

    /**
     * Images picked on the blood donor screens, keyed by their cache key.
     */
    val bitmapCache: LruCache<String, Bitmap> = createBitmapCache()

    /**
     * Second image of the blood donor registration (the card photo).
     */
    val bitmapSecondCache: LruCache<String, Bitmap> = createBitmapCache()

    var currentLocation: Location? = null

    override fun onCreate() {
        super.onCreate()
        // Auto-lock: the app locks itself when it comes back after the lock-out interval.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLockLifecycleObserver(this))
    }

    /**
     * Google maps where Play services are present, Huawei maps where HMS is, otherwise no map.
     */
    fun createMapProvider(client: MapClient): MapProvider = when {
        hasGoogleServices() -> MapGoogle(client)
        hasHuaweiServices() -> MapHuawei(client)
        else -> MapDefault()
    }

    fun clearCache() {
        bitmapCache.evictAll()
        bitmapSecondCache.evictAll()
    }

    fun showToast(@StringRes text: Int) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    private fun createBitmapCache(): LruCache<String, Bitmap> {
        // An eighth of the memory available to the app, counted in kilobytes.
        val cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        return object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }
}
