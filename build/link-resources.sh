#!/bin/sh
# Unpacks the AndroidX AARs that copy-dependencies left in target/aar: their classes go into
# target/classes, which puts them on both class paths, and their res/ is linked with the app's by
# aapt into target/resources.ap_, writing an R class for each library package. The app's own R is
# src/main/java/com/example/robotremote/R.java, so aapt's copy of it is dropped.
# $1: the framework-res.apk to link against.
set -e
t=target
rm -rf $t/aar-unpacked $t/generated-sources/r
mkdir -p $t/aar-unpacked $t/classes $t/generated-sources/r
res="-S src/main/res"
packages=""
for aar in $t/aar/*.aar; do
    d=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes; fi
    done
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" $res \
    -J $t/generated-sources/r --extra-packages "${packages#:}" -F $t/resources.ap_
rm $t/generated-sources/r/com/example/robotremote/R.java
