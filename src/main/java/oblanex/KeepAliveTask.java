/*
 * Sends a keepAlive request for the client's package over keepAliveConnection, which is separate
 * from the serviceConnection the other tasks use, and BroadcastManager receives the reply. A
 * RemoteException is only logged; callback is not completed here.
 */
package oblanex;

import android.os.RemoteException;

import tasks.TaskResultSource;

public final class KeepAliveTask extends app.digest.RemoteTask {

    public final AssetPackServiceClient manager;
    public final TaskResultSource callback;

    public KeepAliveTask(AssetPackServiceClient manager, TaskResultSource task, TaskResultSource callback) {
        super(task);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            this.manager.keepAliveConnection.service.keepAlive(this.manager.packageName, AssetPackServiceClient.apiOptions(), new BroadcastManager(this.manager, this.callback));
        } catch (RemoteException e) {
            AssetPackServiceClient.LOGGER.logRemoteFailure(e, "keepAlive");
        }
    }
}
