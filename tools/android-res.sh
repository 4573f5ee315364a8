#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpack every AAR that maven-dependency-plugin copied (copy-dependencies, includeTypes=aar)
#     into target/aar/<file>/, and put its classes.jar + libs/*.jar contents on the class path:
#     main AARs -> target/classes, test-only AARs -> target/test-classes
#  2. aapt (aapt1, Debian package "aapt"): app res first, each AAR's res/ as overlay;
#     R.java for the app package and every AAR package (same ids) -> target/generated-sources/r;
#     binary resources -> target/resources.ap_
#  3. com/android/tools/test_config.properties for Robolectric
#     -> target/generated-test-resources/robolectric
# Usage: android-res.sh <basedir> [framework-res.apk]
set -euo pipefail

BASE=$(cd "${1:?basedir}" && pwd)
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

T="$BASE/target"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
RES="$BASE/src/main/res"
ASSETS="$BASE/src/main/assets"
GEN="$T/generated-sources/r"
AP="$T/resources.ap_"
CFG_DIR="$T/generated-test-resources/robolectric/com/android/tools"

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# ---- 1. AARs -------------------------------------------------------------------------------
unpack() {  # <dir with *.aar> <classes output dir>
  local from=$1 classes=$2 aar dir jar
  [ -d "$from" ] || return 0
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
      done
    fi
  done
}
unpack "$T/aar-files/main" "$T/classes"
unpack "$T/aar-files/test" "$T/test-classes"

# ---- 2. aapt -------------------------------------------------------------------------------
mkdir -p "$CFG_DIR"
if [ ! -d "$ASSETS" ]; then ASSETS="$T/empty-assets"; mkdir -p "$ASSETS"; fi
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -A "$ASSETS" -S "$RES")
pkgs=()
for aar in "$T/aar-files/main"/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  # a library needs its own R class when it has resources (its R.txt also lists its deps')
  if [ -s "$dir/R.txt" ]; then pkgs+=("$(manifest_package "$dir/AndroidManifest.xml")"); fi
done
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi

tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
"$AAPT" "${args[@]}" -J "$tmp" -F "$AP"
# copy R.java files only when changed, so an unchanged R does not force javac to recompile all
# (a class the sources already hold, such as the app's Manifest, is not generated twice)
(cd "$tmp" && find . -name '*.java') | while read -r f; do
  if [ -f "$BASE/src/main/java/$f" ]; then rm -f "$tmp/$f"; continue; fi
  if ! cmp -s "$tmp/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$tmp/$f" "$GEN/$f"; fi
done
mkdir -p "$GEN"
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$tmp/$f" ] || rm -f "$GEN/$f"; done

# ---- 3. Robolectric -------------------------------------------------------------------------
cat > "$tmp/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$AP
android_custom_package=$(manifest_package "$MANIFEST")
PROPS
cmp -s "$tmp/test_config.properties" "$CFG_DIR/test_config.properties" || cp "$tmp/test_config.properties" "$CFG_DIR/"
