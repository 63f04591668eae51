// Stand-in for androidx.lifecycle's short-named MutableLiveData subclass, with the short names the app calls.
package androidx.lifecycle;

public class D extends MutableLiveData {
    public D() {
    }

    public D(Object initial) {
        super(initial);
    }

    /** Sets the value (the short name of setValue). */
    public void f(Object newValue) {
        setValue(newValue);
    }

    /** Returns the value (the short name of getValue). */
    public Object d() {
        return getValue();
    }

    public void updateValue(Object newValue) {
        setValue(newValue);
    }
}
