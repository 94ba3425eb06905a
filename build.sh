# Builds the app for Robolectric, with Capacitor from npm and AndroidX from Maven, then tests it.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
for r in dependency/*/res $c/res ../src/main/res; do aapt2 compile --dir $r -o r$((i+=1)).zip; set -- "$@" -R r$i.zip; done
awk '/class/{t=$5} /int/{n=$4; if(t=="style")gsub("_",".",n); printf "pelnezo.readwith.uk.app:%s/%s = 0x%x\n",t,n,$6}' ../src/main/java/pelnezo/readwith/uk/app/R.java >ids
aapt2 link -o app.ap_ -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids --auto-add-overlay "$@" -A $c/assets -A ../src/main/assets --java gen --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' dependency/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d classes -cp "classes:dependency/*" $(find gen $c/java -name '*.java')
cd ..
mvn test
