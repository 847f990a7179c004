/*
 * Keeps one ThreadPoolProvider reference, fixed at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final ThreadPoolProvider config;

    public ConfigHolder(ThreadPoolProvider threadPoolProvider) {
        this.config = threadPoolProvider;
    }
}
