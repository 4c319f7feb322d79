#!/bin/sh
# Starts PostgreSQL and the Parse Server that stores the app's installations and their push
# channels (config.json), installing and creating what is missing. The log is server/parse.log.
set -e
cd "$(dirname "$0")"
[ -d node_modules ] || npm ci --no-audit --no-fund
pg_lsclusters -h | grep -q online || pg_ctlcluster "$(pg_lsclusters -h | cut -d' ' -f1)" main start
psql_postgres() { su postgres -c "psql -qtAc \"$1\""; }
[ "$(psql_postgres "SELECT 1 FROM pg_roles WHERE rolname = 'parse'")" = 1 ] ||
    psql_postgres "CREATE ROLE parse LOGIN PASSWORD 'parse'"
[ "$(psql_postgres "SELECT 1 FROM pg_database WHERE datname = 'kranten'")" = 1 ] ||
    psql_postgres "CREATE DATABASE kranten OWNER parse"
health() { curl -sf http://localhost:1337/parse/health > /dev/null; }
if ! health; then
    nohup node_modules/.bin/parse-server config.json > parse.log 2>&1 &
    for i in $(seq 60); do health && break; sleep 1; done
fi
health
