#!/bin/sh
# Stops the backend replacement server started by start.sh.
cd "$(dirname "$0")/../.."
P=target/backend/server.pid
[ -f $P ] || exit 0
PID=$(cat $P)
if kill "$PID" 2>/dev/null; then
  for i in $(seq 1 20); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
fi
rm -f $P
echo "backend stopped"
