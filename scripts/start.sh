#!/bin/bash
# Starts the app under Robolectric from the manifest's launcher (README, "Start the app"), with the API server
# replacement running in-process; prints what each screen shows. Extra -D options are passed on (see
# src/test/java/start/StartApp.java): -Dstart.activity=…, -Dstart.taps=id1,id2, -Dstart.text=id=text,
# -Dstart.png=DIR (with -Drobolectric.graphicsMode=NATIVE; x86 only).
cd "$(dirname "$0")/.."
mvn -q -B test-compile || exit 1
if [ ! -f target/classes/com/privinia/PriviNia.class ] || [ ! -f target/classes/com/privinia/ui/app_startup/splash/SplashActivity.class ] || [ ! -f target/test-classes/start/StartApp.class ]; then
  echo "start: com.privinia.PriviNia, SplashActivity or start.StartApp is not built; see the excludes in pom.xml" >&2
  exit 1
fi
exec mvn -q -B surefire:test -Dtest=start.StartApp -Dstart.app=1 -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
