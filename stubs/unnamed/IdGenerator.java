// Stand-in for the Mobile Ads SDK's id generator, which no registry here serves.
package unnamed;


public class IdGenerator {
}
