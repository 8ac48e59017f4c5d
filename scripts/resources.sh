#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar and target/aar-test, puts their classes on the class paths,
# runs Debian's aapt once over the app's and the libraries' res (R for the app, package com.wowfie, and for each
# library package), and writes the file from which Robolectric reads the binary resources.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/unpacked
RES=()
PKGS=()
for dir in aar aar-test; do
  [ -d $T/$dir ] || continue
  out=$T/classes; [ $dir = aar-test ] && out=$T/test-classes
  for a in $T/$dir/*.aar; do
    n=$(basename "$a" .aar); u=$T/unpacked/$n
    if [ ! -f $u/.done ] || [ "$a" -nt $u/.done ]; then
      rm -rf $u; mkdir -p $u; unzip -qo "$a" -d $u
      for j in $u/classes.jar $u/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; done
      if [ -d $u/res ]; then
        # Debian's aapt (v1) does not read three aapt2-isms
        find $u/res -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
        find $u/res -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      touch $u/.done
    fi
    if [ $dir = aar ] && [ -d $u/res ] && [ -n "$(ls -A $u/res)" ]; then
      RES+=(-S $u/res)
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $u/AndroidManifest.xml | head -1)")
    fi
  done
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" -I $FW -J $T/generated-sources/r ${EXTRA:+--extra-packages $EXTRA} -F $T/resources.ap_
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=com.wowfie
PROPS
# the JNI library that PriviNia loads when its class loads
if [ -d stubs/native ]; then
  mkdir -p $T/native
  JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o $T/native/libNativeImageProcessor.so stubs/native/*.c
fi
