// Stand-in for the Mobile Ads SDK's result pair, which no registry here serves: a name and a
// version.
package unnamed;


public class ResultData {
    public final String first;
    public final int second;

    public ResultData(String first, int second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
