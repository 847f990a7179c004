// Stand-in for the Mobile Ads SDK's controller with a state, which no registry here serves.
package unnamed;


public class ControllerState {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
