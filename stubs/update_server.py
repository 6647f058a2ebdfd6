#!/usr/bin/env python3
"""Replacement for the app's update server, which can't be had: serves a folder over HTTP at
update_url's address (res/values/strings.xml), Python's http.server doing the work. Put in the
folder version.txt (the newest versionCode, one number) and the apk, named as UpdateApp.appName.
Run: python3 stubs/update_server.py FOLDER"""
import functools, http.server, sys

folder = sys.argv[1] if len(sys.argv) > 1 else "."
handler = functools.partial(http.server.SimpleHTTPRequestHandler, directory=folder)
http.server.ThreadingHTTPServer(("127.0.0.1", 8765), handler).serve_forever()
