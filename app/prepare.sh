#!/usr/bin/env bash
# Before compiling: runs aapt to make R and the resource package, and writes Robolectric's test_config.properties.
set -euo pipefail
framework_res=$1
out=target
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"

libs=../android-libs/target/aar
res_args=() packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# packages whose R the first commit imports get a copy of R with the same ids
packages+=(com.kwad.sdk com.heytap.msp.mobad.api com.vivo.mobad com.qq.e com.mivono.base com.meltezo.adsdkgroup)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I "$framework_res" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra"

base=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.valmerio.kljyds
PROPS
