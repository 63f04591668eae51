// Stand-in for androidx.lifecycle's own AtomicReference wrapper: holds a java AtomicReference.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public final class a0_2 {
    public final AtomicReference a = new AtomicReference();
}
