/*
 * Function0 that sets one static flag on AdsBaseActivity. Mode 1 clears reviewShown, and mode 0 or
 * any other mode sets timerRunning to true. Every path returns Unit.INSTANCE.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Updates an ad flag; mode selects which one
public final class AdFlagAction implements Function0 {
    public final int mode;
    public AdFlagAction(int mode) { this.mode = mode; }
    @Override public Object invoke() {
        switch (mode) {
            case 0:
                AdsBaseActivity.timerRunning = true;
                return Unit.INSTANCE;
            case 1:
                // Clear reviewShown
                AdsBaseActivity.reviewShown = false;
                return Unit.INSTANCE;
            default:
                AdsBaseActivity.timerRunning = true;
                return Unit.INSTANCE;
        }
    }
}
