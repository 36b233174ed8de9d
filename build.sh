#!/bin/sh
set -e
mkdir -p target/ids/values
awk '/class [a-z]+ \{/{t=$5}/= 0x/{sub(/;/,"");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/ru/ixtania/mobile/titanpizza/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -B test
