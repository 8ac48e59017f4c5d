/*
 * The JNI library "NativeImageProcessor" that com.privinia.PriviNia loads when its class loads.
 * Stand-in for the native half of the photo-filter library (com.zomato.photofilters, not on Maven
 * Central). The app applies no photo filter, so no native pixel routine is called:
 * the library only tells the VM which JNI version it needs.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
