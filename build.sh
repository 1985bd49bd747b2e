#!/bin/bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, links all resources with aapt into R.java
# and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=(-S src/main/res)
pkgs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt1 fix-ups in library resources
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  dir=$T/test-aars/$(basename "$aar" .aar)
  [ -d "$dir" ] && continue
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/test-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW "${res_args[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
R=$T/generated-sources/r/com/example/clockwallpaper/R.java
sed -i 's/public static final class/public static class/' $R
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.example.clockwallpaper ] && continue
  d=$T/generated-sources/r/${p//.//}; mkdir -p "$d"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $(grep -o 'public static class [a-z]*' $R | awk '{print $4}'); do
      echo "  public static class $c extends com.example.clockwallpaper.R.$c {}"
    done
    echo "}"
  } > "$d/R.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.clockwallpaper
P
