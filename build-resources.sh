#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path and compiles the resources with aapt:
# R for the app, for com.dalsadex.math.caster and for every AAR package, and target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/test-classes target/generated-sources/r src/main/assets
res=() packages=com.dalsadex.math.caster
for file in target/aars/*.aar; do
    name=$(basename "$file" .aar) aar=target/aars/$(basename "$file" .aar)
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    out=target/classes
    case $name in androidx.test.*) out=target/test-classes;; esac
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out" -x 'META-INF/*'
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$package" ] && packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -F target/app.ap_ --extra-packages "$packages"
