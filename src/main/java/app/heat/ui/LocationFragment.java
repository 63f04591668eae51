/*
 * Handles location access for the host activity: it asks for fine and coarse permission, checks
 * the device location settings, asks for a single current fix, and reports the results back to the
 * host as a MainActivity. requestLocationUpdates is the entry point. It defers itself until
 * onResume when the fragment is not yet added, shows a rationale dialog or launches the permission
 * request when no permission is held, and otherwise starts the settings check, whose success and
 * failure go to callback objects. requestCurrentLocation keeps only its newest request
 * uncancelled. onLocationReceived and onLocationFailed change the view model only while a listener
 * is attached.
 */
package app.heat.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.PriorityCheck;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.gartaria.heat.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import listeners.ListenerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import support.ResultContract;
import support.ResultLauncher;

/**
 * Non-UI Fragment that requests location permission and location updates.
 */
public final class LocationFragment extends Fragment {
    /** Host that receives location results. */
    public ui.ActivityHost listener;
    /** Tracks if we tried to get location callbacks before being added. */
    public boolean pendingLocationUpdate;
    /** Cancellation source of the current-location request in progress. */
    public CancellationTokenSource pendingLocationTask;
    // Permission request launcher
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;

    /**
     * Both launchers are registered in the constructor because AndroidX only accepts
     * registerForActivityResult before the fragment is created, and throws if it is called later.
     */
    public LocationFragment() {
        // Register result launchers during construction
        final ResultContract contract = new ResultContract(1);
        this.permissionLauncher = registerForActivityResult(new LocationCallbacks(this, 3), contract);

        final ResultContract contract2 = new ResultContract(3);
        this.settingsLauncher = registerForActivityResult(new LocationCallbacks(this, 4), contract2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the host here makes later location callbacks skip their work, since both result
        // methods check the listener for null first.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the retry, so each deferred request runs once. By onResume
        // the fragment is added, so the retry does not defer again.
        if (this.pendingLocationUpdate) {
            this.pendingLocationUpdate = false;
            this.requestLocationUpdates();
        }
    }

    /**
     * Logs the failure code and, if a host is attached, clears the view model's locationRequested
     * flag and passes Boolean.FALSE to requestingLive. The host must be a MainActivity or the cast
     * throws. requestCurrentLocation passes code 1 both when permission is missing and when a
     * SecurityException is thrown.
     */
    public final void onLocationFailed(final int ft) {
        final String logMsg = "location failed! failType=" + ft;
        Log.d("LocationFragment", logMsg);
        final ui.ActivityHost listener = this.listener;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            activity.getViewModel().locationRequested = false;
            activity.getViewModel().requestingLive.f(Boolean.FALSE);
            Log.e("MainActivity", "Couldn't get location, or location permission denied. failType=" + ft);
        }
    }

    /**
     * A fix is applied only while the view model still has locationRequested set, and that flag is
     * cleared first, so a second fix that arrives for the same request is ignored.
     */
    public final void onLocationReceived(final Location location) {
        final ui.ActivityHost listener = this.listener;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            Intrinsics.checkNotNullParameter(location, "location");
            if (activity.getViewModel().locationRequested) {
                activity.getViewModel().locationRequested = false;
                activity.getViewModel().requestingLive.f(Boolean.FALSE);
                activity.getViewModel().setCoordinates(activity.getApplicationContext(), location.getLatitude(), location.getLongitude());
                // The stored description is emptied before the location text is read, so any old
                // description is gone by the time the text view is filled.
                activity.getViewModel().setLocationDescription(activity.getApplicationContext(), "");
                TextView view = activity.locationTextView;
                // locationTextView is a late-initialized property, so reading it before the
                // activity sets it throws an uninitialized-property exception, not a plain null
                // pointer error.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                    throw null;
                }
                view.setText(activity.getViewModel().getLocationText(activity.getApplicationContext()));
                TextView view1 = activity.locationTextView;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                    throw null;
                }
                view1.setError(null);
                activity.getViewModel().updatedLive.f("");
                // Resolve an address for the coordinates in the background
                if (Geocoder.isPresent()) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Each fix starts its own plain thread for the address lookup, so this
                    // main-thread callback does not wait on the blocking Geocoder.
                    new Thread(new ReverseGeocodeTask(activity, latitude, longitude)).start();
                }
            }
        }
    }

    public final void requestLocationUpdates() {
        // Not added yet: defer until onResume.
        if (!this.isAdded()) {
            this.pendingLocationUpdate = true;
            return;
        }

        // Permission is checked first, so the rationale and launcher path below runs only when
        // neither fine nor coarse location is held.
        if (this.hasLocationPermission()) {
            Context context = this.getContext();

            // With a null context nothing starts and no failure is reported; the method simply
            // returns.
            if (context != null) {
                // Use priority 100 with fine location permission, 102 otherwise.
                Context fineContext = this.getContext();
                int priority = fineContext == null || ContextCompat.checkSelfPermission(fineContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED ? 102 : 100;
                PriorityCheck.validate(priority);
                // Evaluates to 1000, the larger of 0 and 1000.
                long millis = Math.max(0L, 1000L);
                WorkSource workSource = new WorkSource(null);
                // The settings check uses the same priority as the current-location request: 100
                // when the fine permission is granted, 102 otherwise.
                LocationRequest locationRequest = new LocationRequest(priority, 1000, 1000, millis, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0, true, 1000, 0, 0, false, workSource, null);

                // Check the device's location settings for this request.
                ArrayList arrayList = new ArrayList();
                arrayList.add(locationRequest);
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest(arrayList, false, false);

                // Ensures LocationServices is initialized
                int clientKey = LocationServices.clientKey;
                Api.ApiOptions options = Api.ApiOptions.NO_OPTIONS;
                GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                Api api = SettingsClient.API;
                GoogleApi settingsClient = new SettingsClient(context, api, options, settings);
                TaskApiCall.Builder callBuilder = new TaskApiCall.Builder();
                callBuilder.autoResolve = true;
                callBuilder.body = new RemoteCall(5, settingsRequest);
                callBuilder.methodKey = 2426;
                // The settings check is asynchronous: runTask returns a Task at once, and its
                // outcome arrives later through the listeners added below.
                Task t = settingsClient.runTask(0, callBuilder.build());

                LocationResultHandler resultHandler = new LocationResultHandler(this, 0);
                ListenerAdapter successListener = new ListenerAdapter(9, resultHandler);
                // Both listeners run on the main-thread executor. Success goes to
                // LocationResultHandler with code 0, and failure goes to LocationCallbacks with
                // code 2.
                Executor mainThread = TaskExecutors.MAIN_THREAD;
                t.addOnSuccessListener(mainThread, successListener);

                t.addOnFailureListener(mainThread, new LocationCallbacks(this, 2));
                return;
            }
        } else {
            // Do we need to explain why we need the permission before asking?
            boolean shouldShow = false;
            FragmentHostCallback hAC = this.host;
            // With no host, shouldShow stays false and the code falls through to launching the
            // permission request.
            if (hAC != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION")) {
                    final int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.S_V2) {
                        shouldShow = hAC.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                    } else if (sdk == Build.VERSION_CODES.S) {
                        // On API 31 ask the package manager through reflection
                        try {
                            final Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
                            Object obj = method.invoke(hAC.activity.getApplication().getPackageManager(), "android.permission.ACCESS_FINE_LOCATION");
                            shouldShow = (Boolean) obj;
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            // If the reflected method is missing, inaccessible or throws, the
                            // activity's own rationale check decides instead.
                            shouldShow = hAC.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                        }
                    } else {
                        shouldShow = hAC.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                    }
                }
            }

            if (shouldShow) {
                // Explain to the user why we need the location
                FragmentActivity activity = this.getActivity();
                // The dialog is built only when getActivity is non-null. Otherwise the request
                // ends with neither a dialog nor a permission prompt.
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertController.AlertParams params = builder.P;
                    // The message and positive label come from string resources. The positive and
                    // negative buttons share the DialogButtonListener class, told apart by codes 0
                    // and 1, and cancelling the dialog goes to DialogCancelListener.
                    params.message = this.getString(2132083106);
                    final String string3 = this.getString(2132082740);
                    DialogButtonListener buttonListener = new DialogButtonListener(0, this);
                    builder.setPositiveButton(string3, buttonListener);
                    buttonListener = new DialogButtonListener(1, this);
                    params.negativeText = params.context.getText(android.R.string.cancel);
                    params.negativeListener = buttonListener;
                    DialogCancelListener cl = new DialogCancelListener(this);
                    params.cancelListener = cl;
                    builder.show();
                }
            } else {
                // Request the permissions through the launcher.
                permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        }
    }

    /**
     * True when either fine or coarse location is granted; a missing context always gives
     * false.
     */
    public final boolean hasLocationPermission() {
        Context context = this.getContext();
        if (context != null) {
            Context fineContext = this.getContext();
            // By operator precedence the null guard binds only to the fine check, so coarse is
            // still checked when the second context is null.
            if (fineContext != null && ContextCompat.checkSelfPermission(fineContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Requests a single current location. */
    public final void requestCurrentLocation() {

        // A null context ends the call without any failure callback, unlike the missing-permission
        // case below, which reports failure code 1.
        Context context = this.getContext();
        if (context != null) {
            boolean hasLocationPermission = hasLocationPermission();

            if (hasLocationPermission) {
                // Cancelling the previous token before storing a new one leaves only the newest
                // request uncancelled.
                if (this.pendingLocationTask != null) {
                    this.pendingLocationTask.cancel();
                }
                this.pendingLocationTask = new CancellationTokenSource();

                Context context2 = this.getContext();
                // The priority is recomputed here, so this method reads the permission state as it
                // is at call time.
                int priority = context2 == null || ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED ? 102 : 100;
                PriorityCheck.validate(priority);

                WorkSource workSource = new WorkSource(null);
                CurrentLocationRequest request = new CurrentLocationRequest(60000L, 0, priority, 30000L, false, 0, workSource, null);
                // getCurrentLocation can throw SecurityException if permission is revoked between
                // the check above and this call. The exception is logged and reported as failure
                // code 1.
                try {
                    CancellationToken cts = pendingLocationTask.getToken();
                    Task t = LocationServices.getFusedLocationProviderClient(context).getCurrentLocation(request, cts);

                    // Success goes to LocationResultHandler with code 2 and failure goes to
                    // LocationCallbacks with code 0, both on the main thread.
                    LocationResultHandler resultHandler = new LocationResultHandler(this, 2);
                    ListenerAdapter successListener = new ListenerAdapter(10, resultHandler);
                    Executor mainThread = TaskExecutors.MAIN_THREAD;
                    t.addOnSuccessListener(mainThread, successListener);

                    t.addOnFailureListener(mainThread, new LocationCallbacks(this, 0));
                } catch (final SecurityException se) {
                    Log.e("LocationFragment", "SecurityException requesting location", se);
                    this.onLocationFailed(1);
                }
            } else {
                this.onLocationFailed(1);
            }
        }
    }

    @Override
    public final void onAttach(final FragmentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // A null activity casts to a null listener without error; only an activity that does not
        // implement ActivityHost throws, naming the activity.
        try {
            this.listener = (ui.ActivityHost) this.getActivity();
        } catch (final ClassCastException e) {
            // The Activity does not implement the listener interface, crash.
            FragmentActivity activity = this.getActivity();
            throw new ClassCastException(j1_2.g(activity != null ? activity.toString() : null, " must implement callback interface"));
        }
    }
}
