// Stand-in for the Mobile Ads SDK's handle of a wrapped object, which no registry here serves.
package unnamed;


public class ObjectHandle {
}
