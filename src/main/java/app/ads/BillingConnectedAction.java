package app.ads;

import app.heat.ui.MultiTaskCallable;

/** The step run once billing connects: MultiTaskCallable's task of the same kind. */
public final class BillingConnectedAction implements f4.a_2 {
    private final MultiTaskCallable task;

    public BillingConnectedAction(int kind, Object payload) {
        task = new MultiTaskCallable(kind, payload);
    }

    @Override
    public Object a() {
        return task.invoke();
    }
}
