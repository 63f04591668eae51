// Stand-in for kotlin's COROUTINE_SUSPENDED marker: what a step returns when it waits to be resumed.
package coroutinestate;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
