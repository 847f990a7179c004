// Stand-in for the Mobile Ads SDK's function, which no registry here serves.
package unnamed;


public interface Mapper<T, U> {
    U map(T input);
}
