#!/usr/bin/env bash
# Starts the app: builds it, starts the backend replacement, and runs the runner that launches SplashActivity
# under Robolectric and follows it to the screens it opens (their PNGs go to target/screens).
set -uo pipefail
cd "$(dirname "$0")/.."
bash stubs/backend/start.sh || exit 1
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Drun.app=true "$@" | grep -E 'SCREEN|ERROR|FAIL'
rc=${PIPESTATUS[0]}
bash stubs/backend/stop.sh
exit $rc
