// Stand-in for the Facebook SDK (com.facebook:facebook-core, Profile), which is not in the build:
// only the setter of the current profile that a logout calls; no profile is kept.
package com.facebook;

public final class Profile {
    private Profile() {
    }

    public static void setCurrentProfile(Profile profile) {
    }
}
