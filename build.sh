#!/bin/sh
set -e
npm ci
rm -rf target
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
cp="t:c:d/*:../src/test/resources"
for a in d/*.aar; do
  unzip -qo $a -d $a.d
  x="$x --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' $a.d/AndroidManifest.xml)"
  [ -d $a.d/res ] && aapt2 compile --dir $a.d/res -o $a.zip
  cp=$cp:$a.d/classes.jar
done
aapt2 compile --dir $c/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I d/android-all-*.jar d/*.zip cap.zip -R app.zip --auto-add-overlay $x --custom-package com.getcapacitor.android --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $c/assets --java g -o app.apk
javac -d c -cp "$cp" $(find ../src g $c/java -name '*.java')
mkdir -p t/com/android/tools
echo android_resource_apk=$PWD/app.apk > t/com/android/tools/test_config.properties
java -cp "$cp" org.junit.runner.JUnitCore com.sydarex.esen.MainActivityTest
