// Stand-in for the Mobile Ads SDK's config transform, which no registry here serves.
package unnamed;


public interface ConfigTransform {
    Object apply(Object input);
}
