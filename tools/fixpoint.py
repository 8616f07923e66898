#!/usr/bin/env python3
"""Finds the files of src/main/java that compile together now, and rewrites build-excludes.txt to leave
out only the others (the list only shrinks: files already in the build that fail are reported, not dropped).

  python3 tools/fixpoint.py [--write]      (after one build: needs target/classpath.txt and tools/kc.sh)

Kotlin files with errors are dropped and kotlinc runs again until none fails; then javac does the same for
the Java files; both repeat until nothing changes.
"""
import collections, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
PARTS = [l.rstrip('\n').split('\t') for l in open('../shared/plan/parts.tsv')]
ORDER = [m.group(1) for m in re.finditer(r'^\| \d+ \| \*\*([a-z-]+)\*\*', open('../shared/plan/parts.md').read(), re.M)]
OUT = '/tmp/fixpoint'
ERR = re.compile(r'^(src/main/java/\S+?\.(?:kt|java))[:(]\d+')


def run(cmd, log):
    with open(log, 'w') as f:
        subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT)
    return {m.group(1) for m in map(ERR.match, open(log, errors='replace')) if m and 'error' in m.string}


def kotlin(files):
    subprocess.run(['rm', '-rf', OUT + '/kt'])
    env = dict(os.environ, KC_OUT=OUT + '/kt', KC_HEAP=os.environ.get('KC_HEAP', '8g'))
    with open(OUT + '/files', 'w') as f:
        f.write('\n'.join(sorted(files)))
    with open(OUT + '/kt.log', 'w') as log:
        subprocess.run(['bash', '-c', 'tools/kc.sh $(cat %s/files)' % OUT], stdout=log, stderr=subprocess.STDOUT, env=env)
    return {m.group(1) for m in map(ERR.match, open(OUT + '/kt.log', errors='replace'))
            if m and ': error:' in m.string and m.group(1).endswith('.kt')}


def java(files):
    if not files:
        return set()
    subprocess.run(['rm', '-rf', OUT + '/jc'])
    os.makedirs(OUT + '/jc', exist_ok=True)
    cp = open('target/classpath.txt').read().strip() + ':' + OUT + '/kt'
    with open(OUT + '/jfiles', 'w') as f:
        f.write('\n'.join(sorted(files) + [l for l in subprocess.run(
            ['find', 'target/generated-sources/r', 'stubs/java', '-name', '*.java'], capture_output=True, text=True).stdout.split()]))
    with open(OUT + '/jc.log', 'w') as log:
        subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8',
                        '-d', OUT + '/jc', '-cp', cp, '@' + OUT + '/jfiles'], stdout=log, stderr=subprocess.STDOUT)
    return {m.group(1) for m in map(ERR.match, open(OUT + '/jc.log', errors='replace')) if m and ': error:' in m.string}


def main():
    os.makedirs(OUT, exist_ok=True)
    files = set(subprocess.run(['git', 'ls-files', 'src/main/java'], capture_output=True, text=True).stdout.split())
    files = {f for f in files if f.endswith(('.kt', '.java')) and os.path.exists(f)}
    built = {'src/main/java/' + os.path.relpath(os.path.join(d, f), 'target/src-main')
             for d, _, fs in os.walk('target/src-main') for f in fs}
    cand = set(files)
    while True:
        before = len(cand)
        while True:
            bad = kotlin(cand)
            print(f'kotlinc: {len(cand)} files, {len(bad)} with errors', flush=True)
            if not bad:
                break
            cand -= bad
        bad = java({f for f in cand if f.endswith('.java')})
        print(f'javac: {len(bad)} with errors', flush=True)
        cand -= bad
        if len(cand) == before and not bad:
            break
    lost = sorted(built - cand)
    if lost:
        print('in the build but failing now:\n  ' + '\n  '.join(lost))
    with open(OUT + '/compiles.txt', 'w') as f:
        f.write('\n'.join(sorted(cand)) + '\n')
    print(f'{len(cand)} of {len(files)} files compile together; list in {OUT}/compiles.txt')
    if '--write' in sys.argv:
        write_excludes(cand | built, files)


def write_excludes(inc, files):
    inc = {f[len('src/main/java/'):] for f in inc}
    byprefix = collections.defaultdict(list)
    for f in files:
        rel = f[len('src/main/java/'):]
        for pre, part in PARTS:
            if f.startswith(pre):
                byprefix[(pre[len('src/main/java/'):], part)].append(rel)
                break
        else:
            byprefix[(rel, 'new files (in no part of the plan)')].append(rel)

    def collapse(prefix, fs):
        if not prefix.endswith('/'):
            return [] if prefix in inc else [prefix]
        if not any(f in inc for f in fs):
            return [prefix + '**']
        res, sub = [], collections.defaultdict(list)
        for f in sorted(fs):
            rest = f[len(prefix):]
            if '/' in rest:
                sub[prefix + rest.split('/')[0] + '/'].append(f)
            elif f not in inc:
                res.append(f)
        for d in sorted(sub):
            res += collapse(d, sub[d])
        return res

    out = collections.defaultdict(list)
    for (pre, part), fs in byprefix.items():
        out[part] += collapse(pre, fs)
    with open('build-excludes.txt', 'w') as fh:
        fh.write('# Files of src/main/java left out of the build (Ant patterns), by part of ../shared/plan/parts.tsv.\n'
                 '# A part comes in when its lines leave this list; the list only shrinks. See README.\n')
        for part in ORDER + ['new files (in no part of the plan)']:
            fh.write(f'# part: {part}\n' + ''.join(l + '\n' for l in sorted(out[part])))


if __name__ == '__main__':
    main()
