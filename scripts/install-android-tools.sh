#!/usr/bin/env bash
# Installs the only non-Maven tools the build needs: Debian's aapt (v1, Android 10),
# the API-29 framework-res.apk it links against, and ffmpeg for the video jobs. Idempotent; .ci/run calls it.
set -euo pipefail
if command -v aapt >/dev/null && command -v ffmpeg >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends \
  aapt android-framework-res unzip ffmpeg >/dev/null
aapt version
