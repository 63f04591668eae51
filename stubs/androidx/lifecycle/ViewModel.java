// Stand-in for androidx.lifecycle.ViewModel: state that outlives an activity's recreation.
package androidx.lifecycle;

/**
 * Unlike the library's ViewModel, this has no onCleared hook, and nothing here ever clears a
 * model.
 */
public abstract class ViewModel {
}
