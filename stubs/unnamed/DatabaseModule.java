// Stand-in for the Mobile Ads SDK's database module, which no registry here serves.
package unnamed;


public class DatabaseModule {
}
