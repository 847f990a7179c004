/*
 * Callable that looks up a method by name and signature through a MethodLoader, runs the
 * subclass's execute, and reports how long that took. call just delegates to invoke, which stores
 * the found method in the method field before execute so subclasses can call it. When the lookup
 * returns null, execute is skipped and nothing is logged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Base class for reflect-the-method-and-execute stuff. Provides the basic outer structure.
 * Implementors provide the inner structure - what to run if the Method is found.
 */
public abstract class TimedMethodInvoker implements Callable {
  public final MethodLoader loader;
  public final String methodName;
  public final String signature;
  public final int eventId;
  public final int eventType;
  public final SignalProto.Builder reporter;
  public Method method;

  public TimedMethodInvoker(
      MethodLoader loader,
      String methodName,
      String signature,
      SignalProto.Builder reporter,
      int adapterLatencyEvent,
      int eventType) {
    getClass().getSimpleName();
    this.loader = loader;
    this.methodName = methodName;
    this.signature = signature;
    this.reporter = reporter;
    this.eventId = adapterLatencyEvent;
    this.eventType = eventType;
  }

  @Override
  public Object call() {
    return invoke();
  }

  /**
   * The timing covers both the lookup and execute. Nanoseconds are divided by 1000 to give
   * microseconds, so 2,500,000 ns logs as 2500. Logging is skipped when the loader has no event
   * logger or eventId is Integer.MIN_VALUE. IllegalAccessException and InvocationTargetException
   * are swallowed without a log entry, and the result is null in every case.
   */
  public Void invoke() {
    try {
      long startTime = System.nanoTime();
      method = loader.findMethod(methodName, signature);
      if (method == null) {
        return null;
      }
      execute();

      EventLogger eventLogger = this.loader.eventLogger;
      if (eventLogger != null && eventId != Integer.MIN_VALUE) {
        long latency = System.nanoTime() - startTime;
        eventLogger.log(eventType, eventId, latency / 1000, null, null);
      }
    } catch (IllegalAccessException | InvocationTargetException e) {
    }
    return null;
  }

  public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
