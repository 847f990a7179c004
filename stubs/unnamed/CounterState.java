// Stand-in for the Mobile Ads SDK's counter, which no registry here serves.
package unnamed;


public class CounterState implements CounterTarget {
    public int count;
}
