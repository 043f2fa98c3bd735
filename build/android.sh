#!/usr/bin/env bash
# Android steps of the Maven build (run by maven-antrun-plugin in generate-sources):
# 1. unpack every AAR of the class path, put its classes into target/aar-classes;
# 2. gather the sources of the build: src/main/java less the first-commit files listed in
#    build/excluded.txt (not yet compiling), and the stand-ins in stubs/ (less the servers and the phone, test code);
#    protoc makes the quote messages' classes from src/main/proto;
# 3. gather the app's and the AARs' resources, rewrite the few aapt2-only forms aapt can't read;
# 4. aapt makes the R classes (one id set for every package whose R the code imports) and
#    target/resources.ap_, which Robolectric reads.
# Usage: build/android.sh <target dir> <framework-res.apk> <extra R packages, colon-separated> <excluded list>
set -euo pipefail
t=$1; framework=$2; rpackages=$3; excluded=$4
aar=$t/aar; classes=$t/aar-classes; res=$t/res

rm -rf "$aar" "$classes" "$res" "$t/support"
mkdir -p "$aar" "$classes" "$res" "$t/support" "$t/classes" "$t/generated-sources/r"
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$aar/$n"
  # Libraries compiled against the old support library go to jetify (the antrun step rewrites
  # their references to AndroidX with jarjar, then unpacks them here).
  case $n in
    refresh-*|bga-banner-*|ultraviewpager-*|arouter-api-*) cp "$aar/$n/classes.jar" "$t/support/$n.jar"; continue;;
  esac
  for j in "$aar/$n"/classes.jar "$aar/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
done

rm -rf "$t/src"; mkdir -p "$t/src/main/java" "$t/src/stubs"
(cd src/main/java && find . -type f | sed 's#^\./##' | sort) | comm -23 - <(sort "$excluded") > "$t/included.txt"
tar -C src/main/java -cf - -T "$t/included.txt" | tar -C "$t/src/main/java" -xf -
# Each stand-in's folder stubs/<lib> holds package directories (and maybe res/): merged into one root.
for lib in stubs/*/; do
  case $(basename "$lib") in server|phone) continue;; esac
  (cd "$lib" && find . -path ./res -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print) |
    tar -C "$lib" -cf - -T - | tar -C "$t/src/stubs" -xf -
done

# The quote messages: Java classes from src/main/proto.
rm -rf "$t/generated-sources/proto"; mkdir -p "$t/generated-sources/proto"
if ls src/main/proto/*.proto >/dev/null 2>&1; then
  protoc -Isrc/main/proto --java_out="$t/generated-sources/proto" src/main/proto/*.proto
fi

# Resources: the app's first (it wins), then each AAR's.
cp -r src/main/res "$res/app"
dirs=(-S "$res/app")
# Resources of the stand-ins (stubs/<lib>/res), next.
for d in stubs/*/res; do
  [ -d "$d" ] || continue
  n=stub-$(basename "$(dirname "$d")"); cp -r "$d" "$res/$n"; dirs+=(-S "$res/$n")
done
packages=$rpackages
for d in "$aar"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$res/$n"
    dirs+=(-S "$res/$n")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
# aapt2-only forms: <id name="x"/>, format on android: attrs in a declare-styleable,
# percent dimens, forward @id references.
find "$res" -name '*.xml' -path '*/values*' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g'
find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 sed -i -E 's#"@id/#"@+id/#g'

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${dirs[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/resources.ap_"
