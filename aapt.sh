#!/bin/sh
cd target
mkdir -p gen; res=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk --extra-packages androidx.recyclerview:androidx.cardview:androidx.core &&
javac -nowarn -d classes $(find gen -name '*.java')
