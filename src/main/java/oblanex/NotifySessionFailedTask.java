/*
 * Reports a whole session as failed to the asset module service, sending only the session id in a
 * Bundle over serviceConnection; SessionFailedCallback handles the reply using the client and
 * callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.TaskResultSource;

public final class NotifySessionFailedTask extends app.digest.RemoteTask {

    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final TaskResultSource callback;

    public NotifySessionFailedTask(AssetPackServiceClient manager, TaskResultSource task, int sessionId, TaskResultSource callback) {
        super(task);
        this.manager = manager;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            app.digest.AssetModuleService service = this.manager.serviceConnection.service;
            String packageName = this.manager.packageName;
            int session = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", session);
            service.notifySessionFailed(packageName, bundle, AssetPackServiceClient.apiOptions(), new SessionFailedCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            // On a RemoteException the failure is logged under "notifySessionFailed", and callback
            // is not completed here.
            AssetPackServiceClient.LOGGER.logRemoteFailure(e, "notifySessionFailed");
        }
    }
}
