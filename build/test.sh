#!/usr/bin/env bash
# Builds the app and runs all tests, with the backend replacement started before and stopped after.
set -uo pipefail
cd "$(dirname "$0")/.."
bash stubs/backend/start.sh || exit 1
mvn -B test "$@"
rc=$?
bash stubs/backend/stop.sh
exit $rc
