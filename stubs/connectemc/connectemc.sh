#!/usr/bin/env bash
# Stand-in for the control script of the call-home service (ConnectEMC), a host program that
# cannot be had here. The process monitor console runs it with one word:
#   start    starts a placeholder process for the service and keeps its pid
#   stop     ends that process
#   restart  stop, then start
#   status   prints RUNNING or NOT_RUNNING
#   config   prints CONFIGURED when the transport settings file that the event service writes
#            ($CONNECTEMC_CONFIG) exists, NOT_CONFIGURED when not
# It writes nothing to stderr on success.
pidfile="${CONNECTEMC_PIDFILE:-${TMPDIR:-/tmp}/connectemc-stand-in.pid}"

running() {
    [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null
}

start() {
    running && return 0
    # Detached from this script's output, so that the caller's pipes close when the script ends.
    setsid sleep infinity </dev/null >/dev/null 2>&1 &
    echo $! > "$pidfile"
}

stop() {
    if running; then
        kill "$(cat "$pidfile")"
    fi
    rm -f "$pidfile"
}

case "$1" in
    start) start ;;
    stop) stop ;;
    restart) stop; start ;;
    status) if running; then echo RUNNING; else echo NOT_RUNNING; fi ;;
    config) if [ -f "$CONNECTEMC_CONFIG" ]; then echo CONFIGURED; else echo NOT_CONFIGURED; fi ;;
    *) echo "usage: $0 {start|stop|restart|status|config}" >&2; exit 2 ;;
esac
