/*
 * Runnable that sets the captured controller state to 3 each time it runs; one instance can be run
 * repeatedly.
 */
package unnamed;

public final class ControllerStateRunnable implements Runnable {
  public final ControllerState controllerState;

  public ControllerStateRunnable(ControllerState controllerState) {
    this.controllerState = controllerState;
  }

  @Override
  public final void run() {
    this.controllerState.setState(3);
  }
}
