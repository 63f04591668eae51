// Stand-in for kotlin.coroutines.Continuation: what a suspended step resumes with its outcome (a value, or a kotlin Result failure).
package coroutinecore;

public interface Completion {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
