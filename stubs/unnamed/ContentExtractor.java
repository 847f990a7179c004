// Stand-in for the Mobile Ads SDK's page content extractor, which no registry here serves.
package unnamed;


public class ContentExtractor {
}
