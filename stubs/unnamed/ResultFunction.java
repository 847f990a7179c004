// Stand-in for the Mobile Ads SDK's result function, which no registry here serves.
package unnamed;


public interface ResultFunction {
    Object apply(Object input);
}
