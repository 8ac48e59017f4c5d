#!/bin/bash
# Starts the app under Robolectric from the manifest's launcher (README, "Start the app").
cd "$(dirname "$0")/.."
mvn -q -B test-compile || exit 1
if [ ! -f target/classes/com/privinia/PriviNia.class ] || [ ! -f target/classes/com/privinia/ui/app_startup/splash/SplashActivity.class ]; then
  echo "start: com.privinia.PriviNia and the start's cycle (SplashActivity, HomeScreenActivity, ...) do not compile yet; see the excludes in pom.xml" >&2
  exit 1
fi
echo "start: the launcher is not written yet" >&2
exit 1
