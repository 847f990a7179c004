/*
 * Work request whose builder sets the work spec's input merger to OverwritingInputMerger, by class
 * name, as soon as the builder is created. The request itself copies the builder's id, work spec
 * and tags up to WorkRequest.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OverwritingWorkRequest extends WorkRequest {
    public OverwritingWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    /**
     * A builder whose work spec uses {@link OverwritingInputMerger} to merge inputs.
     */
    public static final class Builder
            extends WorkRequest.Builder<Builder, OverwritingWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
