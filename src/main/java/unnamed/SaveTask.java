/*
 * Item action that sends each ServiceCallbacks item an event built from the source's first and
 * second values, along with the stored key and value strings.
 */
package unnamed;

public final class SaveTask implements ItemAction {
    public final ResultData source;
    public final String key;
    public final String value;

    public SaveTask(ResultData saveTask, String data, String extra) {
        this.source = saveTask;
        this.key = data;
        this.value = extra;
    }

    @Override
    public final void accept(Object item) {
        ResultData data = this.source;
        String s = this.key;
        String ad = this.value;
        ((ServiceCallbacks) item).onEvent(new EventPayload(data.getFirst(), data.getSecond()), s, ad);
    }
}
