package unnamed;

/**
 * Interface for progress listeners
 *
 */
public interface ProgressListener {
	public void onProgress(int percentage);

	/**
	 * Signals completion and carries no percentage of its own.
	 */
	public void onComplete();
}
