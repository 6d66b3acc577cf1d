package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;

/**
 * Item that can be shown as a localized string resource.
 */

public interface ILocalizable {

    int getStringResId();

    final class CUtils {
        /**
         * Returns "" for a null context, a null item or a resource id of 0, so the result is never
         * null.
         */
        public static String getString(Context context, ILocalizable localizable) {
            return localizable != null && context != null && localizable.getStringResId() != 0
                    ? context.getString(localizable.getStringResId())
                    : "";
        }
    }
}
