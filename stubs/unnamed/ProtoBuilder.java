// Stand-in for the Mobile Ads SDK's message base, which no registry here serves: a builder edits a
// copy once its message has been handed out.
package unnamed;


public abstract class ProtoBuilder {
    public abstract ProtoBuilder copy();

    public static class Builder {
        public ProtoBuilder instance;
        public boolean instanceShared;

        public Builder(ProtoBuilder instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            instance = instance.copy();
        }

        public ProtoBuilder build() {
            instanceShared = true;
            return instance;
        }
    }
}
