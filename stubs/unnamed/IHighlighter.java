// Stand-in for the chart library's highlighter interface, which no registry here serves: it finds
// the value under a touch point.
package unnamed;


public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
