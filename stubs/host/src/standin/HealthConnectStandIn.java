package standin;

import android.app.Activity;
import android.app.Application;
import android.content.AttributionSource;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.health.connect.AggregateRecordsResponse;
import android.health.connect.AggregateResult;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.aidl.AggregateDataRequestParcel;
import android.health.connect.aidl.AggregateDataResponseParcel;
import android.health.connect.aidl.IAggregateRecordsResponseCallback;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.units.Energy;
import android.os.Process;
import android.os.RemoteException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Stand-in for the device's Health Connect, the platform's "healthconnect" system service (android.health.connect), which
 * the host does not publish. The connect-client library reaches it through the platform's HealthConnectManager as on an
 * Android 14+ device. It holds the steps and total calories a phone counted on the seeded days (the last week; today's
 * from midnight to the moment the service started) and sums them for an aggregation over a time range, a record that
 * lies partly in the range counting in proportion. {@link #grant} is its permission screen allowing.
 */
public final class HealthConnectStandIn extends IHealthConnectService.Default {
    /** Steps and kilocalories of the seeded days: today first, then each day before. */
    private static final long[] STEPS = {4321, 8230, 6115, 10480, 7390, 5620, 9050};
    private static final double[] KCAL = {1180, 2310, 2140, 2520, 2260, 2090, 2400};

    private final List<Entry> records = new ArrayList<>();

    private record Entry(int aggregate, LocalDateTime start, LocalDateTime end, double value) {
    }

    private HealthConnectStandIn() {
        LocalDateTime started = LocalDateTime.now();
        for (int day = 0; day < STEPS.length; day++) {
            LocalDateTime from = LocalDate.now().minusDays(day).atStartOfDay();
            LocalDateTime to = day == 0 ? started : from.plusDays(1);
            records.add(new Entry(StepsRecord.STEPS_COUNT_TOTAL.getAggregationTypeIdentifier(), from, to, STEPS[day]));
            records.add(new Entry(TotalCaloriesBurnedRecord.ENERGY_TOTAL.getAggregationTypeIdentifier(), from, to, KCAL[day]));
        }
    }

    /** Publishes the service for this process, with the seeded days counted back from today. */
    public static void install() {
        ShadowServiceManager.addBinderService(Context.HEALTHCONNECT_SERVICE, IHealthConnectService.class, new HealthConnectStandIn());
    }

    @Override
    public void aggregateRecords(AttributionSource source, AggregateDataRequestParcel request, IAggregateRecordsResponseCallback callback)
            throws RemoteException {
        TimeRangeFilter filter = request.getTimeRangeFilter();
        LocalDateTime from = filter instanceof LocalTimeRangeFilter local ? local.getStartTime()
                : LocalDateTime.ofInstant(((TimeInstantRangeFilter) filter).getStartTime(), ZoneId.systemDefault());
        LocalDateTime to = filter instanceof LocalTimeRangeFilter local ? local.getEndTime()
                : LocalDateTime.ofInstant(((TimeInstantRangeFilter) filter).getEndTime(), ZoneId.systemDefault());
        Map<Integer, AggregateResult<?>> results = new HashMap<>();
        for (int id : request.getAggregateIds()) {
            double sum = 0;
            boolean any = false;
            for (Entry e : records) {
                LocalDateTime start = e.start.isAfter(from) ? e.start : from, end = e.end.isBefore(to) ? e.end : to;
                if (e.aggregate != id || !start.isBefore(end)) continue;
                sum += e.value * ChronoUnit.MILLIS.between(start, end) / ChronoUnit.MILLIS.between(e.start, e.end);
                any = true;
            }
            if (!any) continue;
            AggregateResult<?> result = id == StepsRecord.STEPS_COUNT_TOTAL.getAggregationTypeIdentifier()
                    ? new AggregateResult<>(Math.round(sum)) : new AggregateResult<>(Energy.fromCalories(sum * 1000));
            ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(from);
            results.put(id, result.setZoneOffset(offset).setDataOrigins(List.of("android")));
        }
        callback.onResult(new AggregateDataResponseParcel(List.of(new AggregateRecordsResponse<>(results))));
    }

    /**
     * Health Connect's permission screen, allowed: the health permissions among these are granted to the app where a
     * device keeps them, in its package (where the client reads them) and for its process.
     */
    public static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        for (String permission : permissions) {
            if (!permission.startsWith("android.permission.health.")) continue;
            app.getPackageManager().grantRuntimePermission(app.getPackageName(), permission, Process.myUserHandle());
            Shadows.shadowOf(app).grantPermissions(permission);
        }
    }

    /**
     * The user's answer to the activity's last permission request (Health Connect's screen for health permissions, see
     * {@link #grant}): every permission asked comes back as the device then holds it, through the activity's result as
     * from the system's permission screen (which ends the request, so the app may ask again).
     */
    public static void answer(Activity activity, boolean allow) {
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        if (allow) grant(asked);
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) results[i] = activity.checkSelfPermission(asked[i]);
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Shadows.shadowOf(activity).receiveResult(activity.getPackageManager().buildRequestPermissionsIntent(asked), Activity.RESULT_OK, result);
    }
}
