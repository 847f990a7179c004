// Stand-in for the Mobile Ads SDK's ad container, which no registry here serves: whether it is
// fluid.
package unnamed;


public class AdContainer {
    public boolean fluid;
}
