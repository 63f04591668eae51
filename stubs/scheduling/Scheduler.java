// Stand-in for kotlinx's default scheduler (Dispatchers.Default); the app only reads it, nothing runs on it.
package scheduling;

public final class Scheduler {
}
