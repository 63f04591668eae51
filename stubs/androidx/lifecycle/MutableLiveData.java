// Stand-in for androidx.lifecycle.MutableLiveData: a value holder whose observers are told of changes while their owner is started.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData {
    private static final Object NOT_SET = new Object();
    private final List<Binding> bindings = new ArrayList<>();
    private Object value = NOT_SET;
    private int version;

    public MutableLiveData() {
    }

    public MutableLiveData(Object initial) {
        value = initial;
        version = 1;
    }

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /**
     * Any thread may call this here, while LiveData's setValue throws when called off the main
     * thread.
     */
    public void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    /**
     * Observing again adds a second binding, so each value is delivered twice; LiveData ignores a
     * repeat with the same owner and throws for a different owner.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.DESTROYED) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        int seen;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().isAtLeast(Lifecycle.STARTED);
        }

        void deliver() {
            if (active() && value != NOT_SET && seen != version) {
                seen = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, int state) {
            if (state == Lifecycle.DESTROYED) {
                bindings.remove(this);
                source.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }
    }
}
