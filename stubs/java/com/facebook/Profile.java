// Stand-in for the Facebook SDK (com.facebook:facebook-core, Profile), which is not in the build:
// only the current profile that a logout clears.
package com.facebook;

public final class Profile {
    private static Profile currentProfile;

    private Profile() {
    }

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
