// Stand-in for the chart library's filled data set interface, which no registry here serves.
package unnamed;


public interface ColoredSet<T> {
    int getFillColor();
}
