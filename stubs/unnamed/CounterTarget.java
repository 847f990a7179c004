// Stand-in for the Mobile Ads SDK's counter target, which no registry here serves.
package unnamed;


public interface CounterTarget {
}
