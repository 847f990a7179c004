package unnamed;

public final class ControllerStateRunnable implements Runnable {
  public final ControllerState drawableController;

  public ControllerStateRunnable(ControllerState controllerState) {
    this.drawableController = controllerState;
  }

  @Override
  public final void run() {
    this.drawableController.setState(3);
  }
}
