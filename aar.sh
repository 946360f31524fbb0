#!/bin/bash
# Run by Maven with the AARs: unpacks their classes; aapt makes the R sources and target/app.ap_.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/gen
mkdir -p target/classes target/gen target/aar
res= pkgs=
for aar in ${1//:/ }; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
grep -rl --include='*.xml' '<id name=' target/aar | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.ap_
