package R3;

import app.heat.ui.MultiTaskCallable;

import kotlin.jvm.functions.Function0;

/** The step run once billing connects, under its short name: MultiTaskCallable's task of the same kind. */
public final class r_2 implements Function0 {
    private final MultiTaskCallable task;

    public r_2(int kind, Object payload) {
        task = new MultiTaskCallable(kind, payload);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
