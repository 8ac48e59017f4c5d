// Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central), under the name the app uses.
package crash;

/**
 * The crash reporter component that PriviNia fetches from the ServiceRegistry to tag reports with
 * the user. Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central): it
 * keeps the user id in memory; nothing is sent anywhere.
 */
public class CrashReporter {
    private String userId = "";

    public void setUserId(String id) {
        this.userId = id == null ? "" : id;
    }
}
