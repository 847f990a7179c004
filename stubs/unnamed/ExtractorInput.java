// Stand-in for ExoPlayer's extractor input, which no registry here serves: a source and where
// reading has got to.
package unnamed;


public class ExtractorInput {
    public final DataSource dataSource;
    public long position;
    public final long length;

    public ExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }
}
