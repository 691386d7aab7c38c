#!/usr/bin/env bash
# Resources with Debian's aapt2: unzips each AAR (classes into target/classes), compiles the libraries'
# and the app's res/, links them with the ids of the given R classes pinned, and writes the library R
# classes under target/generated-sources/r (the given com.fenvitia.prabhakar.R and androidx.recyclerview.R
# are compiled as they are).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/flat $T/classes $T/generated-sources/r
extra=()
libs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/flat/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    libs+=(-R $T/flat/$n.zip)
  fi
  [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && extra+=(--extra-packages "$pkg")
done
app=()
if [ -d src/main/res ]; then
  rm -f $T/flat/app.zip
  aapt2 compile --dir src/main/res -o $T/flat/app.zip
  app=(-R $T/flat/app.zip)
fi
# Stable ids: every field of the given R classes (styleable excluded), under the app package.
for r in src/main/java/com/fenvitia/prabhakar/R.java src/main/java/androidx/recyclerview/R.java; do
  awk '/public static final class /{t=$5} /public static int [A-Za-z0-9_]+ = [0-9]+;/ && t!="styleable"{
        n=$4; v=$6; sub(/;/,"",v); printf "com.fenvitia.prabhakar:%s/%s = 0x%08x\n", t, n, v}' "$r"
done | sort -u > $T/stable-ids.txt
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids $T/stable-ids.txt \
  "${extra[@]}" "${libs[@]}" "${app[@]}" "${assets[@]}" --java $T/generated-sources/r -o $T/app.ap_
rm -f $T/generated-sources/r/com/fenvitia/prabhakar/R.java
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
