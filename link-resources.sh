#!/bin/sh
# Unpacks each AAR that maven-dependency-plugin copied to target/aars, puts its classes into
# target/classes, links the app's res with every AAR's res through Debian's aapt into
# target/resources.apk (which Robolectric reads) and compiles the R classes it generates.
set -e
t=target
rm -rf $t/aar $t/r
mkdir -p $t/aar $t/r $t/classes
res=""
packages=""
for aar in $t/aars/*.aar; do
   d=$t/aar/$(basename "$aar" .aar)
   unzip -qo "$aar" -d "$d"
   if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $t/classes; fi
   if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
      res="$res -S $d/res"
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
   fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
   -I /usr/share/android-framework-res/framework-res.apk -J $t/r --extra-packages "${packages#:}" \
   -F $t/resources.apk
javac -nowarn -d $t/classes $(find $t/r -name R.java)
