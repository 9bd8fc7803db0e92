#!/bin/sh
# Compiles the app's resources with Debian's aapt (aapt 1) against the framework's resources:
# src/main/res plus the res/ of each unpacked AAR. It writes the R classes of the app and of each
# library that has an R.txt (AAR classes.jar files hold no R), the resource apk, and the
# test_config.properties through which Robolectric finds the manifest and that apk.
set -e
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
unpacked="$root/aars/target/unpacked"
out="$app/target"
pkg=com.quabebex.phonecloneapp.phonetransfer
res="-S $root/src/main/res"
extra=""
for d in "$unpacked"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  if [ -s "$d/R.txt" ]; then
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$root/src/main/assets" $res --extra-packages "${extra#:}" \
  -J "$out/generated-sources/r" -F "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
