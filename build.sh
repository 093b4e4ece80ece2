#!/bin/bash
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
mkdir -p target/{res,gen,aar}
for a in $D/*.aar; do
  x=target/aar/$(basename $a .aar)
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  if [ -d $x/res ]; then
    aapt2 compile --dir $x/res -o target/res/${x##*/}.zip
    P=$P$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -d'"' -f2):
  fi
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml $(printf -- '-R %s ' target/res/*.zip) \
  -R target/cap.zip -R target/app.zip --auto-add-overlay -A $C/assets -A src/main/assets \
  --java target/gen --extra-packages ${P}com.getcapacitor.android -o target/app.apk
rm target/gen/net/fenvador/mobile/R.java
javac -nowarn -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java')
mvn test
