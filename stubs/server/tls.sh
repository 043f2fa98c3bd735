# Stands in for the servers' certificate: a self-signed one naming every host of stubs/server/hosts, and a trust store holding it.
set -e
d=$1
[ "$d/trust.p12" -nt stubs/server/hosts ] && exit 0
rm -rf "$d" && mkdir -p "$d"
san=$(grep -v '^#' stubs/server/hosts | tr -s ' ' '\n' | grep -E '\.(example|com|me)$' | sed 's/^/dns:/' | paste -sd,)
k="keytool -storepass changeit -alias server"
$k -genkeypair -keystore "$d/server.p12" -keyalg RSA -dname CN=main-backend.example -ext "SAN=$san" -validity 3650
$k -exportcert -keystore "$d/server.p12" -file "$d/server.crt"
$k -importcert -noprompt -keystore "$d/trust.p12" -file "$d/server.crt"
