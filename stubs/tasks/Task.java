// Stand-in for Play services' Task: a result that arrives later, with success and failure listeners.
package tasks;

public abstract class Task {
}
