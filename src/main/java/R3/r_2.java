package R3;

import app.heat.ui.MultiTaskCallable;

/** The step run once billing connects, under its short name: MultiTaskCallable's task of the same kind. */
public final class r_2 implements f4.a_2 {
    private final MultiTaskCallable task;

    public r_2(int kind, Object payload) {
        task = new MultiTaskCallable(kind, payload);
    }

    @Override
    public Object a() {
        return task.invoke();
    }
}
