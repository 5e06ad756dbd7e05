#!/usr/bin/env bash
# Links the sources that are in the build into one tree (target/app-src), which kotlinc and javac read.
# Usage: tools/app-sources.sh <src/main/java> <out dir> "<excludes: bash globs relative to src/main/java>"
set -euo pipefail
SRC=$(cd "$1" && pwd)
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
read -r -d '' -a patterns <<< "$3" || true
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort | while read -r f; do
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    [[ $f == $p ]] && continue 2
  done
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
echo "[sources] $(find "$OUT" -type l | wc -l) source files in the build"
