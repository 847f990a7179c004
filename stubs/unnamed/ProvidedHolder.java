// Stand-in for a Mobile Ads SDK provided holder, which no registry here serves.
package unnamed;


public class ProvidedHolder {
}
