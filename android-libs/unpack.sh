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
  # the support library serves classes only: its resources repeat androidx's
  case $name in support-*|viewpager-*|coordinatorlayout-28*|design-*) rm -rf "$dir/res" ;; esac
  # aapt 1 rejects the short form <id name="x"/>
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
done
# aapt 1 also rejects a format on a framework attribute inside a styleable (<attr format="float" name="android:alpha"/>)
find aar -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
# and a layout's reference to an id declared further down (@id/x): declare it where it is used
find aar -path '*/res/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
