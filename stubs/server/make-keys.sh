#!/bin/sh
# Stand-in for the app's remote servers: makes the TLS keys the stand-in's HTTPS side uses.
# Usage: make-keys.sh OUTDIR  ->  OUTDIR/standin-keystore.jks (self-signed key, for -Dstandin.keystore)
#                                 OUTDIR/standin-truststore.jks (its certificate, for -Djavax.net.ssl.trustStore)
# Both stores use the password "standin".
set -e
out="${1:?usage: make-keys.sh OUTDIR}"
mkdir -p "$out"
rm -f "$out/standin-keystore.jks" "$out/standin-truststore.jks" "$out/standin.crt"
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stand-in server" -ext "SAN=dns:www.symbolab.com,dns:www.bing.com,dns:localhost,ip:127.0.0.1" \
    -storetype JKS -keystore "$out/standin-keystore.jks" -storepass standin -keypass standin
keytool -exportcert -noprompt -rfc -alias standin -keystore "$out/standin-keystore.jks" -storepass standin \
    -file "$out/standin.crt"
keytool -importcert -noprompt -alias standin -file "$out/standin.crt" \
    -storetype JKS -keystore "$out/standin-truststore.jks" -storepass standin
rm -f "$out/standin.crt"
