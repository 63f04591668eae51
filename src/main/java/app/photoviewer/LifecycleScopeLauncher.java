/*
 * Runnable with two jobs chosen by mode. Mode 0 starts ImageLoadCoroutine in a coroutine scope
 * tied to the fragment's lifecycle. Any other mode turns the fragment's navigation back on, which
 * is how PageNavigationClickListener's delayed re-enable uses it.
 */
package app.photoviewer;

import contexts.ContextOps;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import concurrency.Dispatch;
import concurrency.Launcher;
import concurrency.ParentJob;

import coroutinecore.Completion;
import coroutinecore.ExecutionContext;

import maindispatch.MainDispatcherHolder;

import kotlin.jvm.internal.Intrinsics;

import scheduling.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * In mode 0, starts loading the photo in the fragment's lifecycle scope; in any other mode,
 * re-enables the fragment's navigation.
 */
public final class LifecycleScopeLauncher implements Runnable {
  public final int mode;
  public final PhotoViewerFragment fragment;
  /**
   * @param mode the action to be taken.
   * @param fragment the photo viewer fragment.
   */
  public LifecycleScopeLauncher(PhotoViewerFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    PhotoViewerFragment fragment = this.fragment;
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Lifecycle lifecycleowner = fragment.lifecycle;
        Intrinsics.checkNotNullParameter(lifecycleowner, "<this>");

        // Reuse the stored scope, or create and store one if none exists yet.
        LifecycleCoroutineScopeImpl coroutinescope;
        // Lock-free get-or-create. If the compareAndSet loses to another thread, the inner loop
        // ends once the slot is non-null, and the outer loop rereads it and uses the winner's
        // scope.
        findScope:
        while(true) {
          androidx.lifecycle.AtomicReference store = lifecycleowner.internalScopeRef;
          coroutinescope = (LifecycleCoroutineScopeImpl)store.base.get();
          if (coroutinescope != null) {
            break;
          }

          // The new scope's context is a fresh ParentJob plus the main dispatcher's immediate
          // variant.
          ParentJob job = new ParentJob();
          Scheduler scheduler = Dispatch.scheduler;
          ExecutionContext context = ContextOps.plus(job, MainDispatcherHolder.dispatcher.immediate);
          LifecycleCoroutineScopeImpl newscope = new LifecycleCoroutineScopeImpl(lifecycleowner, context);
          AtomicReference scopeRef = store.base;

          do {
            if (scopeRef.compareAndSet(null, newscope)) {
              scheduler = Dispatch.scheduler;
              // Only the thread whose compareAndSet stored the scope launches its register block,
              // so it is launched once per stored scope.
              Launcher.launch(newscope, MainDispatcherHolder.dispatcher.immediate, new LifecycleCoroutineScopeImpl.RegisterBlock(newscope, (Completion) null), 2);
              coroutinescope = newscope;
              break findScope;
            }
          } while(scopeRef.get() == null);
        }
        // Runs the load in whichever scope the loop settled on, whether found or newly created.
        Launcher.launch(coroutinescope, (ExecutionContext) null, new ImageLoadCoroutine(fragment, null), 3);
        return;
      default:
        fragment.setNavigationEnabled(true);
    }
  }
}
