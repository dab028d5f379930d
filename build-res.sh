#!/bin/bash
# Run by Maven (antrun, generate-sources) after copy-dependencies gathered the AARs in target/aar:
# unpacks each AAR, puts its classes in target/classes, and compiles the app's resources with
# theirs in one aapt1 run into R.java (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
T=target U=target/aar-x G=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res) pkgs=()
mkdir -p "$T/classes" "$U"
for f in "$T"/aar/*.aar; do
  d=$U/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'
    done
    if [ -d "$d/res" ]; then
      # aapt1 does not read three aapt2-only forms: rewrite them.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e '/<attr[^>]*name="android:/ s/ format="[^"]*"//' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf "$G" && mkdir -p "$G"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" -J "$G" -F "$T/resources.ap_"
# Each library reads its own R: an R per library package whose classes extend the app's.
R=$G/ckyn/ahuq/zvmn/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(grep -o 'public static class [a-z_]*' "$R" | cut -d' ' -f4)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$G/${p//.//}"
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "public static class $k extends ckyn.ahuq.zvmn.R.$k {}"; done
    echo "}"; } > "$G/${p//.//}/R.java"
done
