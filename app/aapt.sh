#!/usr/bin/env bash
# Runs Debian's aapt over the app's manifest and res/ and the res/ of every AAR that android-libs
# unpacked: writes R for the app and for each library package (generated-sources/r) and the binary
# resources Robolectric loads (resources.ap_).
# Usage: aapt.sh ROOT TARGET
set -euo pipefail
shopt -s nullglob
root=$1
target=$2
aars=$root/android-libs/target/aar
staged=$target/res-staged
gen=$target/generated-sources/r
rm -rf "$staged" "$gen"
mkdir -p "$staged" "$gen"

# aapt knows no res/navigation: the graphs go under xml/ and R.navigation aliases R.xml (below).
cp -r "$root/src/main/res/." "$staged/"
graphs=()
if [ -d "$staged/navigation" ]; then
  mkdir -p "$staged/xml"
  for g in "$staged"/navigation/*.xml; do graphs+=("$(basename "$g" .xml)"); mv "$g" "$staged/xml/"; done
  rmdir "$staged/navigation"
fi
find "$staged" -name '*.xml' -exec sed -i -e 's/@navigation\//@xml\//g' -e 's/"@id\//"@+id\//g' {} +

args=(-S "$staged")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

# The generated javadoc is most of R's size.
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g' {} +

app_r=$gen/cl/ned/firestreamtv/canal10/R.java
if [ ${#graphs[@]} -gt 0 ]; then
  fields=""
  for g in "${graphs[@]}"; do fields+="public static final int $g = xml.$g; "; done
  perl -0pi -e "s/public final class R \{/public final class R {\n    public static final class navigation { $fields}/" "$app_r"
fi
