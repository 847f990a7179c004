// Stand-in for the chart library's value range, which no registry here serves.
package unnamed;

public class Range {
    public float start;
    public float end;

    public Range(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
