#!/usr/bin/env python3
"""Sorts a build log's compiler errors by the parts of ../shared/plan/parts.tsv.

  mvn -B -o -Pall-errors compile > target/all-errors.log; python3 tools/errors-by-part.py target/all-errors.log
writes target/errors/<part>.txt (each error with its file as src/main/java/...) and prints a count per part.
"""
import collections, os, re, sys

parts = [l.rstrip('\n').split('\t') for l in open(os.path.join(os.path.dirname(__file__), '../../shared/plan/parts.tsv'))]
err = re.compile(r'(?:file://|\[ERROR\] )(/\S+?/(?:target/src-main|src/main/java)/([^:\s]+\.(?:kt|java)))[:\[](\d+)[:,](\d+)\]?:? ?(.*)')
by = collections.defaultdict(list)
for line in open(sys.argv[1], errors='replace'):
    m = err.search(line)
    if not m:
        continue
    rel = 'src/main/java/' + m.group(2)
    part = next((p for pre, p in parts if rel.startswith(pre)), 'other')
    by[part].append(f'{rel}:{m.group(3)}:{m.group(4)}: {m.group(5).strip()}')
os.makedirs('target/errors', exist_ok=True)
for part, lines in sorted(by.items()):
    with open(f'target/errors/{part}.txt', 'w') as f:
        f.write('\n'.join(sorted(set(lines))) + '\n')
    files = len({l.split(':')[0] for l in lines})
    print(f'{part}\t{len(set(lines))} errors\t{files} files')
