// Stand-in for ExoPlayer's condition a load waits on, which no registry here serves.
package unnamed;


public class PauseCondition {
    public boolean open = true;
}
