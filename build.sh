#!/bin/sh
# Does what the Android Gradle plugin would, then runs the tests.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
A=target/aar
mvn -q "$@" dependency:copy-dependencies dependency:copy -DincludeTypes=aar -DoutputDirectory=$A \
  -Dartifact=org.robolectric:android-all:14-robolectric-10818077
mkdir -p target/gen
S= P=
for f in $A/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $A/*/res/values/values.xml
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -I $A/android-all-*.jar \
  -S $C/res $S -A $C/assets -F target/resources.ap_ --auto-add-overlay \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
mvn test "$@"
