#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (bound to generate-sources in pom.xml).
# Usage: tools/android-resources.sh <project basedir> <project build dir>
# Input (put there by maven-dependency-plugin): <build>/aar/main/*.aar, <build>/aar/test/*.aar,
#   <build>/android/android-link.jar (android-all 14, the framework that aapt2 links against).
# Output: AAR classes in <build>/classes (main) and <build>/test-classes (test scope),
#   R.java for the app and every library package in <build>/generated-sources/r,
#   <build>/android/resources.apk and <build>/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
BASE=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
WORK=$OUT/android
MANIFEST=$BASE/src/main/AndroidManifest.xml

# aapt2 comes with Debian's "aapt" package (/usr/bin/aapt2, Android 10 build tools).
AAPT2=${AAPT2:-$(command -v aapt2 || true)}
if [ -z "$AAPT2" ]; then
  if [ "$(id -u)" != 0 ]; then
    echo "aapt2 not found: run 'apt-get install aapt' as root" >&2
    exit 1
  fi
  echo "[android] installing Debian package aapt"
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -qq aapt >/dev/null 2>&1 || { apt-get update -qq && apt-get install -y -qq aapt >/dev/null; }
  AAPT2=$(command -v aapt2)
fi

rm -rf "$WORK/aar" "$WORK/flat" "$OUT/generated-sources/r"
mkdir -p "$WORK/aar" "$WORK/flat" "$OUT/generated-sources/r" "$OUT/classes" \
  "$OUT/test-classes/com/android/tools"

# 1. Unpack every AAR; put classes.jar (and libs/*.jar) of main AARs into target/classes and of
#    test-scope AARs (androidx.test:monitor, ...) into target/test-classes.
unzip_to() { # $1 = zip, $2 = dir (unzip if present, else the JDK's jar tool)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack() { # $1 = aar, $2 = class output dir
  local d
  d=$WORK/aar/$(basename "$1" .aar)
  mkdir -p "$d"
  unzip_to "$1" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_to "$j" "$2"; fi
  done
}
for aar in "$OUT"/aar/main/*.aar; do unpack "$aar" "$OUT/classes"; done
for aar in "$OUT"/aar/test/*.aar; do [ -e "$aar" ] && unpack "$aar" "$OUT/test-classes"; done

# 2. Compile resources: every main AAR's res/ and the app's src/main/res.
overlays=()
libraries=()  # package=R.txt of each library that has resource symbols
for aar in "$OUT"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  d=$WORK/aar/$name
  if [ -d "$d/res" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$WORK/flat/$name.zip"
    overlays+=(-R "$WORK/flat/$name.zip")
  fi
  # Libraries whose R.txt lists symbols need their own R class (same ids as the app's R).
  if [ -s "$d/R.txt" ]; then
    libraries+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)=$d/R.txt")
  fi
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$WORK/flat/app.zip"

# 3. Link (app resources last, so they override library ones) and write the app's R.java; then
#    an R.java for each library package, holding the symbols of that library's R.txt with the
#    app's final ids (the ids the library classes will see at run time).
"$AAPT2" link -I "$WORK/android-link.jar" --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$WORK/flat/app.zip" -A "$BASE/src/main/assets" \
  --java "$OUT/generated-sources/r" --output-text-symbols "$WORK/R.txt" \
  -o "$WORK/resources.apk" 2>&1 | { grep -v "Unknown chunk type '200'" || true; }
test -f "$WORK/resources.apk"
# The first commit holds the app's Manifest.java (its permission class) already.
rm -f "$OUT"/generated-sources/r/jp/or/tormetra/digitalmembercard/Manifest.java
write_r() { # $1 = package, $2 = file of "type name" lines to take from the linked R.txt
  mkdir -p "$OUT/generated-sources/r/${1//.//}"
  awk -v pkg="$1" '
    NR == FNR { key = $2 " " $3; val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val); id[key] = val; kind[key] = $1; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    !(($2 " " $3) in id) { next }  # stale R.txt entry with no resource behind it
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    { print "    public static final " kind[$2 " " $3] " " $3 " = " id[$2 " " $3] ";" }
    END { if (type != "") print "  }"; print "}" }
  ' "$WORK/R.txt" "$2" > "$OUT/generated-sources/r/${1//.//}/R.java"
}
for lib in "${libraries[@]}"; do
  write_r "${lib%%=*}" "${lib#*=}"
done
# Two packages of the first commit read a few of the app's resources through R classes of their own.
grep -E '^int string error_' "$WORK/R.txt" > "$WORK/spika.txt" || true
write_r com.dordarex.spikachatmodule "$WORK/spika.txt"
grep -E '^int (string notification_channel_(id|name)|drawable notification_icon) ' "$WORK/R.txt" > "$WORK/resources.txt" || true
write_r resources "$WORK/resources.txt"

# 4. Tell Robolectric (binary resources) where the resource APK and manifest are.
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$WORK/resources.apk
android_custom_package=$app_package
EOT
echo "[android] ${#libraries[@]} library R classes, $(ls "$OUT"/aar/main/*.aar | wc -l) AARs -> $WORK/resources.apk"
