// Stand-in for a Mobile Ads SDK value object, which no registry here serves.
package unnamed;


public class ObjectValue {
}
