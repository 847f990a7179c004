// Stand-in for ExoPlayer's media period callback, which no registry here serves.
package unnamed;


public class PrepareCallback {
}
