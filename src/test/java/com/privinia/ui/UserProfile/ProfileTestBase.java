package com.privinia.ui.UserProfile;

import com.privinia.ui.main.StartTestBase;

/** Profile, follow, points, notification and request tests, on the start tests' setup. */
public abstract class ProfileTestBase extends StartTestBase {
}
