#!/bin/sh
# Turns the AARs that maven-dependency-plugin copied to target/aar/{main,test} into what javac, aapt and
# Robolectric can use. Usage: android-res.sh <project.basedir> <project.build.directory> <extra R packages, a:b>
set -eu
base=$1 out=$2 extra=$3
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

# 1. Unpack each AAR; put its classes.jar (and libs/*.jar) next to the app's classes (main AARs)
#    or next to the test classes (test-only AARs, e.g. androidx.test:monitor from Robolectric).
unpack() { # unpack <aar> <classes destination>
  d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" "$2"
  (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
  # aapt (v1) rejects two aapt2-isms found in AAR values: <id name=".."/> and a format on a framework attr.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} + 2>/dev/null || true
}
for a in "$out"/aar/main/*.aar; do unpack "$a" "$out/classes"; done
for a in "$out"/aar/test/*.aar; do if [ -f "$a" ]; then unpack "$a" "$out/test-classes"; fi; done

# 2. Resources: the app's res first (it wins), then each AAR's res as an auto-added overlay.
#    R is generated for the app, for the extra packages and for the package of every AAR that has an R
#    (library code reads its own R, e.g. androidx.appcompat.R$styleable, at run time; AARs ship no R class).
set -- -S "$base/src/main/res"
if [ -d "$base/src/main/assets" ]; then set -- "$@" -A "$base/src/main/assets"; fi
packages=$extra
for a in "$out"/aar/main/*.aar; do
  d=${a%.aar}
  if [ -d "$d/res" ]; then set -- "$@" -S "$d/res"; fi
  if [ -s "$d/R.txt" ]; then # the library's code uses its R (an empty R.txt: it has none)
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
packages=$(echo "$packages" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd: -)
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "$@" \
  -J "$out/generated-sources/r" --extra-packages "$packages" \
  -F "$out/app-res.apk"
# The app package's Manifest class is committed (com/hn/shanluo/image/processing/Manifest.java).
rm -f "$out/generated-sources/r/com/hn/shanluo/image/processing/Manifest.java"
