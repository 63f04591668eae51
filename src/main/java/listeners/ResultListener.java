/*
 * One class serves several listener roles. The role is fixed by the kind given at construction and
 * by which callback is delivered. Each method casts target to the type its role needs, so a
 * mismatched pairing fails with ClassCastException.
 */
package listeners;

import android.util.Log;

import app.heat.ui.LocationViewModel;

import kotlin.jvm.functions.Function1;

/** The app's result listeners, by kind: the forecast request's error listener (13) and a task success listener (8). */
public class ResultListener implements com.google.android.gms.tasks.OnSuccessListener {
    /**
     * kind is stored for the caller. No method here reads it.
     */
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Volley error listener (kind 13, target the request holder C.j_2): the forecast request
     * failed, so progress stops (forecastLive FALSE) and the status shows the error (TRUE).
     */
    public void onErrorResponse(Q0.k_2 error) {
        Log.e("y", "Weather download failed", error);
        LocationViewModel viewModel = (LocationViewModel) ((C.j_2) target).j;
        // On every failure statusLive receives TRUE and forecastLive receives FALSE. Observers of
        // those values can then hide the loading view and show the error.
        viewModel.statusLive.f(Boolean.TRUE);
        viewModel.forecastLive.f(Boolean.FALSE);
    }

    /** Task success listener (kind 8, target a Function1): hands the result on. */
    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
