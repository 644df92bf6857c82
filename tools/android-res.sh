#!/usr/bin/env bash
# Build step (generate-sources): selects the sources to compile, puts the AARs' classes on the class path,
# links the app's resources with aapt2 and writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; TARGET=$2; ANDROID_ALL=$3
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$TARGET/aar; GEN=$TARGET/generated-sources/r
mkdir -p "$AAR" "$TARGET/classes" "$GEN"
python3 "$BASE/tools/select_sources.py" "$BASE" "$TARGET/included-sources"

# AARs: classes onto the class path, resources compiled once each
compile_aar() {
  local f=$1 name d
  name=$(basename "$f" .aar); d=$AAR/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      python3 "$BASE/tools/inline_macros.py" "$d/res"
      aapt2 compile --dir "$d/res" -o "$d/res.flata" 2>"$d/aapt2.log" || { cat "$d/aapt2.log"; return 1; }
    fi
    touch "$d/.done"
  fi
}
export -f compile_aar; export AAR TARGET BASE
ls "$TARGET"/aar-files/*.aar | xargs -P "$(nproc)" -I{} bash -c 'compile_aar {}'
for d in "$AAR"/*/; do
  if [ ! -f "$d/.classes-km" ]; then
    # kotlinc finds top-level functions (Compose's Column, remember…) through META-INF/*.kotlin_module
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d "$TARGET/classes" -x 'META-INF/*' || [ $? = 11 ]; } && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$TARGET/classes" || [ $? = 11 ]; }; done
    touch "$d/.classes-km"
  fi
done
# framework resources newer than Debian's framework-res.apk
if [ ! -f "$AAR/android-delta.apk" ]; then
  aapt2 dump resources "$FW" > "$AAR/fw-dump.txt"
  rm -rf "$AAR/fwdelta"; java "$BASE/tools/FwDelta.java" "$ANDROID_ALL" "$AAR/fw-dump.txt" "$AAR/fwdelta/res"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$AAR/fwdelta/AndroidManifest.xml"
  aapt2 compile --dir "$AAR/fwdelta/res" -o "$AAR/fwdelta.flata"
  aapt2 link -o "$AAR/android-delta.apk" -I "$FW" --manifest "$AAR/fwdelta/AndroidManifest.xml" "$AAR/fwdelta.flata"
fi
# the app
rm -f "$TARGET/app.flata"
aapt2 compile --dir "$BASE/src/main/res" -o "$TARGET/app.flata"
LIBS=(); PKGS=()
for d in "$AAR"/*/; do
  [ -f "$d/res.flata" ] && LIBS+=(-R "$d/res.flata")
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg=$d/R.txt")
  fi
done
# the R packages that the app's sources import
APP_PKGS=$(grep -rhoE '^import [a-z][a-zA-Z0-9_.]*\.R;?$' "$BASE/src/main/java" "$BASE/stubs" 2>/dev/null | sed -E 's/^import (.*)\.R;?$/\1/' | sort -u | tr '\n' ':' | sed 's/:$//')
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$TARGET/resources.ap_" -I "$FW" -I "$AAR/android-delta.apk" \
  --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay "${LIBS[@]}" -R "$TARGET/app.flata" \
  --java "$GEN" ${APP_PKGS:+--extra-packages "$APP_PKGS"} --output-text-symbols "$TARGET/R.txt" \
  --min-sdk-version 24 --target-sdk-version 34 --no-version-vectors
python3 "$BASE/tools/lib_r.py" "$TARGET/R.txt" "$GEN" "${PKGS[@]}"
# the app's own packages keep their full R (aapt2 wrote them); lib_r may have overwritten none of them
mkdir -p "$TARGET/test-classes/com/android/tools"
echo "android_resource_apk=$TARGET/resources.ap_" > "$TARGET/test-classes/com/android/tools/test_config.properties"
