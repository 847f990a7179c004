// Stand-in for the Mobile Ads SDK's mediation adapter source, which no registry here serves.
package unnamed;

public class AdsMediator {
}
