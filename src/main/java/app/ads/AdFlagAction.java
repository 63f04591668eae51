package app.ads;

import functions.Action;

import runtime.UnitValue;

// Updates an ad flag; mode selects which one
public final class AdFlagAction implements Action {
    public final int mode;
    public AdFlagAction(int mode) { this.mode = mode; }
    @Override public Object invoke() {
        // Mode 1 clears reviewShown. Mode 0 and any other value set timerRunning.
        switch (mode) {
            case 0:
                AdsBaseActivity.timerRunning = true;
                return UnitValue.INSTANCE;
            case 1:
                // Clear reviewShown
                AdsBaseActivity.reviewShown = false;
                return UnitValue.INSTANCE;
            default:
                AdsBaseActivity.timerRunning = true;
                return UnitValue.INSTANCE;
        }
    }
}
