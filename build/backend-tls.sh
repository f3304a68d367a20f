#!/usr/bin/env bash
# The backend replacement's TLS key for the app's API host, api.lottery.example (self-signed, made
# on this machine once), and a trust store holding its certificate, which the tests' JVM trusts as
# a device trusts its CAs.
# Usage: backend-tls.sh TARGET KEYTOOL
set -euo pipefail
target=$1 keytool=$2 pass=backend
[[ -f $target/backend-trust.p12 ]] && exit 0
mkdir -p "$target" && rm -f "$target/backend.p12" "$target/backend.pem"
"$keytool" -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.lottery.example \
  -ext SAN=dns:api.lottery.example -keystore "$target/backend.p12" -storepass $pass -keypass $pass
"$keytool" -exportcert -rfc -alias backend -keystore "$target/backend.p12" -storepass $pass -file "$target/backend.pem"
"$keytool" -importcert -noprompt -alias backend -file "$target/backend.pem" -keystore "$target/backend-trust.p12" -storepass $pass
