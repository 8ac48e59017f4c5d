/* Stand-in for the image zoom/tap helper library (see GuideCallback): long-press listener. */
package guide;

public interface GuideShownCallback {
    void onShown();
}
