// Stand-in for androidx.lifecycle.AtomicReference: holds a java AtomicReference.
package androidx.lifecycle;

public final class AtomicReference {
    public final java.util.concurrent.atomic.AtomicReference base = new java.util.concurrent.atomic.AtomicReference();
}
