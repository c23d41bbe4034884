#!/usr/bin/env bash
# Unpacks the libraries that copy-dependencies left in TARGET/libs: each AAR to TARGET/aar/<name>/
# (its res/ given the fix-ups Debian's aapt needs), and every class (AAR classes.jar, libs/*.jar and
# plain jars) into TARGET/classes, the content of this module's one jar.
set -euo pipefail
shopt -s nullglob
target=$1
rm -rf "$target/aar" "$target/classes"
mkdir -p "$target/aar" "$target/classes"
jars=()
for lib in "$target"/libs/*; do
  case "$lib" in
    *.aar)
      dir="$target/aar/$(basename "$lib" .aar)"
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$lib")
      [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
      [ -d "$dir/libs" ] && for j in "$dir"/libs/*.jar; do jars+=("$j"); done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/(<attr) format="[^"]*" (name="android:[^"]*")/\1 \2/g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
      fi
      ;;
    *.jar) jars+=("$lib") ;;
  esac
done
cd "$target/classes"
for j in "${jars[@]}"; do jar xf "$j"; done
rm -rf module-info.class META-INF/versions META-INF/*.SF META-INF/*.RSA META-INF/*.DSA META-INF/MANIFEST.MF
