#!/bin/bash
# Puts the AARs' classes on the class path (target/classes) and links the app's
# resources with theirs: Debian's aapt2 (Android 10) against its framework-res.apk
# writes R for the app's packages and for each AAR's, and target/resources.ap_,
# which Robolectric loads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/no-sourcepath"
# stubs/ is compiled from a copy here, so that ../shared/gaps sees it too
rm -rf "$T/generated-sources/stubs"; cp -r stubs "$T/generated-sources/stubs"
res=()
over=()
pkgs=(com.google.jacquard.app unnamed com.google.android.libraries.onegoogle.account.disc)
for a in "$T"/aar/*.aar; do
  d=${a%.aar}/
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$T/classes" > /dev/null 2>&1
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs+=("$p")
  # android.support.* at 28.0.0 holds the same resources as its androidx twin: link those once.
  [ -d "$d/res" ] && [[ $p != android.support.* ]] && res+=(-S "$d/res")
done
mkdir -p "$T/aapt2"
for d in "${res[@]}"; do
  [ "$d" = -S ] && continue
  z="$T/aapt2/$(basename "$(dirname "$d")").zip"
  [ -f "$z" ] || aapt2 compile --dir "$d" -o "$z"
  over+=(-R "$z")
done
rm -f "$T/aapt2/app.zip"; aapt2 compile --dir src/main/res -o "$T/aapt2/app.zip"
rm -rf "$T/generated-sources/r"
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${over[@]}" -R "$T/aapt2/app.zip" \
  -A src/main/assets --java "$T/generated-sources/r" -o "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# R's comments (attribute docs) only add words that ../shared/gaps takes for class names
find "$T/generated-sources/r" -name R.java | xargs perl -0pi -e 's#/\*.*?\*/##gs'
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.google.jacquard.app
PROPS
