#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/ class /{t=$5} / int /{printf "com.sellerex.books23049:%s/%s = 0x%x\n", t, $4, $6}' \
    src/main/java/com/sellerex/books23049/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets \
    -I $m/org/robolectric/android-all/14*/*.jar --stable-ids target/ids.txt -o target/res.apk
unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
