/*
 * Asks the asset module service, through the client's serviceConnection, for the file descriptor
 * of one chunk, identified by session id, module name, slice id and chunk number. The answer goes
 * to a ChunkFileDescriptorCallback built from the client and callback. A RemoteException instead
 * logs the request and fails callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import tasks.TaskResultSource;

public final class GetChunkFileDescriptorTask extends app.digest.RemoteTask {

    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskResultSource callback;

    public GetChunkFileDescriptorTask(AssetPackServiceClient manager, TaskResultSource task, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskResultSource callback) {
        // The task passed to RemoteTask is kept apart from callback, which this class completes
        // itself only when the remote call throws.
        super(task);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            app.digest.AssetModuleService service = this.manager.serviceConnection.service;
            String packageName = this.manager.packageName;
            int session = this.sessionId;
            String module = this.moduleName;
            String slice = this.sliceId;
            int chunk = this.chunkNumber;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", session);
            bundle.putString("module_name", module);
            bundle.putString("slice_id", slice);
            bundle.putInt("chunk_number", chunk);
            service.getChunkFileDescriptor(packageName, bundle, AssetPackServiceClient.apiOptions(), new ChunkFileDescriptorCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            // For module "base", slice "s1", chunk 3 and session 7, this logs
            // getChunkFileDescriptor(base, s1, 3, session=7).
            AssetPackServiceClient.LOGGER.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId)});
            // Wrapping the error in RuntimeException gives callback an unchecked failure whose
            // cause is the RemoteException.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
