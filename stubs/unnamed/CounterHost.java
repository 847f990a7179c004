// Stand-in for the Mobile Ads SDK's holder of a counter, which no registry here serves.
package unnamed;


public class CounterHost {
    public CounterTarget target = new CounterState();
}
