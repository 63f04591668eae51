/*
 * One-shot timer: the tick interval equals the whole duration and onTick is empty, so its only
 * effect is invoking callback from onFinish.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {
    public final Function0 callback;

    public CooldownTimer(long millis, Function0 callback) {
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
