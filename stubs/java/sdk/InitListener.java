// Stand-in for the unnamed third-party SDK that PriviNia initializes with an SDK key.
package sdk;

/** Told whether BroadcastManager.initialize succeeded. */
public interface InitListener {
    void onSuccess();

    void onFailure();
}
