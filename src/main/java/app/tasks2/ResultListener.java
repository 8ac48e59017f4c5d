/*
 * Status listener that, once the result it was built with completes, removes that result from the
 * container that zaaa.zaf returns for the given zaaa.
 */
package app.tasks2;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaaa;

public final class ResultListener implements PendingResult.StatusListener {
    public final zaaa pendingResults;
    public final BasePendingResult result;

    public ResultListener(zaaa pendingResults, BasePendingResult result) {
        this.pendingResults = pendingResults;
        this.result = result;
    }

    /**
     * Called when the {@link PendingResult} is complete.
     *
     * @param status the status from the result.
     */
    @Override
    public final void onComplete(Status status) {
        // The status argument is ignored, so removal happens for success and failure alike.
        zaaa.zaf(this.pendingResults).remove(this.result);
    }
}
