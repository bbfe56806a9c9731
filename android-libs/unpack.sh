#!/usr/bin/env bash
# Unpacks each AAR in aars/: res/ and the manifest to aar/NAME for aapt, its classes (META-INF included) to classes/.
set -euo pipefail
mkdir -p aar classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  dir=aar/$name
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$f" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit 1 is a warning only (Bugly ships an empty classes.jar)
    [ -f "$jar" ] && { unzip -qo "$jar" -d classes || [ $? -eq 1 ]; }
  done
  # aapt 1 rejects the short form <id name="x"/>
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
done
