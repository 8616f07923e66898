#!/usr/bin/env python3
"""Lists the files of src/main/java that build-excludes.txt leaves out, with their part (tab-separated):
  python3 tools/excluded.py   (from the repository root)"""
import re, subprocess, sys
parts=[l.rstrip('\n').split('\t') for l in open('../shared/plan/parts.tsv')]
pats=[l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')]
def rx(p):
    s=re.escape(p).replace(r'\*\*/','(?:.*/)?').replace(r'\*\*','.*').replace(r'\*','[^/]*').replace(r'\?','[^/]')
    return re.compile(s+'$')
R=[rx(p) for p in pats]
files=subprocess.run(['git','ls-files','src/main/java'],capture_output=True,text=True).stdout.split()
for f in files:
    rel=f[len('src/main/java/'):]
    if not f.endswith(('.kt','.java')): continue
    if any(r.match(rel) for r in R):
        part=next((p for pre,p in parts if f.startswith(pre)),'?')
        print(part+'\t'+f)
