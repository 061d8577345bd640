#!/bin/bash
# Makes R.java and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res,
# puts the AARs' classes into target/classes and writes Robolectric's test_config.properties.
# The assets are added to the .ap_ afterwards by python, since aapt v1 refuses non-ASCII folder names.
# Run by Maven (antrun, generate-sources) after copy-dependencies has put the AARs in target/aars.
set -e
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
rm -rf $T/merged-assets && mkdir -p $T/merged-assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/

RES_ARGS=()
PACKAGES=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 reads neither <id name=".."/> nor format= on android: attrs nor @id/ forward references.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
                's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
        touch "$dir/.done"
    fi
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/merged-assets/
    if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${RES_ARGS[@]}" -J $T/generated-sources/r \
    --extra-packages "$EXTRA" -F $T/resources.ap_
python3 - <<EOF
import os, zipfile
with zipfile.ZipFile('$T/resources.ap_', 'a') as apk:
    for folder, _, files in os.walk('$T/merged-assets'):
        for name in files:
            path = os.path.join(folder, name)
            apk.write(path, 'assets/' + os.path.relpath(path, '$T/merged-assets'), zipfile.ZIP_STORED)
EOF

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.wehm.tjkd.vhnft
EOF
