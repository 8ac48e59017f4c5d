/*
 * The JNI library "NativeImageProcessor" that com.privinia.PriviNia loads when its class loads.
 * Stand-in for the native half of the photo-filter library (com.zomato.photofilters, not on Maven
 * Central): the static native methods of com.zomato.photofilters.imageprocessors.NativeImageProcessor,
 *
 *   int[] applyRGBCurve(int[] pixels, int[] rgb, int width, int height)
 *   int[] applyChannelCurves(int[] pixels, int[] r, int[] g, int[] b, int width, int height)
 *   int[] doBrightness(int[] pixels, int value, int width, int height)
 *   int[] doContrast(int[] pixels, float value, int width, int height)
 *   int[] doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height)
 *   int[] doSaturation(int[] pixels, float level, int width, int height)
 *
 * Pixels are packed ARGB ints as Bitmap.getPixels gives them; alpha is kept. Each call changes the
 * given array in place and returns it. Curves are 256-entry lookup tables; a null table keeps that
 * channel as it is.
 */
#include <jni.h>

#define CLAMP(v) ((v) < 0 ? 0 : ((v) > 255 ? 255 : (v)))
#define A(p) (((p) >> 24) & 0xff)
#define R(p) (((p) >> 16) & 0xff)
#define G(p) (((p) >> 8) & 0xff)
#define B(p) ((p) & 0xff)
#define PACK(a, r, g, b) ((jint) (((unsigned) (a) << 24) | ((unsigned) (r) << 16) | ((unsigned) (g) << 8) | (unsigned) (b)))

static jsize pixel_count(JNIEnv *env, jintArray pixels, jint width, jint height) {
    jsize n = (*env)->GetArrayLength(env, pixels);
    long want = (long) width * (long) height;
    if (want >= 0 && want < n) {
        n = (jsize) want;
    }
    return n;
}

/* Copies a 256-entry table (clamped to 0..255) or fills the identity when it is null or short. */
static void load_curve(JNIEnv *env, jintArray curve, int out[256]) {
    int i;
    for (i = 0; i < 256; i++) {
        out[i] = i;
    }
    if (curve == NULL) {
        return;
    }
    jsize n = (*env)->GetArrayLength(env, curve);
    jint *c = (*env)->GetIntArrayElements(env, curve, NULL);
    if (c == NULL) {
        return;
    }
    for (i = 0; i < 256 && i < n; i++) {
        out[i] = CLAMP(c[i]);
    }
    (*env)->ReleaseIntArrayElements(env, curve, c, JNI_ABORT);
}

static jintArray map_channels(JNIEnv *env, jintArray pixels, jint width, jint height,
                              const int *rc, const int *gc, const int *bc) {
    if (pixels == NULL) {
        return NULL;
    }
    jsize n = pixel_count(env, pixels, width, height);
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    if (p == NULL) {
        return pixels;
    }
    jsize i;
    for (i = 0; i < n; i++) {
        jint px = p[i];
        p[i] = PACK(A(px), rc[R(px)], gc[G(px)], bc[B(px)]);
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_applyRGBCurve(
        JNIEnv *env, jclass cls, jintArray pixels, jintArray rgb, jint width, jint height) {
    int curve[256];
    load_curve(env, rgb, curve);
    return map_channels(env, pixels, width, height, curve, curve, curve);
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_applyChannelCurves(
        JNIEnv *env, jclass cls, jintArray pixels, jintArray r, jintArray g, jintArray b, jint width, jint height) {
    int rc[256], gc[256], bc[256];
    load_curve(env, r, rc);
    load_curve(env, g, gc);
    load_curve(env, b, bc);
    return map_channels(env, pixels, width, height, rc, gc, bc);
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doBrightness(
        JNIEnv *env, jclass cls, jintArray pixels, jint value, jint width, jint height) {
    int curve[256], i;
    for (i = 0; i < 256; i++) {
        curve[i] = CLAMP(i + value);
    }
    return map_channels(env, pixels, width, height, curve, curve, curve);
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doContrast(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat value, jint width, jint height) {
    int curve[256], i;
    for (i = 0; i < 256; i++) {
        float v = ((i / 255.0f - 0.5f) * value + 0.5f) * 255.0f;
        int iv = (int) (v + (v < 0 ? -0.5f : 0.5f));
        curve[i] = CLAMP(iv);
    }
    return map_channels(env, pixels, width, height, curve, curve, curve);
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doColorOverlay(
        JNIEnv *env, jclass cls, jintArray pixels, jint depth, jfloat red, jfloat green, jfloat blue,
        jint width, jint height) {
    int rc[256], gc[256], bc[256], i;
    for (i = 0; i < 256; i++) {
        rc[i] = CLAMP((int) (i + depth * red));
        gc[i] = CLAMP((int) (i + depth * green));
        bc[i] = CLAMP((int) (i + depth * blue));
    }
    return map_channels(env, pixels, width, height, rc, gc, bc);
}

JNIEXPORT jintArray JNICALL
Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_doSaturation(
        JNIEnv *env, jclass cls, jintArray pixels, jfloat level, jint width, jint height) {
    if (pixels == NULL) {
        return NULL;
    }
    jsize n = pixel_count(env, pixels, width, height);
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    if (p == NULL) {
        return pixels;
    }
    jsize i;
    for (i = 0; i < n; i++) {
        jint px = p[i];
        int r = R(px), g = G(px), b = B(px);
        float grey = 0.299f * r + 0.587f * g + 0.114f * b;
        int nr = (int) (grey + (r - grey) * level + 0.5f);
        int ng = (int) (grey + (g - grey) * level + 0.5f);
        int nb = (int) (grey + (b - grey) * level + 0.5f);
        p[i] = PACK(A(px), CLAMP(nr), CLAMP(ng), CLAMP(nb));
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
    return pixels;
}
