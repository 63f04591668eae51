package app.ads;

import functions.Action;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {
    public final Action callback;

    public CooldownTimer(long millis, Action callback) {
        // The tick interval equals the duration, so onTick has nothing to do and the action runs
        // once, at onFinish.
        super(millis, millis);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        callback.invoke();
    }
}
