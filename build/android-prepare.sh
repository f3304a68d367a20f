#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: puts the classes of the AARs that
# maven-dependency-plugin copied on the class paths, maps SmartRefreshLayout's support-library
# references to AndroidX, and makes R and the resources APK with Debian's aapt.
# Usage: android-prepare.sh BASEDIR TARGET ASM_CLASSPATH
set -euo pipefail
base=$1 target=$2 asm_cp=$3
aars=$target/aars
res_args=() packages=()
for aar in "$aars"/runtime/*.aar "$aars"/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$aars/unpacked/$name
  case $aar in */test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  rm -rf "$dir" && mkdir -p "$dir" "$classes" && unzip -qo "$aar" -d "$dir"
  jar=$dir/classes.jar
  if [[ $name == refresh-* ]]; then
    java -cp "$asm_cp" "$base/build/Jetify.java" "$jar" "$dir/classes-androidx.jar"
    jar=$dir/classes-androidx.jar
  fi
  [[ -f $jar ]] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
  for lib in "$dir"/libs/*.jar; do [[ -f $lib ]] && unzip -qo "$lib" -d "$classes" -x 'META-INF/*'; done
  if [[ $aar == */runtime/* && -d $dir/res ]]; then
    # aapt 1 does not know the aapt2 shorthand <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
