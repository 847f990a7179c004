/*
 * Adds key to the owner's target collection when run, so the insertion happens whenever this
 * runnable is executed.
 */
package unnamed;

public final class DeferredSetRunnable implements Runnable {
  public final DeferredSet owner;
  public final String key;

  public DeferredSetRunnable(DeferredSet owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void run() {
    DeferredSet owner = this.owner;
    owner.target.add(this.key);
  }
}
