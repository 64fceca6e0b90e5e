# Unpacks the support library AARs onto the class paths and makes R and the resources apk with aapt.
set -e
cd target
mkdir -p gen classes test-classes x
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  case $a in *androidx.test*) c=test-classes;; *) c=classes;; esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && res="$res -S $d/res" && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk --extra-packages ${pkgs#:}
