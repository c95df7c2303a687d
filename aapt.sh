#!/bin/sh
set -e
mkdir -p target
awk '/ int /{n=$4; if(t=="style") gsub("_",".",n); print "link.connectfamily.calls:" t "/" n " = " substr($6,1,10)} /class/{t=$5}' src/main/java/link/connectfamily/calls/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt --java target/aapt -o target/app.ap_ target/res.zip
