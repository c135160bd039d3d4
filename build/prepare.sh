#!/usr/bin/env bash
# Stages the first-commit sources that are in the build (src/main/java less build/not-in-build.txt) into target/staged/java,
# unpacks the AAR libraries' classes into the build output and links every resource with aapt:
# the app's res/ first (it wins), then each AAR's res/; R classes come out for the app, its own R packages and each AAR's package.
set -euo pipefail
target=$1; base=$2
rm -rf "$target/staged"; mkdir -p "$target/staged" "$target/classes" "$target/generated-sources/r"
cp -r "$base/src/main/java" "$target/staged/java"
while IFS= read -r p; do
  case "$p" in ''|'#'*) continue ;; esac
  rm -rf "$target/staged/java/$p"
done < "$base/build/not-in-build.txt"
res=(-S "$base/src/main/res"); pkgs=($(grep -v "^#" "$base/build/r-packages.txt" || true))
for aar in "$target"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
