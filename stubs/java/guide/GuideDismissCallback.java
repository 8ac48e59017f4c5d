/* Stand-in for the image zoom/tap helper library (see GuideCallback): double-tap listener. */
package guide;

public interface GuideDismissCallback {
    void onDismiss();
}
