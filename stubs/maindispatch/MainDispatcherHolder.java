// Stand-in for kotlinx's Dispatchers.Main (HandlerContext): runs coroutine steps on the main looper.
package maindispatch;

import android.os.Handler;
import android.os.Looper;

import coroutinecore.ExecutionContext;

public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher(false);

    private MainDispatcherHolder() {
    }

    public static final class MainDispatcher extends ExecutionContext {
        private final boolean inPlace;
        /** The dispatcher that runs a step at once when already on the main thread. */
        public final MainDispatcher immediate;

        MainDispatcher(boolean inPlace) {
            this.inPlace = inPlace;
            this.immediate = inPlace ? this : new MainDispatcher(true);
        }

        @Override
        public ExecutionContext dispatcher() {
            return this;
        }

        @Override
        public void dispatch(Runnable step) {
            if (inPlace && Looper.myLooper() == Looper.getMainLooper()) {
                step.run();
            } else {
                new Handler(Looper.getMainLooper()).post(step);
            }
        }
    }
}
