// Stand-in for the Mobile Ads SDK's owner, which no registry here serves.
package unnamed;

public class Owner {
}
