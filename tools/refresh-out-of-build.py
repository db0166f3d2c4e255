#!/usr/bin/env python3
"""Writes build-excluded.txt anew: starts from an empty list, compiles the app module, moves every
file with a compile error out (noting the first names the compiler could not find), and repeats
until the rest compiles. Run from the repository root after `mvn -B install -DskipTests` once:
  python3 tools/refresh-out-of-build.py
It prints the files that came into or fell out of the build against the list it replaced."""
import collections, os, re, subprocess, sys

LIST = 'build-excluded.txt'
lines = open(LIST).read().splitlines()
header = [l for l in lines if l.startswith('#')]
before = {l.split('#')[0].strip() for l in lines if l.strip() and not l.startswith('#')}
out = collections.OrderedDict()

def write():
    open(LIST, 'w').write('\n'.join(header + sorted(out.values())) + '\n')

def names(log):
    errs = collections.defaultdict(list)
    rows = log.split('\n')
    for i, l in enumerate(rows):
        m = re.match(r'\[ERROR\] file://.*/src-in/(\S+?\.kt):\d+:\d+ (.*)', l)
        if m:
            n = re.search(r"Unresolved reference '([^']+)'", m.group(2))
            errs[m.group(1)].append(n.group(1) if n else None)
            continue
        m = re.match(r'\[ERROR\] /\S*/src-in/(\S+?\.java):\[\d+,\d+\] (.*)', l)
        if m:
            n = re.match(r'package (\S+) does not exist', m.group(2))
            name = n.group(1) if n else None
            if not n and 'cannot find symbol' in m.group(2):
                for j in range(i + 1, min(i + 4, len(rows))):
                    s = re.search(r'symbol:\s+(?:class|variable|method)\s+(\S+)', rows[j])
                    if s:
                        name = s.group(1)
                        break
            errs[m.group(1)].append(name)
    return errs

write()
while True:
    subprocess.run(['rm', '-rf', 'app/target/classes'])
    run = subprocess.run(['mvn', '-B', '-o', '-pl', 'app', 'compile'], capture_output=True, text=True)
    if run.returncode == 0:
        break
    errs = names(run.stdout + run.stderr)
    if not errs:
        sys.exit('the build fails with no file errors:\n' + run.stdout[-3000:])
    for f, ns in errs.items():
        first = [n for n in dict.fromkeys(ns) if n][:4]
        out.setdefault(f, f"{f}  # {'needs ' + ', '.join(first) if first else 'does not compile yet'}")
    write()
    print(f'{len(errs)} more files out, {len(out)} in all', flush=True)
now = set(out)
print('came in:', *sorted(before - now), sep='\n  ')
print('fell out:', *sorted(now - before), sep='\n  ')
