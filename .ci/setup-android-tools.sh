#!/usr/bin/env bash
# Installs what the Maven build needs besides Java and Maven: Debian's aapt (resource compiler,
# makes R.java and the resource apk) and Debian's framework-res.apk (API 29 android resources,
# aapt's -I). There is no Android SDK and no Gradle on these machines.
set -euo pipefail
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=""
  [ "$(id -u)" -ne 0 ] && SUDO=sudo
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q --no-install-recommends "${need[@]}"
fi
aapt version
