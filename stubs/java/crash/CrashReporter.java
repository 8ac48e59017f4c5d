// Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central), under the name the app uses.
package crash;

/**
 * The crash reporter component that PriviNia fetches from the ServiceRegistry to tag reports with
 * the user. Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central): it
 * keeps nothing and sends nothing anywhere.
 */
public class CrashReporter {
    public void setUserId(String id) {
    }
}
