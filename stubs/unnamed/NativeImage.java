// Stand-in for the Mobile Ads SDK's native ad image, which no registry here serves.
package unnamed;


public class NativeImage {
}
