// Stand-in for the UMP SDK's record of when consent forms were requested.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class FormRequestTimes {
    public final AtomicReference<Queue<Long>> times = new AtomicReference<>(new ArrayDeque<>());
}
