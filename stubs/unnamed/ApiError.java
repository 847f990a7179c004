// Stand-in for the Mobile Ads SDK's API error, which no registry here serves.
package unnamed;


public class ApiError extends Exception {
}
