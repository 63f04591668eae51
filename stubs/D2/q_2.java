// Stand-in for Play services' main-thread executor: posts each command to the main looper.
package D2;

import android.os.Handler;
import android.os.Looper;

public final class q_2 implements tasks.TaskExecutor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
