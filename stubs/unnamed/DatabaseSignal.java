// Stand-in for the Mobile Ads SDK's opened signal database, which no registry here serves.
package unnamed;


public interface DatabaseSignal {
}
