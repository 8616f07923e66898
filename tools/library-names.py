#!/usr/bin/env python3
# Lists imports and qualified references in src/main/java that name a library class by a made-up package or a
# minified name: the `library-renamed`/`minified` rows of ../shared/plan/missing-types.tsv, and any
# name whose segment looks minified (`a_2`, `z0_2`, ...). Names that a file of src/main/java or stubs/java
# declares (project classes, stand-ins) resolve and are not listed. Run in the repository's root:
#   python3 tools/library-names.py [-c] [-a]     (-c: counts only; -a: also the names judged project classes)
import os, re, subprocess, sys

tsv = '../shared/plan/missing-types.tsv'
rows = set()
if os.path.exists(tsv):
    for l in open(tsv):
        c = l.rstrip('\n').split('\t')
        if len(c) > 2 and c[2] in ('library-renamed', 'minified'):
            rows.add(c[0])

def sources(root):
    return subprocess.run(['git', 'ls-files', root], capture_output=True, text=True).stdout.split()

# declared names: package + top-level class/object/function (and nested classes of Java/Kotlin, by name path)
declared = set()
decl_rx = re.compile(r'^\s*(?:[\w@]+\s+)*(?:class|interface|object|typealias|enum|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', re.M)
files = [f for f in sources('src/main/java') + sources('stubs/java') if f.endswith(('.kt', '.java'))]
texts = {}
for f in files:
    t = texts[f] = open(f, errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    pkg = m.group(1) if m else ''
    for n in decl_rx.findall(t):
        declared.add(pkg + '.' + n)
    declared.add(pkg + '.' + os.path.basename(f).split('.')[0])

# Made-up names that their callers show to be the project's own classes (screen models, view models, Koin-injected
# helpers, the onboarding's screen-size classes), left to their parts; -a lists them too.
PROJECT = {'unnamed.Rating', 'unnamed.Card', 'unnamed.Filter', 'unnamed.Tab', 'unnamed.Analytics', 'resource.Resource',
           'richtext.Highlight', 'components.Sink'}
PROJECT_PKGS = {'tl0', 'yd', 'fl0', 'ol0', 'yf0', 'fe', 'ee', 'qc', 'm9', 'mc', 'jb', 'kb', 'nd0', 'pf0', 'va', 'pb',
                'p60', 'q60', 'ra', 'a90'}
def project(name):
    return name in PROJECT or name.split('.')[0] in PROJECT_PKGS

seg = re.compile(r'^[A-Za-z][A-Za-z0-9]{0,3}_\d$')
def resolved(name):
    p = name.split('.')
    return any('.'.join(p[:i]) in declared for i in range(1, len(p) + 1))

def minified(name):
    return name in rows or any(seg.match(s) for s in name.split('.'))

imp = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)')
qual = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*[A-Za-z][A-Za-z0-9]{0,3}\.[A-Za-z][A-Za-z0-9]{0,3}_\d)\b')
hits = []
for f in files:
    if not f.startswith('src/main/java/'):
        continue
    alias = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^\s*import\s+([\w.]+)', texts[f], re.M)}
    for i, line in enumerate(texts[f].split('\n'), 1):
        m = imp.match(line)
        if m:
            n = m.group(1)
            if minified(n) and not resolved(n):
                hits.append((f, i, 'import', n))
            continue
        if re.match(r'\s*package\s', line):
            continue
        for n in qual.findall(line):
            head, _, rest = n.partition('.')
            if not resolved(n) and not (head in alias and resolved(alias[head] + '.' + rest)):
                hits.append((f, i, 'qualified', n))

if '-a' not in sys.argv:
    hits = [h for h in hits if not project(h[3])]
if '-c' in sys.argv:
    print(len(hits), 'references in', len({h[0] for h in hits}), 'files:',
          sum(h[2] == 'import' for h in hits), 'imports,', sum(h[2] == 'qualified' for h in hits), 'qualified')
else:
    for h in hits:
        print('%s:%d: %s %s' % h)
