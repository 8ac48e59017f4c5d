package com.privinia.utils;

/**
 * Told by network.ConnectivityMonitor when the device's connection comes back (onConnected2) or
 * goes (onDisconnected).
 */
public interface ConnectivityListener {
    void onConnected2();

    void onDisconnected();
}
