#!/usr/bin/env python3
"""Finds the files of src/main/java that compile together now, and rewrites build-excludes.txt to leave
out only the others.

  python3 tools/fixpoint.py        (after one build: needs target/classpath.txt and tools/kc.sh)

1. kotlinc's front end (a file with a deliberate error stops it before code generation) runs on every file;
   Kotlin files with errors are dropped until none fails.
   SEED_DROP=FILE leaves the paths listed in FILE out from the start; ONLY=FILE starts from those paths only.
2. build-excludes.txt is written for that set, and `mvn -B compile` runs; the files javac or kotlinc then
   names are left out too, until the build passes.
"""
import collections, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
PARTS = [l.rstrip('\n').split('\t') for l in open('../shared/plan/parts.tsv')]
ORDER = [m.group(1) for m in re.finditer(r'^\| \d+ \| \*\*([a-z-]+)\*\*', open('../shared/plan/parts.md').read(), re.M)]
OUT = '/tmp/fixpoint'
ERR = re.compile(r'^(src/main/java/\S+?\.(?:kt|java))[:(]\d+')


def kotlin(files):
    poison = OUT + '/Poison.kt'
    with open(poison, 'w') as f:
        f.write('package fixpoint.poison\nval stop: Int = "front end only"\n')
    env = dict(os.environ, KC_OUT=OUT + '/kt', KC_HEAP=os.environ.get('KC_HEAP', '8g'))
    with open(OUT + '/files', 'w') as f:
        f.write('\n'.join(sorted(files) + [poison]))
    with open(OUT + '/kt.log', 'w') as log:
        subprocess.run(['bash', '-c', 'tools/kc.sh $(cat %s/files)' % OUT], stdout=log, stderr=subprocess.STDOUT, env=env)
    return {m.group(1) for m in map(ERR.match, open(OUT + '/kt.log', errors='replace'))
            if m and ': error:' in m.string and m.group(1).endswith('.kt')}


def main():
    os.makedirs(OUT, exist_ok=True)
    files = set(subprocess.run(['git', 'ls-files', 'src/main/java'], capture_output=True, text=True).stdout.split())
    files |= set(subprocess.run(['git', 'ls-files', '-o', '--exclude-standard', 'src/main/java'],
                                capture_output=True, text=True).stdout.split())
    files = {f for f in files if f.endswith(('.kt', '.java')) and os.path.exists(f)}
    cand = set(files)
    if os.environ.get('ONLY'):  # start from these files only (e.g. the set a previous run found)
        cand &= set(open(os.environ['ONLY']).read().split())
    if os.environ.get('SEED_DROP'):  # files known to fail (e.g. javac errors of a previous run, unchanged since)
        cand -= set(open(os.environ['SEED_DROP']).read().split())
    while True:
        bad = kotlin(cand)
        print(f'kotlinc: {len(cand)} files, {len(bad)} with errors', flush=True)
        if not bad:
            break
        cand -= bad
    for i in range(20):
        write_excludes(cand, files)
        log = f'{OUT}/mvn.{i}.log'
        # from clean compiled classes: classes of files left out earlier would hide their users' errors
        subprocess.run(['rm', '-rf', 'target/classes', 'target/aar-x', 'target/src-main'])
        with open(log, 'w') as f:
            subprocess.run(['mvn', '-B', '-o', 'compile'], stdout=f, stderr=subprocess.STDOUT)
        text = open(log, errors='replace').read()
        if 'BUILD SUCCESS' in text:
            break
        bad = {'src/main/java/' + m for m in re.findall(r'^\[ERROR\].*?target/src-main/(\S+?\.(?:kt|java))[:\[]', text, re.M)}
        print(f'mvn compile: {len(bad)} files with errors', flush=True)
        if not bad:
            sys.exit('mvn compile failed for another reason: see ' + log)
        cand -= bad
    print(f'{len(cand)} of {len(files)} files compile together')
    with open(OUT + '/included.txt', 'w') as f:
        f.write('\n'.join(sorted(cand)) + '\n')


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
