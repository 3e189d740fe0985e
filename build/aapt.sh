#!/usr/bin/env bash
# Links the resources with Debian's aapt2: the AARs' res/ (unpacked by Maven) and src/main/res,
# against framework-res.apk. Writes R.java (com.netflix.nfgsdk and each AAR's package), the binary
# resources for Robolectric, and Robolectric's test_config.properties.
set -euo pipefail
B=$1; FW=$2; AARS=$3; P=$(cd "$(dirname "$0")/.." && pwd)
A=$B/aapt; mkdir -p "$A" "$B/generated-sources/r" "$B/robolectric-config/com/android/tools"
stamp=$A/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find "$P/src/main/res" "$P/src/main/AndroidManifest.xml" "$AARS" -newer "$stamp" -print -quit)" ]; then
  echo "aapt2: resources up to date"
else
  libs=(); pkgs=()
  for d in "$AARS"/*/; do
    n=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$A/$n.flata"
      libs+=(-R "$A/$n.flata")
    fi
  done
  aapt2 compile --dir "$P/src/main/res" -o "$A/app.flata"
  rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
  aapt2 link -I "$FW" --manifest "$P/src/main/AndroidManifest.xml" --auto-add-overlay --warn-manifest-validation \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${libs[@]}" -R "$A/app.flata" \
    --java "$B/generated-sources/r" -o "$A/resources.ap_.tmp"
  mv "$A/resources.ap_.tmp" "$stamp"
fi
cat > "$B/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$stamp
android_custom_package=com.netflix.nfgsdk
PROPS
