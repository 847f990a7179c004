// Stand-in for the Mobile Ads SDK's load options, which no registry here serves.
package unnamed;


public class LoadOptions {
}
