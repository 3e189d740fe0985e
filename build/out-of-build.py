#!/usr/bin/env python3
"""Recomputes the OUT OF BUILD list in pom.xml: compiles with mvn, moves every file that fails (and,
round after round, every file that then fails without them) out of the build, until the build compiles.
Run from the project's root: python3 build/out-of-build.py [--from-all] [extra mvn args]
--from-all starts from an empty list (every file in), so that files that compile now come back in."""
import re, shutil, subprocess, sys
POM = 'pom.xml'
BEGIN, END = '<!-- OUT OF BUILD: begin -->', '<!-- OUT OF BUILD: end -->'
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?/target[^/]*/src/(\S+?\.(?:kt|java))')

def read():
    s = open(POM).read()
    body = s[s.index(BEGIN) + len(BEGIN):s.index(END)]
    return s, re.findall(r'<exclude>(.*?)</exclude>', body)

def write(files):
    s, _ = read()
    pad = '\n                      '
    body = ''.join(f'{pad}<exclude>{f}</exclude>' for f in sorted(set(files))) + pad
    open(POM, 'w').write(s[:s.index(BEGIN) + len(BEGIN)] + body + s[s.index(END):])

args = [a for a in sys.argv[1:] if a != '--from-all']
if '--from-all' in sys.argv:
    write([])
classes = next((a.split('=', 1)[1] for a in args if a.startswith('-Dbuild.dir=')), 'target') + '/classes'
while True:
    _, out = read()
    shutil.rmtree(classes, ignore_errors=True)  # no stale classes of files now out
    r = subprocess.run(['mvn', '-B', '-q', 'compile', *args], capture_output=True, text=True)
    bad = {m.group(1) for l in r.stdout.splitlines() if (m := ERR.match(l))}
    print(f'{len(out)} out; compile exit {r.returncode}; {len(bad)} files fail', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(r.stdout[-4000:]); sys.exit(1)
    write(out + sorted(bad))
