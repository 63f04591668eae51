// Stand-in for java.util.concurrent.Executor under the name the code imports.
package tasks;

public interface Executor extends java.util.concurrent.Executor {
}
