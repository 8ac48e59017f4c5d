// Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central), under the name the app uses.
package crash;

/**
 * The crash reporter component that PriviNia fetches from the ServiceRegistry to tag reports with
 * the user. Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central): it
 * keeps the user id and the logged messages in memory; nothing is sent anywhere.
 */
public class CrashReporter {
    private String userId = "";
    private final java.util.List<String> log = new java.util.ArrayList<>();

    public void setUserId(String id) {
        this.userId = id == null ? "" : id;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized void log(String message) {
        log.add(message);
    }

    public void recordException(Throwable throwable) {
        log(String.valueOf(throwable));
    }

    public synchronized java.util.List<String> getLog() {
        return new java.util.ArrayList<>(log);
    }
}
