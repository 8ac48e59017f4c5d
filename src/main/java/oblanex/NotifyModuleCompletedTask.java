/*
 * Tells the asset module service that a module of a session has completed, sending the session id
 * and module name in a Bundle over serviceConnection.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.TaskResultSource;

public final class NotifyModuleCompletedTask extends app.digest.RemoteTask {

    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final String moduleName;
    public final TaskResultSource callback;
    /**
     * This value is not sent to the service; it only reaches ModuleCompletedCallback, together
     * with the session id and module name.
     */
    public final int errorCode;

    public NotifyModuleCompletedTask(AssetPackServiceClient manager, TaskResultSource task, int sessionId, String moduleName, TaskResultSource callback, int errorCode) {
        super(task);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {
        try {
            app.digest.AssetModuleService service = this.manager.serviceConnection.service;
            String packageName = this.manager.packageName;
            int session = this.sessionId;
            String module = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", session);
            bundle.putString("module_name", module);
            // ModuleCompletedCallback is built with this request's client, callback, session id,
            // module name and errorCode.
            service.notifyModuleCompleted(packageName, bundle, AssetPackServiceClient.apiOptions(), new ModuleCompletedCallback(this.manager, this.callback, this.sessionId, this.moduleName, this.errorCode));
        } catch (RemoteException e) {
            // A RemoteException is only logged, and callback is left untouched, unlike
            // GetChunkFileDescriptorTask, which fails its callback.
            AssetPackServiceClient.LOGGER.logRemoteFailure(e, "notifyModuleCompleted");
        }
    }
}
