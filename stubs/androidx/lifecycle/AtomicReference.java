// Stand-in for androidx.lifecycle's own AtomicReference wrapper (the type of Lifecycle.internalScopeRef): holds a java AtomicReference.
package androidx.lifecycle;

public final class AtomicReference {
    public final java.util.concurrent.atomic.AtomicReference base = new java.util.concurrent.atomic.AtomicReference();
}
