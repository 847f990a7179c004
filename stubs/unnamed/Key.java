// Stand-in for the key a library log message is filed under, which no registry here serves.
package unnamed;

public class Key {
}
