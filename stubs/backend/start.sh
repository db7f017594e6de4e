#!/bin/sh
# Starts the backend replacement server (Backend.java) on 127.0.0.1:80 and :443; idempotent.
set -e
cd "$(dirname "$0")/../.."
D=target/backend
HOSTS="app.example app-server.example app-backend.example backend.example portraitstudio.example api-host.example
api.example templates-api.example templates.example contact.example service.example api.demostudio.example appserver.example
contest-host.example contest-api.example contest.example contest-app.example feedhost.example feed-service.example
app-host.example statusapp.example story-service.example media.example walletservice.example studio-service.example
photos.example feed-images.example media-host.example"
GSON=$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
up() { curl -s -o /dev/null -m 2 "http://127.0.0.1:80/api/update_app/get_latest_app_version_code?iUserId=0"; }
if [ -f $D/server.pid ] && kill -0 "$(cat $D/server.pid)" 2>/dev/null && up; then echo "backend already running (pid $(cat $D/server.pid))"; exit 0; fi
mkdir -p $D/classes $D/media && rm -rf $D/media/uploads
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
javac -nowarn -d $D/classes -cp "$GSON" stubs/backend/Backend.java
: > $D/hosts
for h in $HOSTS; do echo "127.0.0.1 $h" >> $D/hosts; done
printf '127.0.0.1 localhost\n127.0.0.1 %s\n' "$(hostname)" >> $D/hosts
if [ ! -f $D/server.p12 ] || [ ! -f $D/truststore.jks ]; then
  rm -f $D/server.p12 $D/truststore.jks $D/server.crt
  SAN=$(for h in $HOSTS localhost; do printf 'DNS:%s,' "$h"; done)IP:127.0.0.1
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.local -ext "SAN=$SAN" \
    -keystore $D/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore $D/server.p12 -storepass changeit -rfc -file $D/server.crt >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file $D/server.crt -keystore $D/truststore.jks -storetype JKS -storepass changeit >/dev/null 2>&1
fi
nohup java -Djava.awt.headless=true -cp "$D/classes:$GSON" Backend stubs/backend/seed.json $D/media $D/server.p12 changeit > $D/server.log 2>&1 &
echo $! > $D/server.pid
for i in $(seq 1 60); do
  if up; then echo "backend started (pid $(cat $D/server.pid))"; exit 0; fi
  kill -0 "$(cat $D/server.pid)" 2>/dev/null || break
  sleep 0.5
done
echo "backend failed to start; see $D/server.log" >&2; cat $D/server.log >&2; exit 1
