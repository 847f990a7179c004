/*
 * Exposes an executor, a store and a parent component of the same type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface AppComponent {
  Executor executor();
  Store store();
  AppComponent parent();
}
