#!/usr/bin/env python3
"""Writes src/main/res from what the code uses (run from the repository root; the output is committed).

- every R.<type>.<name> the sources name (under any R import) gets a resource of that type;
- every resource id written as a plain number (0x7fTTEEEE) is pinned in values/public.xml to a resource
  of the type its TT byte stands for (TYPES below, worked out from how the numbers are used);
- each layout holds the views that its binding class (src/main/java/**/databinding) or the code that
  inflates it looks up, of the types they are cast to.
Drawables are one-colour PNG placeholders (selectors for the *_states/*selector ones); string values are the
keys the term lookup uses. Run after a build has unzipped the AARs (target/aar-x): their R.txt names are not
declared again. Type of each TT byte, from how the numbers are used: 04 attr (the styleable arrays of
app/styles/AttrIds.java), 06 color (getColor), 07 dimen (getDimensionPixelSize), 08 drawable (setImageResource,
action-bar icons), 0a id (the bindings' findChildViewById, view.getId() cases), 0b integer, 0d layout (inflate,
setContentView), 0f menu, 13 string (getTerm, getString, preference keys), 14 style (setTextAppearance),
16 xml (ChipDrawable.createFromResource).
"""
import collections, os, re, struct, sys, zlib, hashlib
from xml.sax.saxutils import escape, quoteattr

SRC = 'src/main/java'
RES = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res'
# 0x01 would be anim (ids/InterpolatorIds.java, which nothing reads), but aapt 1 aborts unless the package's
# first type is attr or empty ("First type is not attr!"), so those two numbers are left out, 0x01 stays empty
# and every other type is given a type id of its own (TYPE_PINS) so that none falls into 0x01.
TYPES = {0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id',
         0x0b: 'integer', 0x0d: 'layout', 0x0f: 'menu', 0x13: 'string', 0x14: 'style', 0x16: 'xml'}
R_ALIASES = ('R', 'UiR', 'MobileR')
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
LIBRARY_R = ('android.', 'androidx.', 'com.google.')

files = {}
for dp, dn, fn in os.walk(SRC):
    dn.sort()
    for f in sorted(fn):
        if f.endswith(('.kt', '.java')):
            p = os.path.join(dp, f)
            files[p] = open(p, encoding='utf-8', errors='replace').read()
            # R's nested classes imported under another name (`import ...R.id as Ids`) read as R.id.<name>
            for typ, alias in re.findall(r'^import [\w.]+\.R\.(\w+) as (\w+)\s*$', files[p], re.M):
                files[p] = re.sub(r'(?<![\w.])%s\.(?=\w)' % alias, 'R.%s.' % typ, files[p])

# constants that hold an R value (app.tornelia.LayoutRes.pickerFragment = R.layout.currency_picker_fragment, and a
# Kotlin object's vals: watchlist.widget.resources.WidgetIds.symbol = R.id.watchlist_widget_symbol) read as that value
# where their package or an import names their class
held_r = {}
for p, s in files.items():
    cls = os.path.basename(p).split('.')[0]
    held = re.findall(r'static final int (\w+)\s*=\s*(R\.(?:layout|id)\.\w+)\s*;', s)
    if p.endswith('.kt') and re.search(r'^object %s\b' % cls, s, re.M):
        held += re.findall(r'^\s*(?:const )?val (\w+)(?:: Int)?\s*=\s*(R\.(?:layout|id)\.\w+)\s*$', s, re.M)
    for n, v in held:
        held_r.setdefault((os.path.dirname(p), cls), {})[n] = v
for p, s in files.items():
    for (d, cls), vals in held_r.items():
        if cls + '.' in s and (os.path.dirname(p) == d or re.search(r'^import %s;?\s*$' % re.escape(d[len(SRC) + 1:].replace('/', '.') + '.' + cls), s, re.M)):
            files[p] = s = re.sub(r'(?<![\w.])%s\.(\w+)\b' % cls, lambda m: vals.get(m.group(1), m.group(0)), s)

# ---------------------------------------------------------------- R names
refs = collections.defaultdict(set)
rpat = re.compile(r'(?<![\w])((?:[a-z][\w]*\.)*)(R|UiR|MobileR)\.(\w+)\.(\w+)')
for p, s in files.items():
    for m in rpat.finditer(s):
        q, _, t, n = m.groups()
        if q.startswith(LIBRARY_R):
            continue
        if t == 'id_2':
            t = 'id'
        refs[t].add(n)
# one type of the app's R imported under another name (import com.quaterex.investing.R.drawable as AppIcons)
for p, s in files.items():
    for t, alias in re.findall(r'^import\s+[\w.]+\.R\.(\w+)\s+as\s+(\w+)', s, re.M):
        refs[t] |= set(re.findall(r'(?<![\w.])' + alias + r'\.(\w+)', s))

# ---------------------------------------------------------------- numbers
numpat = re.compile(r'\b21\d{8}\b')
numbers = {}
for p, s in files.items():
    for m in numpat.finditer(s):
        v = int(m.group(0))
        if v >> 24 != 0x7f or (v >> 16) & 0xff not in TYPES:
            continue
        numbers[v] = TYPES[(v >> 16) & 0xff]
names = {}          # number -> name
taken = collections.defaultdict(set)


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def pin(v, name):
    t = numbers[v]
    if v in names:
        return
    name = re.sub(r'\W', '_', name)
    if name in taken[t]:
        name = '%s_%08x' % (name, v)
    names[v] = name
    taken[t].add(name)


MANUAL = {2131231002: 'ic_action_back', 2131231025: 'ic_action_save', 2131233430: 'ic_action_menu',
          2131231026: 'ic_action_share', 2131233246: 'ic_action_alert', 2131231001: 'ic_action_search',
          2131231014: 'ic_action_filter_on', 2131231015: 'ic_action_filter_off',
          2131231120: 'flag_default', 2131233800: 'ic_notification_small', 2132148232: 'chip_quote',
          2131231114: 'currency_edit_box_selected', 2131231115: 'currency_edit_box'}
# the settings list's keys (settings.SettingsItemsConfig, DebugSettingsItems): the item's key is the tag that
# account.delete.AccountSettingsFragment's onClick and onSwitchChanged switch on, by what each case does
MANUAL.update({2131952851: 'add_news_widget_dialog_key', 2131952852: 'add_watchlist_widget_dialog_key',
               2131952854: 'theme_key', 2131952859: 'copy_inapp_message_id_key', 2131952860: 'copy_firebase_token_key',
               2131952861: 'copy_firebase_messaging_token_key', 2131952862: 'copy_device_id_key',
               2131952867: 'delete_account_key', 2131952871: 'disable_interstitial_key',
               2131952878: 'open_sign_up_interstitial_key', 2131952886: 'send_analytics_debug_key',
               2131952890: 'network_settings_key', 2131952896: 'markets_tabs_key', 2131952900: 'ui_demo_elements_key',
               2131952904: 'default_portfolio_key', 2131952907: 'remote_config_key', 2131952911: 'show_socket_logs_key',
               2131952914: 'restore_purchases_key', 2131952917: 'show_ads_logs_key', 2131952919: 'show_analytics_logs_key',
               2131952922: 'rate_us_key', 2131952924: 'always_on_key', 2131952927: 'feedback_key',
               2131952929: 'change_ad_unit_for_TNB_key', 2131953185: 'show_purchase_pop_up_key',
               2131953162: 'settings_main_title'})
# ad unit keys (ads.BannerAdProvider: metaDataHelper.getStringForAdUnit): the metadata's settings hold each ad unit
# under the string's value, as they hold adm_ads_unit_interstitial's
MANUAL.update({2131951746: 'adm_ads_unit_320x50', 2131951756: 'adm_ads_unit_footer_box',
               2131951762: 'adm_ads_unit_320x100', 2131951764: 'adm_ads_unit_tablet'})

# ---------------------------------------------------------------- bindings
imports_cache = {}


def imports_of(s):
    m = {}
    for a, b in re.findall(r'^import\s+([\w.]+\.(\w+))\s*;?\s*$', s, re.M):
        m[b] = a
    return m


WIDGET_SHORT = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'CompoundButton': 'CheckBox',
            'AdapterView': 'ListView', 'AbsSeekBar': 'SeekBar', 'AbsSpinner': 'Spinner'}


# the project's own classes by simple name (a view class that the code imports from a package where it is
# not is written under the package that holds it)
own = collections.defaultdict(list)
own_fq = set()
for p in files:
    m = re.search(r'^package\s+([\w.]+)', files[p], re.M)
    if m:
        for c in re.findall(r'^(?:public\s+|open\s+|abstract\s+|internal\s+|final\s+)*class\s+(\w+)', files[p], re.M):
            own[c].append(m.group(1) + '.' + c)
            own_fq.add(m.group(1) + '.' + c)


# files left out of the build (build-excludes.txt, Ant patterns): a layout names the built class of a name, not these
excluded = [l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')] \
    if os.path.exists('build-excludes.txt') else []
excluded_cache = {}
def is_excluded(fq):
    if fq in excluded_cache:
        return excluded_cache[fq]
    path = fq.replace('.', '/')
    excluded_cache[fq] = any(path + '.' + e in (x, x.replace('**', '')) or x.endswith('/**') and path.startswith(x[:-2])
               for x in excluded for e in ('java', 'kt'))
    return excluded_cache[fq]


def resolve_own(fq):
    short = fq.rsplit('.', 1)[-1]
    built = sorted(c for c in set(own.get(short, [])) if not is_excluded(c))
    if fq in own_fq and is_excluded(fq) and built:
        fq = '#' + fq  # the built class of the same name nearest to it
    elif fq in own_fq or not fq.startswith(('com.quaterex', 'app.', 'ui.')) and '.' in fq:
        return fq
    cands = built if fq.startswith('#') else sorted(set(own.get(short, [])))
    fq = fq.lstrip('#')
    if not cands:
        return fq
    def common(a):
        k = 0
        while k < min(len(a), len(fq)) and a[k] == fq[k]:
            k += 1
        return k
    return max(cands, key=common)


def xml_tag(typ, imps, pkg):
    typ = typ.split('<')[0]
    if typ.startswith('R.') or typ in ('T', 'V'):
        typ = 'View'
    if '.' in typ:
        fq = resolve_own(typ)
    elif typ in imps:
        fq = resolve_own(imps[typ])
    elif typ in own:
        fq = resolve_own(typ)
    else:
        fq = 'android.widget.' + typ if typ not in ('View', 'ViewStub', 'SurfaceView', 'TextureView') else 'android.view.' + typ
    short = fq.rsplit('.', 1)[-1]
    if short.endswith(('Activity', 'Fragment', 'Dialog', 'Context', 'Binding', 'Adapter', 'Holder', 'Manager', 'Listener')):
        return 'View'
    if short in ABSTRACT and fq.startswith('android.'):
        return ABSTRACT[short]
    if fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
        return short
    return fq


layouts = {}        # name -> dict(root=tag, children=[(tag,idname,include)], databinding=bool, merge=bool)
binding_layout = {}  # binding class simple name -> layout ref (name or number)


def id_name(expr, ctx_name):
    expr = expr.strip().rstrip(')')
    m = re.match(r'(android\.)?(?:[\w.]*\.)?R\.id(?:_2)?\.(\w+)$', expr)
    if m:  # a platform id (FilterActivityBinding's android.R.id.list) is written @android:id/..
        return ('android:' if m.group(1) else '') + m.group(2)
    if re.match(r'^\d{10}$', expr):
        v = int(expr)
        if v in numbers:
            pin(v, ctx_name)
            return names[v]
    return None


def layout_ref(s):
    m = re.search(r'inflate\w*\(\s*(?:\w+\s*,\s*)?(?:[\w.]*R\.layout\.(\w+)|(\d{10}))', s)
    if not m:
        m = re.search(r'R\.layout\.(\w+)()', s)
    if not m:
        return None
    return m.group(1) if m.group(1) else int(m.group(2))


def in_bindings(p):
    return '/databinding/' in p


bfiles = sorted(p for p in files if in_bindings(p) and p.endswith('.java') and
                re.search(r'implements\s+ViewBinding|extends\s+ViewDataBinding', files[p]))
pending = []
for p in bfiles:
    s = files[p]
    cls = os.path.basename(p)[:-5]
    imps = imports_of(s)
    if cls.endswith('BindingImpl'):
        continue
    ref = layout_ref(s)
    if ref is None:
        continue
    binding_layout[cls] = ref
    pending.append((cls, p, s, imps, ref))


named_by_binding = set(ref for _, _, _, _, ref in pending if not isinstance(ref, int))


def layout_name_of(ref, cls):
    # a binding that inflates a number is matched to the layout name that the code using the binding
    # inflates (the binding's class name may use other words than the layout: the longest common ending)
    if isinstance(ref, int):
        if ref not in numbers:
            return None
        own = snake(cls[:-len('Binding')])
        best, score = own, 0
        for p2, s2 in files.items():
            if in_bindings(p2) or not re.search(r'\b' + cls + r'\b', s2):
                continue
            for cand in set(re.findall(r'R\.layout\.(\w+)', s2)):
                if cand in named_by_binding:
                    continue
                a, b = cand.split('_')[::-1], own.split('_')[::-1]
                k = 0
                while k < min(len(a), len(b)) and a[k] == b[k]:
                    k += 1
                if k > score:
                    best, score = cand, k
        pin(ref, best)
        return names[ref]
    return ref


binding_vars = {}  # a binding's field -> the ids it is found by
binding_types = {}  # id -> the classes bindings declare it as
mapper = files.get(SRC + '/com/quaterex/investing/DataBinderMapperImpl.java', '')
databinding_layouts = set(re.findall(r'R\.layout\.(\w+),\s*\d+\)', mapper))
# the bindings that the code uses, and the ids that it names: a binding that nothing uses names views that no running
# code finds, and a list or pager of those takes no room (instrument_pager_fragment's viewPager, below the pager
# that InstrumentPagerFragment finds)
used_bindings, code_ids = set(), set()
for p, s in files.items():
    if not in_bindings(p):
        used_bindings |= set(re.findall(r'\b(\w+Binding)\b', s))
        code_ids |= set(re.findall(r'\bR\.id\.(\w+)', s)) | set(int(v) for v in numpat.findall(s))
idle = collections.defaultdict(set)  # layout -> ids only an unused binding names
for cls, p, s, imps, ref in pending:
    lname = layout_name_of(ref, cls)
    if lname is None:
        continue
    spec = {'root': 'FrameLayout', 'children': [], 'databinding': False, 'merge': False}
    impl = os.path.join(os.path.dirname(p), cls + 'Impl.java')
    if impl in files:
        si = files[impl]
        spec['databinding'] = True
        idx = {}
        for e, n in re.findall(r'sViewsWithIds\.put\(([^,]+),\s*(\d+)\)', si):
            idx[int(n)] = e
        seen = set()
        for typ, n in re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', si):
            n = int(n)
            if n in seen:
                continue
            seen.add(n)
            tag = xml_tag(typ, imports_of(si), '')
            if n == 0:
                spec['root'], spec['root_given'] = tag, True
                continue
            nm = id_name(idx[n], 'view_%d' % n) if n in idx else None
            spec['children'].append((tag, nm, None, None if nm else 'binding_%d' % n))
    if 'extends ViewDataBinding' not in s:
        m = re.search(r'public\s+([\w.<>]+)\s+getRoot\(\)', s) or \
            re.search(r'private\s+final\s+([\w.<>]+)\s+rootView\s*;', s)
        if m:
            spec['root'] = xml_tag(m.group(1), imps, '')
            spec['root_given'] = m.group(1).split('<')[0].rsplit('.', 1)[-1] not in ('View', 'ViewGroup')  # getRoot()'s class
        if re.search(r'inflate\(\s*[^,]+,\s*parent\s*\)', s):
            spec['merge'] = True
        finds = list(re.finditer(r'(?:([\w.<>]+)\s+(\w+)\s*=\s*)?(?:\(([\w.<>]+)\)\s*)?ViewBindings\.findChildViewById\(\s*\w+\s*,\s*([^)]+?)\s*\)', s))
        for i, m in enumerate(finds):
            decl, var, cast, expr = m.groups()
            if re.match(r'^[a-z]\w*$', expr):
                ids_before = re.findall(r'\b' + expr + r'\s*=\s*([^;]+);', s[:m.start()])
                if not ids_before:
                    continue
                expr = ids_before[-1]
            typ = cast or decl or 'View'
            rest = s[m.end():finds[i + 1].start() if i + 1 < len(finds) else len(s)]
            held_in = var or (re.findall(r'(\w+)\s*=\s*$', s[max(0, m.start() - 60):m.start()]) or ['#'])[0]  # or a local declared before
            # (also bound in place: `MenuSearchBinding.bind(menuSearchView)` handed to a constructor)
            inc = re.search(r'\b(\w+Binding)\.bind\(\s*' + re.escape(held_in) + r'\s*\)', rest)
            nm = id_name(expr, snake(var or 'view'))
            if nm is None:
                continue
            spec['children'].append((xml_tag(typ, imps, ''), nm, inc.group(1) if inc else None, None))
            if var:
                binding_vars.setdefault(var, set()).add(nm)
            binding_types.setdefault(nm, set()).add(typ.split('<')[0].rsplit('.', 1)[-1])
            if cls not in used_bindings and nm not in code_ids and not (re.match(r'^\d{10}$', expr) and int(expr) in code_ids):
                idle[lname].add(nm)
    layouts[lname] = spec

# ---------------------------------------------------------------- code that inflates layouts itself
fvpat = re.compile(r'findViewById(?:<([\w.]+)(?:<[^>]*>)?>)?\(\s*(?:com\.quaterex\.investing\.)?(R\.id(?:_2)?\.\w+|\d{10})\s*\)(\s+as\??\s+([\w.]+))?')
def lookup_type(s, m):
    """The view type a findViewById look-up m in source s asks for: its generic or cast, else the declared type of
    the local or field it is assigned to."""
    generic, expr, _, kas = m.groups()
    typ = generic or kas
    if not typ:
        before = s[max(0, m.start() - 160):m.start()]
        c = re.search(r'\(\s*(?!R\.)([A-Z][\w.]*)\s*\)\s*[\w.()]*$', before) or \
            re.search(r':\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!]*$', before)
        if c:
            typ = c.group(1)
        else:
            a = re.search(r'(?:([A-Z][\w.<>]*)\s+)?(\w+)\s*=\s*(?:\w+\s*!=\s*null\s*\?\s*)?(?:[\w.()]|<[\w.]+>)*$', before)
            if a:
                typ = a.group(1)
                if not typ:  # a field's declaration first, then a local's or a parameter's
                    d = re.search(r'(?:^|[\s(])([A-Z][\w.]*)(?:<[^>]*>)?\s+(?:\w+\s*,\s*)*' + a.group(2) + r'\s*[;,]', s) or \
                        re.search(r'(?:^|[\s(])([A-Z][\w.]*)(?:<[^>]*>)?\s+' + a.group(2) + r'\s*[;=,)]', s)
                    typ = d.group(1) if d else None
                if not typ:
                    d = re.search(r'va[rl]\s+' + a.group(2) + r'\s*:\s*([A-Z][\w.]*)', s)
                    typ = d.group(1) if d else None
    if typ in (None, 'T', 'V', 'String', 'Integer', 'Int'):
        typ = 'View'
    return typ

# layouts a custom view inflates into itself (its own content, as tall as what it holds)
self_inflated = set()
for s_ in files.values():
    self_inflated |= set(re.findall(r'inflate\(\s*(?:[\w.()]+,\s*)?(?:[\w.]*\.)?R\.layout\.(\w+)\s*,\s*this\s*(?:,\s*true\s*)?\)', s_))
class_files = {}
for p in files:
    class_files.setdefault(os.path.basename(p).split('.')[0], p)


def super_file(p):
    """The file of the class that the top-level class of file p extends (`extends X`, `: X(`), or None."""
    c = os.path.basename(p).split('.')[0]
    m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % c, files[p]) or \
        re.search(r'\bclass\s+%s\b[^{=]*?\)?\s*:\s*([\w.]+)\s*\(' % c, files[p])
    q = class_files.get(m.group(1).split('.')[-1]) if m else None
    return q if q != p else None


def fragment_layout(p):
    """The layout that getFragmentLayout() returns in file p or in its nearest superclass: (number, name) or None."""
    for _ in range(4):
        ret = re.search(r'\bgetFragmentLayout\(\)\s*\{\s*return\s+(?:(21\d{8})|(?:[\w.]*\.)?R\.layout\.(\w+))\s*;', files[p])
        p = None if ret else super_file(p)
        if ret or not p:
            return ret


# the platform classes that the project's view classes extend, each with its own superclass
WIDGET_SUPER = {'AppCompatEditText': 'EditText', 'AutoCompleteTextView': 'EditText', 'EditText': 'TextView',
                'AppCompatTextView': 'TextView', 'Button': 'TextView', 'AppCompatButton': 'Button', 'MaterialButton': 'Button',
                'AppCompatImageView': 'ImageView', 'ImageButton': 'ImageView', 'AppCompatImageButton': 'ImageButton'}


def refines(new, old):
    """Whether a look-up's view type new says more than the type old that another look-up of the same id gave: old is a
    plain View, or a class that new extends (CurrencyCalculatorFragment finds searchCountryTextView as a TextView, then
    casts it to EditTextExtended): the layout then gives the view the narrower class, which both casts accept."""
    if old == 'View':
        return True
    c = new.rsplit('.', 1)[-1]
    for _ in range(8):
        p = class_files.get(c)
        m = p and (re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % c, files[p]) or
                   re.search(r'\bclass\s+%s\b[^{=]*?\)?\s*:\s*([\w.]+)\s*\(' % c, files[p]))
        c = m.group(1).rsplit('.', 1)[-1] if m else WIDGET_SUPER.get(c)
        if not c:
            return False
        if c == old.rsplit('.', 1)[-1]:
            return True
    return False


def body_span(s, c):
    """Where the body of class c lies in source s: from after its opening brace to past its closing one (None: s
    declares no class c)."""
    m = re.search(r'\bclass\s+%s\b[^{;]*\{' % c, s)
    if not m:
        return None
    depth, i = 1, m.end()
    while depth and i < len(s):
        depth += {'{': 1, '}': -1}.get(s[i], 0)
        i += 1
    return m.end(), i


def bar_lookups(s):
    """The layouts that source s gives action bar items by number (ActionBarItem(2131558990, ..)), and the ids it looks
    up in the bar that initItems makes: through the variable that holds it, or in a class constructed on it
    (InstrumentFragment's AppBarView): those sit in the item's layout, and the file's other layouts don't hold them."""
    items = {int(v) for v in re.findall(r'ActionBarItem\(\s*(21\d{8})\s*,', s) if numbers.get(int(v)) == 'layout'}
    ids = set()
    for var in set(re.findall(r'\b(\w+)\s*=\s*[\w.]*\.initItems\(', s)) if items else ():
        ids |= set(re.findall(r'\b%s\s*[?!]*\.findViewById(?:<[\w.]+>)?\(\s*(?:[\w.]*\.)?R\.id\.(\w+)' % var, s))
        for c in set(re.findall(r'\bnew\s+(\w+)\(\s*%s\s*\)' % var, s)):
            span = body_span(s, c)
            ids |= set(re.findall(r'findViewById(?:<[\w.]+>)?\(\s*(?:[\w.]*\.)?R\.id\.(\w+)', s[span[0]:span[1]])) if span else set()
    return items, ids


# a call chain before inflate, with one level of calls in its arguments (`LayoutInflater.from(parent.getContext()).`)
CHAIN = r'(?:[\w.]*\((?:[^()]|\([^()]*\))*\)\.)?'
code_views = collections.defaultdict(dict)
fragment_containers = set()  # views that fragment transactions put screens into: as tall as their parent (holds_screens)
file_containers = {}  # file -> the containers its fragment transactions name
for p, s in files.items():
    if in_bindings(p):
        continue
    lrefs = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    for v in re.findall(r'\b21\d{8}\b', s):
        if numbers.get(int(v)) == 'layout':
            lrefs.add(int(v))
    if not lrefs:
        continue
    imps = imports_of(s)
    # a view looked up through a variable that holds inflated layouts belongs to those layouts only
    held = collections.defaultdict(set)
    for var, l in re.findall(r'\b(\w+)\s*=\s*' + CHAIN + r'[\w.]*inflate\w*\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)', s):
        held[var].add(l)
    # containers that fragment transactions (replace/add, also under minified names) put fragments into: in the
    # layout that onCreateView returns, when that is known
    returned = re.search(r'onCreateView[\s\S]*?\breturn\s+(\w+)', s)
    returned = held[returned.group(1)] if returned and len(held.get(returned.group(1), ())) == 1 else lrefs
    bar_items, bar_ids = bar_lookups(s)
    returned = returned - bar_items
    for expr in re.findall(r'\.(?:b|t|u|c|replace|add|a)\(\s*(?:com\.quaterex\.investing\.)?(R\.id(?:_2)?\.\w+|\d{10})\s*,\s*[a-zA-Z]', s):
        nm = id_name(expr, 'container')
        if nm:
            fragment_containers.add(nm)
            file_containers.setdefault(p, set()).add(nm)
            for l in returned:
                code_views[l].setdefault(nm, 'FrameLayout')
    # ... also the view inflated from getFragmentLayout() (its own or its superclass's: `rootView = inflater.inflate(
    # getFragmentLayout(), ..)`); and a local declared from an inflated layout (DividendsFragment's `View view =
    # LayoutInflater.from(context).inflate(R.layout.table_cell, null)`) holds that layout in the rest of its method
    fl = fragment_layout(p)
    fl = (int(fl.group(1)) if fl.group(1) else fl.group(2)) if fl else None
    for var in re.findall(r'\b(\w+)\s*=\s*[\w.]*inflate\w*\(\s*getFragmentLayout\(\)', s):
        if fl and not re.search(r'[(,]\s*(?:final\s+)?View\s+%s\s*[,)]|[(,]\s*%s\s*:\s*View\b' % (var, var), s):  # no holder's parameter of that name
            held[var].add(fl)
    scoped = []
    for a in re.finditer(r'\b(?:[A-Z]\w*|va[lr])\s+(\w+)\s*=\s*' + CHAIN + r'[\w.]*inflate\w*\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)', s):
        end = re.search(r'\n(?:\t|    )\}', s[a.end():])
        scoped.append((a.group(1), a.end(), a.end() + end.start() if end else len(s), a.group(2)))
    # an action bar item's view is made by ActionBarManager under the id the file gives it (ActionBarItem(icon, R.id.x)):
    # a look-up of that id finds the item (InstrumentFragment's star), so no layout of the file holds it
    made = set(re.findall(r'ActionBarItem\(\s*[^,()]+(?:\([^)]*\))?\s*,\s*(?:[\w.]*\.)?R\.id\.(\w+)', s))
    # a holder class of this file built around inflated rows (CurrencyPickerFragment's `new ItemViewHolder(inflater.inflate(
    # LayoutRes.exchangeItem, ..))`): what its body looks up sits in those rows, not in the screen's layout or other rows
    built = collections.defaultdict(set)
    for c, l in re.findall(r'\b([A-Z]\w*)\(\s*(?:[\w.]*\([\w.]*\)\.)?[\w.]*inflate\w*\([^)]*?R\.layout\.(\w+)', s):
        built[c].add(l)
    inner = []
    for c, ls in built.items():
        span = body_span(s, c)
        if span:
            inner.append((*span, ls))
    for m in fvpat.finditer(s):
        generic, expr, _, kas = m.groups()
        recv = re.search(r'\b(\w+)\s*[?!]*\.\s*$', s[max(0, m.start() - 60):m.start()])
        local = [l for v, a, e, l in scoped if recv and v == recv.group(1) and a < m.start() < e]
        rows = [ls for a, e, ls in inner if a < m.start() < e]
        # (a variable that holds inflated rows, `convertView = inflater.inflate(R.layout.earnings_list_item, ..)`, names the
        # rows it holds and not the screen's own layout)
        targets = {local[-1]} if local else rows[-1] if rows else held[recv.group(1)] if recv and held.get(recv.group(1)) else lrefs
        typ = lookup_type(s, m)
        nm = id_name(expr, 'view')
        if nm is None or nm in made:
            continue
        for l in targets:
            if bar_items and (l in bar_items) != (nm in bar_ids):
                continue
            if refines(xml_tag(typ, imps, ''), code_views[l].get(nm, 'View')):
                code_views[l][nm] = xml_tag(typ, imps, '')

# a CoordinatorLayout child whose behaviour the code casts to its class ((Behaviour) ((CoordinatorLayout.LayoutParams)
# view.findViewById(R.id.x).getLayoutParams()).getBehavior()): the layout names that behaviour
behaviours = {}
for p, s in files.items():
    for b, nm in re.findall(r'\(\s*(\w+)\s*\)\s*\(\s*\(\s*CoordinatorLayout\.LayoutParams\s*\)[^;]{0,120}?findViewById\(\s*(?:[\w.]*\.)?R\.id\.(\w+)', s):
        behaviours[nm] = xml_tag(b, imports_of(s), '')
holder_views = {}
for p, s in files.items():
    if in_bindings(p):
        continue
    # (also `new DayHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.card_day_header, ..))`)
    for c, l in re.findall(r'\b([A-Z]\w*)\(\s*(?:[\w.]*\([\w.]*\)\.)?[\w.]*inflate\w*\([^)]*?R\.layout\.(\w+)', s):
        hp = class_files.get(c)
        if hp and hp != p:
            holder_views.setdefault(l, set()).add(hp)
    # holders built around an inflated view: their look-ups go to each layout this file inflates
    lrefs = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    lrefs |= {int(v) for v in re.findall(r'\b21\d{8}\b', s) if numbers.get(int(v)) == 'layout'}
    for c in set(re.findall(r'\b([A-Z]\w*)\(\s*(?:\w*[vV]iew|v|inflate\w*)\s*[,)]', s)):
        hp = class_files.get(c)
        if hp and hp != p:
            for l in lrefs:
                holder_views.setdefault(l, set()).add(hp)
code_views_by_file = {}
def views_in(p):
    s = files[p]
    imps = imports_of(s)
    out = {}
    for m in fvpat.finditer(s):
        generic, expr, _, kas = m.groups()
        typ = lookup_type(s, m)
        nm = id_name(expr, 'view')
        if nm and refines(xml_tag(typ, imps, ''), out.get(nm, 'View')):
            out[nm] = xml_tag(typ, imps, '')
    return out
# home-screen widget layouts (RemoteViews): the view types a RemoteViews call needs, of the classes it allows
REMOTE_CALLS = [('TextView', r'setTextViewText|setTextColor|setTextViewTextSize|setCharSequence'),
                ('ImageView', r'setImageViewResource|setImageViewBitmap|setImageViewUri|setImageViewIcon'),
                ('ListView', r'setRemoteAdapter|setPendingIntentTemplate|setScrollPosition'),
                ('ProgressBar', r'setProgressBar'), ('LinearLayout', r'addView|removeAllViews'),
                ('ViewFlipper', r'setDisplayedChild|showNext|showPrevious'),
                ('FrameLayout', r'setOnClickPendingIntent|setViewVisibility|setInt|setOnClickFillInIntent|setEmptyView|setBoolean|setViewPadding')]
remote_layouts = set()
for p, s in files.items():
    if 'RemoteViews' not in s:
        continue
    lrefs = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    remote_layouts |= lrefs
    found = {}
    for tag, calls in REMOTE_CALLS:
        for expr in re.findall(r'\b(?:' + calls + r')\(\s*(R\.id(?:_2)?\.\w+|\d{10})', s):
            nm = id_name(expr, 'view')
            if nm and nm not in found:
                if tag == 'FrameLayout':
                    low = nm.lower()
                    tag = 'ImageView' if re.search(r'image|icon|logo|img|iv$', low) else \
                        'TextView' if re.search(r'text|title|tv$|label|name', low) else tag
                found[nm] = tag
    for l in lrefs:
        for nm, tag in found.items():
            code_views[l].setdefault(nm, tag)

for l, hps in holder_views.items():
    for hp in sorted(hps):
        for nm, t in views_in(hp).items():
            code_views[l].setdefault(nm, t)

for l, views in code_views.items():
    if isinstance(l, int):
        pin(l, 'layout_%08x' % l)
        l = names[l]
    if l in layouts:
        continue
    # in the order the code looks them up (a row's name before its price)
    layouts[l] = {'root': 'FrameLayout', 'children': [(t, n, None, None) for n, t in views.items()],
                  'databinding': False, 'merge': False}
# a layout that has a binding and is also inflated by a class that names no other layout (a custom view
# inflating its own layout): that class's look-ups are added to the binding's views
for p, s in files.items():
    if in_bindings(p):
        continue
    lrefs = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    if len(lrefs) != 1 or next(iter(lrefs)) not in layouts:
        continue
    spec = layouts[next(iter(lrefs))]
    have = set(k[1] for k in spec['children'])
    l = next(iter(lrefs))
    bar = bar_lookups(s)[1]
    spec['children'] += [(code_views[l].get(n, t), n, None, None) for n, t in sorted(views_in(p).items()) if n not in have | bar]
    # ... and the containers its fragment transactions put screens into (AddAlertActivity's add_alert_activity_container)
    spec['children'] += [('FrameLayout', n, None, None) for n in sorted(file_containers.get(p, ())) if n not in have]
# a layout that has a binding and is also handed to a view holder class: the holder's look-ups are added too
for l, hps in holder_views.items():
    name = names.get(l) if isinstance(l, int) else l
    if name not in layouts or not layouts[name].get('children') and layouts[name]['root'] == 'FrameLayout':
        continue
    spec = layouts[name]
    have = set(k[1] for k in spec['children'])
    for hp in sorted(hps):
        spec['children'] += [(t, n, None, None) for n, t in sorted(views_in(hp).items()) if n not in have]
        have |= set(views_in(hp))
# views looked up through a variable that holds an inflated layout the file names only by a call: the layout an
# action bar item is given by number (`layout = actionBarManager.initItems(new ActionBarItem(2131558484, ..))`, then
# `layout.findViewById(R.id.actionBarTitle)`), or the one getFragmentLayout() returns (`rootView =
# inflater.inflate(getFragmentLayout(), ..)`): they are added to that layout, also where it has a binding
def add_views(l, views):
    name = names.get(l) if isinstance(l, int) else l
    spec = layouts.setdefault(name, {'root': 'FrameLayout', 'children': [], 'databinding': False, 'merge': False})
    have = set(k[1] for k in spec['children'])
    spec['children'] += [(t, n, None, None) for n, t in sorted(views.items()) if n not in have]
for p, s in files.items():
    if in_bindings(p):
        continue
    given = {}
    for var in re.findall(r'\b(\w+)\s*=\s*[\w.]*\.initItems\(', s):
        given[var] = [int(v) for v in re.findall(r'ActionBarItem\(\s*(21\d{8})\s*,', s) if numbers.get(int(v)) == 'layout']
    ret = fragment_layout(p)  # a subclass inflates the layout its superclass's getFragmentLayout() returns
    if ret:
        for var in re.findall(r'\b(\w+)\s*=\s*[\w.]*inflate\w*\(\s*getFragmentLayout\(\)', s):
            given[var] = [int(ret.group(1))] if ret.group(1) else [ret.group(2)]
    given = {v: ls for v, ls in given.items() if ls}
    if not given:
        continue
    imps = imports_of(s)
    found = collections.defaultdict(dict)
    for m in fvpat.finditer(s):
        recv = re.search(r'\b(\w+)\s*[?!]*\.\s*$', s[max(0, m.start() - 60):m.start()])
        nm = id_name(m.group(2), 'view')
        if recv and recv.group(1) in given and nm:
            if found[recv.group(1)].get(nm, 'View') == 'View':
                found[recv.group(1)][nm] = xml_tag(lookup_type(s, m), imps, '')
    for var, views in found.items():
        for l in given[var]:
            if (names.get(l) if isinstance(l, int) else l):
                add_views(l, views)
# views that a base class looks up in the layout its subclasses inflate
POPUP_ROW_VIEWS = [('ImageView', 'popup_item_icon'), ('com.quaterex.investing.textview.TextViewExtended', 'popup_item_label')]
BASE_CLASS_VIEWS = {'fragment_container2': [('FrameLayout', 'fragment')],  # Container: each tab's screens
                    # Category inflates coreui.CoreUiLayouts.category and finds coreui.CoreUiIds' views in it
                    'category': [('com.quaterex.investing.textview.TextViewExtended', 'categoryTitle'),
                                 ('com.quaterex.investing.textview.TextViewExtended', 'categoryTimeFrame'),
                                 ('ImageView', 'categoryIcon')],
                    # PopupAdapter inflates res.LayoutIds' two rows and finds res.ViewIds' views in them
                    'popup_list_item': POPUP_ROW_VIEWS, 'popup_list_item_checkable': POPUP_ROW_VIEWS,
                    # SingleLineChartView inflates app.chart.peer.ChartLayoutIds' chart and finds ChartViewIds' chart in it
                    'single_line_chart': [('com.github.mikephil.charting.charts.LineChart', 'line_chart')],
                    # ProPurchaseActivity sets proui.ProPurchaseLayoutIds' layout and puts its fragment in ProPurchaseViewIds' frame
                    'activity_pro_purchase': [('FrameLayout', 'main_frame_layout')],
                    # DividendsFragment finds its report link in the page-not-found view of its layout
                    'dividends_fragment': [('com.quaterex.investing.textview.TextViewExtended', 'report')]}
fragment_containers.add('fragment')  # Container puts each tab's screens into fragment_container2's frame
# AccountSettingsFragment marks its settings list fixed-size: under wrap_content the list would keep the height it
# had before its rows came (none), so it takes its parent's height
fragment_containers.add('recycler_view_7f0a09be')


def holds_screens(nm, short):
    """A fragment container, by its id; a tab strip of the same id (LiveActivity's tab frame is `tabs`) is none."""
    return nm in fragment_containers and not short.endswith(TABS)


for l, views in BASE_CLASS_VIEWS.items():
    spec = layouts.setdefault(l, {'root': 'FrameLayout', 'children': [], 'databinding': False, 'merge': False})
    have = set(k[1] for k in spec['children'])
    spec['children'] += [(t, n, None, None) for t, n in views if n not in have]

# views that the code looks up inside another looked-up view (`bar = root.findViewById(R.id.bar)`, then
# `bar.findViewById(R.id.item)`): the layouts place them inside that view, which becomes a FrameLayout if it was
# a plain View (a RelativeLayout or ConstraintLayout keeps its class, as the code casts it); an id looked up in
# several such views sits in each (EconomicEventFragment's actual/forecast/previous cells each hold header and value)
parent_of = collections.defaultdict(set)
for p, s in files.items():
    # a local declared from a look-up (`View wrapper = root.findViewById(R.id.w)`): what the rest of its method looks
    # up through it sits inside that view, even where a field of the same name holds another view
    for m in re.finditer(r'\b[A-Z]\w*(?:<[^>]*>)?\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)', s):
        rest = re.split(r'\n(?:\t|    )\}', s[m.end():], maxsplit=1)[0]
        for nm in re.findall(r'\b%s\.findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)' % m.group(1), rest):
            if nm != m.group(2):
                parent_of[nm].add(m.group(2))
def holders_in(s):
    holders, looked = {}, collections.defaultdict(list)
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)', s):
        looked[m.group(1)].append(m.group(2))
    for var, ids in looked.items():  # a variable that only ever holds one looked-up view (also in two methods)
        holders[var] = ids[0] if len(set(ids)) == 1 and len(re.findall(r'\b%s\s*=[^=]' % var, s)) == len(ids) else None
    return holders
for p, s in files.items():
    holders = holders_in(s)
    for m in re.finditer(r'\b(?:(\w+)\.)?(\w+)\.findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)', s):
        up = holders.get(m.group(2))
        if m.group(1) and m.group(2) not in holders:  # a field of a holder class the file imports (holder.footerView)
            d = re.search(r'\b([A-Z]\w*)\s+%s\b' % m.group(1), s)
            up = holders_in(files[class_files[d.group(1)]]).get(m.group(2)) if d and d.group(1) in class_files else None
        if up and up != m.group(3):
            parent_of[m.group(3)].add(up)
    # a look-up on a look-up (`findViewById<ConstraintLayout>(R.id.first_line).findViewById<TextView>(R.id.advantage_text)`)
    for up, nm in re.findall(r'findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)\s*[?!]*\.findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)', s):
        if up != nm:
            parent_of[nm].add(up)
    # a method's View parameter that its calls hand one looked-up view (bindCountryView(noDataView)): what it looks up
    # sits in that view
    for meth, par in re.findall(r'\bvoid (\w+)\(\s*(?:final\s+)?View (\w+)\s*\)', s):
        args = set(a for a in re.findall(r'(?<![\w.])%s\(\s*(\w+)\s*\)' % meth, s) if holders.get(a))
        body = re.search(r'\bvoid %s\([^)]*\)\s*\{([\s\S]*?)\n    \}' % meth, s)
        if len(args) == 1 and body:
            for nm in re.findall(r'\b%s\.findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)' % par, body.group(1)):
                parent_of[nm].add(holders[next(iter(args))])

# LinearLayouts that the code fills with rows (`views.layoutFifth.addView(row.root)`, through a binding's field or a
# looked-up view) lay them out one below another, unless the code shares their width out (LayoutParams(0, ..))
# (also handed to a method that adds views to its parameter: BlockLayoutBuilder.addBlockViews(contractsLayout, ..));
# one that the code finds only as a ViewGroup is that LinearLayout (InstrumentOverviewFragment's overview blocks)
adders = set()
for p, s in files.items():
    for meth, a, b in re.findall(r'\b(?:fun|void)\s+(\w+)\(\s*(?:(?:final\s+)?ViewGroup\s+(\w+)|(\w+)\s*:\s*ViewGroup)', s):
        if re.search(r'\b%s\s*[?!]*\.addView\(' % (a or b), s):
            adders.add(meth)
rows_down, rows_across, typed = set(), set(), collections.defaultdict(set)
for p, s in files.items():
    if in_bindings(p):
        continue
    for m in fvpat.finditer(s):
        nm = m.group(2).rsplit('.', 1)[-1] if m.group(2).startswith('R.') else None  # (a number is named later)
        if nm:
            typed[nm].add(lookup_type(s, m).split('<')[0].rsplit('.', 1)[-1])
    if '.addView(' not in s and not any(a + '(' in s for a in adders) or re.search(r'LayoutParams\(\s*0\s*,', s):
        continue
    holders = holders_in(s)
    added = set(re.findall(r'\b(\w+)\s*[?!]*\.addView\(', s))
    added |= set(v for a in adders for v in re.findall(r'\b%s\(\s*(\w+)\s*[,)]' % a, s))
    ids = set(n for var in added for n in binding_vars.get(var, set()) | ({holders[var]} if holders.get(var) else set()))
    # (a row whose views the code divides with lines as tall as the row, LayoutParams(1dp, MATCH_PARENT), runs across
    # and scrolls sideways: HistoricalDataFragment's stats, each as wide as the row)
    if re.search(r'LayoutParams\(\s*(?!(?:[\w.]*\.)?(?:MATCH_PARENT|WRAP_CONTENT))(?:[^(),]|\((?:[^()]|\([^()]*\))*\))+,\s*(?:[\w.]*\.)?MATCH_PARENT\s*\)',
                 re.sub(r'//[^\n]*', '', s)):
        rows_across |= ids
    else:
        rows_down |= ids
# views that the code gives a click, check or touch listener or a selected (checked) state (through a variable that holds
# one looked-up view, in its own file, its superclass's or another, through a binding's field, or on the look-up itself):
# a finger must reach them where they show
held_ids, held_in_file = collections.defaultdict(set), collections.defaultdict(lambda: collections.defaultdict(set))
for p_, s_ in files.items():
    for var, nm in re.findall(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)', s_):
        held_ids[var].add(nm)
        held_in_file[p_][var].add(nm)
LISTEN = r'\.(?:setOn(?:Click|CheckedChange|Touch|LongClick)Listener\(\s*(?!null\b)|setSelected\()'
listened = set()
for p_, s_ in files.items():
    for var in set(re.findall(r'\b(\w+)\s*[?!]*' + LISTEN, s_)):
        q, ids = p_, set()
        for _ in range(4):  # the file's own look-up, else its superclasses', else any file's
            ids = held_in_file[q].get(var, set()) if q in held_in_file else set()
            q = None if ids else super_file(q)
            if ids or not q:
                break
        ids = ids or held_ids.get(var, set()) | binding_vars.get(var, set())
        listened |= ids if len(ids) == 1 else set()
    listened |= set(re.findall(r'findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)\s*[?!]*' + LISTEN, s_))
group_only = {nm for nm, ts in typed.items() if 'ViewGroup' in ts and ts <= {'ViewGroup', 'View'} and
              binding_types.get(nm, {'View'}) <= {'View', 'ViewGroup'}}


# ---------------------------------------------------------------- what classes hand on to each other
def known_id(expr):
    """id_name, naming a number not met before as the last pass below would (MANUAL, else id_7f0a....)."""
    expr = expr.strip()
    if re.match(r'^\d{10}$', expr) and int(expr) in numbers and int(expr) not in names:
        pin(int(expr), MANUAL.get(int(expr), '%s_%08x' % (numbers[int(expr)], int(expr))))
    return id_name(expr, 'view')


def layouts_holding(nm):
    return [l for l, spec in layouts.items() if any(k[1] == nm for k in spec['children'])]


# views that a base class naming no layout looks up through the View it is handed (BaseAlertFragment.initViews(View
# view)) sit in the layouts that its subclasses' get...Layout() return (CreateAlertFragment's create_alert_layout)
sub_files = collections.defaultdict(set)
for p in files:
    q = super_file(p)
    if q:
        sub_files[q].add(p)
for p, s in files.items():
    if in_bindings(p) or p not in sub_files or re.search(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.\w+', s) or \
            any(numbers.get(int(v)) == 'layout' for v in numpat.findall(s)):
        continue
    imps, views = imports_of(s), {}
    for m in fvpat.finditer(s):
        recv = re.search(r'\b(\w+)\s*[?!]*\.\s*$', s[max(0, m.start() - 60):m.start()])
        nm = known_id(m.group(2)) if recv and re.search(r'\bView\s+%s\b|\b%s\s*:\s*View\b' % ((recv.group(1),) * 2), s) else None
        if nm and views.get(nm, 'View') == 'View':
            views[nm] = xml_tag(lookup_type(s, m), imps, '')
    todo, subs = list(sub_files[p]), set()
    while todo:
        q = todo.pop()
        if q not in subs:
            subs.add(q)
            todo += sub_files.get(q, ())
    for q in sorted(subs):
        for num, l in re.findall(r'\bget\w*Layout\w*\(\)\s*(?::\s*Int\s*)?(?:=\s*|\{\s*return\s+)(?:(21\d{8})|(?:[\w.]*\.)?R\.layout\.(\w+))', files[q]):
            l = names.get(int(num)) if num else l
            if views and l:
                add_views(l, views)

# a holder class built on a looked-up view (`new CommentInputHolder(rootView.findViewById(R.id.comments_input))`, or on
# a local that holds one: `new ReplyPreviewHolder(replyPreviewRoot)`): the views it looks up sit inside that view, in
# each layout that holds it
bodies = {}
def class_body(c):
    if c not in bodies:
        bodies[c] = None
        for p, s in files.items():
            span = body_span(s, c) if c in s else None
            if span:
                bodies[c] = (s[span[0]:span[1]], p)
                break
    return bodies[c]
for p, s in files.items():
    if in_bindings(p) or 'findViewById' not in s:
        continue
    looked = {}
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*(R\.id\.\w+|\d{10})\s*\)', s):
        looked[m.group(1)] = m.group(2) if len(re.findall(r'\b%s\s*=[^=]' % m.group(1), s)) == 1 else None
    for c, arg, var in re.findall(r'\b([A-Z]\w*)\(\s*(?:[\w.()]*findViewById(?:<[\w.]+>)?\(\s*(R\.id\.\w+|\d{10})\s*\)|(\w+))\s*\)', s):
        expr = arg or looked.get(var)
        body = class_body(c) if expr and c not in WIDGET_SHORT else None
        if not body or 'findViewById' not in body[0]:
            continue
        up = known_id(expr)
        if any(k[1] == up and k[2] for l in layouts_holding(up) for k in layouts[l]['children']):
            continue  # an include: its layout holds them
        imps, views = imports_of(files[body[1]]), {}
        for m in fvpat.finditer(body[0]):
            nm = known_id(m.group(2))
            if nm and nm != up and views.get(nm, 'View') == 'View':
                views[nm] = xml_tag(lookup_type(body[0], m), imps, '')
        for l in layouts_holding(up):
            add_views(l, views)
        for nm in views:
            parent_of[nm].add(up)

# a view whose layout params the code casts to LinearLayout.LayoutParams sits in a LinearLayout: the one LinearLayout
# its layout holds (CreateAlertFragment's price, percentage, volume and more buttons in categories_table), else the
# layout's root is one (CriteriaAdapter's holder.titleView in custom_criteria_card)
for p, s in files.items():
    casts = set(re.findall(r'\(\s*LinearLayout\.LayoutParams\s*\)\s*(?:\w+\.)?(\w+)\.getLayoutParams\(\)', s))
    casts |= set(re.findall(r'\b(\w+)\.layoutParams\s+as\??\s+LinearLayout\.LayoutParams', s))  # Kotlin (groups_row_item's text1)
    if not casts or in_bindings(p):
        continue
    lrefs = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', s))
    lrefs |= {names.get(int(v)) for v in numpat.findall(s) if numbers.get(int(v)) == 'layout'}
    fl = fragment_layout(p)
    lrefs.add(names.get(int(fl.group(1))) if fl and fl.group(1) else fl.group(2) if fl else None)
    srcs = [s] + [files[class_files[c]] for c in imports_of(s) if c in class_files]  # the holder classes it imports
    for var in casts:
        d = next((m for m in (re.search(r'\b%s\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById(?:<[\w.]+>)?\(\s*(R\.id\.\w+|\d{10})\s*\)' % var, t)
                                for t in srcs) if m), None)
        nm = known_id(d.group(1)) if d else None
        for l in sorted(set(layouts_holding(nm)) & lrefs) if nm else ():
            boxes = [k[1] for k in layouts[l]['children'] if k[0] == 'LinearLayout' and k[1] != nm]
            if len(boxes) == 1:
                parent_of[nm].add(boxes[0])
            elif not boxes and layouts[l]['root'] == 'FrameLayout' and not parent_of.get(nm):
                layouts[l]['root'] = 'LinearLayout'

# a layout whose inflated root the code casts to a layout class (WelvoRoFragment's `(FrameLayout) footer`, where
# `View footer = inflater.inflate(R.layout.footer_layout_ad_explicit_height, ..)`) has a root of that class
for p, s in files.items():
    if in_bindings(p) or 'inflate' not in s:
        continue
    lay = r'inflate\w*\(\s*(?:[\w.]+,\s*)?(?:(?:[\w.]*\.)?R\.layout\.(\w+)|(21\d{8}))'
    casts = [(c, a or names.get(int(b))) for c, a, b in re.findall(r'\(\s*(\w+Layout)\s*\)\s*[\w.()]*?' + lay, s)]
    for var, a, b in set(re.findall(r'\b(\w+)\s*=\s*[\w.()]*?' + lay, s)):
        if len(re.findall(r'\b%s\s*=[^=]' % var, s)) == 1:
            casts += [(c, a or names.get(int(b))) for c in re.findall(r'\(\s*(\w+Layout)\s*\)\s*%s\b' % var, s) +
                      re.findall(r'\b%s\s+as\??\s+(\w+Layout)\b' % var, s)]
    for c, l in casts:
        if l in layouts and layouts[l]['root'] in ('FrameLayout', 'View'):
            layouts[l]['root'], layouts[l]['root_given'] = xml_tag(c, imports_of(s), ''), True


# views looked up in a custom view that inflates its own layout into itself (`categoryView.findViewById(R.id.d)`, where
# `Category categoryView` inflates R.layout.category into itself) sit in that layout
own_layout = {}
for p, s in files.items():
    for l in re.findall(r'inflate\(\s*(?:[\w.()]+,\s*)?(?:[\w.]*\.)?R\.layout\.(\w+)\s*,\s*this\s*(?:,\s*true\s*)?\)', s):
        own_layout.setdefault(os.path.basename(p).split('.')[0], set()).add(l)
for p, s in files.items():
    if in_bindings(p) or 'findViewById' not in s:
        continue
    imps = imports_of(s)
    for m in fvpat.finditer(s):
        recv = re.search(r'\b(\w+)\s*[?!]*\.\s*$', s[max(0, m.start() - 60):m.start()])
        d = recv and (re.search(r'\b([A-Z]\w*)\s+%s\s*[;=,)]' % recv.group(1), s) or re.search(r'\bva[lr]\s+%s\s*:\s*([A-Z]\w*)' % recv.group(1), s))
        if d and len(own_layout.get(d.group(1), ())) == 1 and next(iter(own_layout[d.group(1)])) in layouts:
            nm = known_id(m.group(2))
            if nm:
                add_views(next(iter(own_layout[d.group(1)])), {nm: xml_tag(lookup_type(s, m), imps, '')})

# a toolbar view that nothing names (features/moreMenu/ui/MoreMenuToolbarView) tops the layout of its screen, the
# <Name>Fragment or <Name>Activity that inflates one layout (MoreMenuFragment's menu_fragment)
for c in sorted(own):
    if not c.endswith('ToolbarView') or sum(c in s for s in files.values()) > 1:
        continue
    for screen in (c[:-len('ToolbarView')] + 'Fragment', c[:-len('ToolbarView')] + 'Activity'):
        sp = class_files.get(screen)
        if not sp:
            continue
        ls = set(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.layout\.(\w+)', files[sp])) | \
            set(binding_layout[b] for b in re.findall(r'\b(\w+Binding)\.inflate\(', files[sp]) if b in binding_layout)
        if len(ls) == 1 and next(iter(ls)) in layouts:
            # under the id the code gives toolbars (a new id would move the numbers of the ids after it)
            layouts[next(iter(ls))]['children'].insert(0, (resolve_own(c), 'toolbar', None, None))

# ---------------------------------------------------------------- the other numbers, by what their line does
for p, s in files.items():
    for m in numpat.finditer(s):
        v = int(m.group(0))
        if v in numbers and v not in names and v in MANUAL:
            pin(v, MANUAL[v])
for v in sorted(numbers):
    if v not in names:
        pin(v, '%s_%08x' % (numbers[v], v))
for v, t in numbers.items():
    refs[t].add(names[v])
# ids that the first commit's code named and no longer names (IndexSelectionHolder's *_code, now its rows' *Separator ids)
# keep their places, so that the ids after them keep the values the built classes hold
refs['id'] |= {'first_code', 'second_code', 'third_code', 'fourth_code', 'fifth_code', 'sixth_code'}
# and the index names the first commit's IndexSelectionHolder matched the index by (now by the index itself), which the
# chooser's own layout shows
refs['string'] |= {'_top_selection_dow30', '_top_selection_etfs', '_top_selection_nasdaq', '_top_selection_nasdaq100',
                   '_top_selection_sp500', 'all_us_shares'}
for l in layouts:
    refs['layout'].add(l)
    for tag, nm, inc, btag in layouts[l]['children']:
        if nm and not nm.startswith('android:'):
            refs['id'].add(nm)
for l in list(refs['layout']):
    layouts.setdefault(l, {'root': 'FrameLayout', 'children': [], 'databinding': False, 'merge': False})
# an ArrayAdapter's item layouts (its constructor's resource, setDropDownViewResource): the row is one TextView
for src in files.values():
    for l in re.findall(r'(?:new ArrayAdapter\s*(?:<[^>]*>)?\s*\([^,]+,\s*|setDropDownViewResource\()[\w.]*?R\.layout\.(\w+)', src):
        layouts[l] = {'root': 'TextView', 'children': [], 'databinding': False, 'merge': False}

# the libraries' own names (their R.txt, unzipped by the build into target/aar-x), not to be declared again
libnames = set()
for dp, dn, fn in os.walk('target/aar-x'):
    if 'R.txt' in fn:
        libnames |= set('/'.join(l.split()[1:3]) for l in open(os.path.join(dp, 'R.txt')) if l.strip())

# ---------------------------------------------------------------- writers
# layouts written by hand, which this script leaves as they are: LorleNiaView.bindData looks for the trade-now
# texts inside trade_now_buttons and recolours the layered backgrounds of its two buttons; the main screen's article
# bar (toolbarWrapper) holds its save icon inside toolbarSaveLayout, the part BottomTabsFragment makes tappable, and
# its comments icon and count inside toolbarCommentsLayout, each action in its own place along the bar; the alerts
# center's list page holds its ListView inside the refresh layout it pulls and its empty-state texts inside the error
# layout it shows, and its list header only the title; the full health metrics popup holds the content frame that
# TorlaDexFullMetricsTablePopupActivity puts its table into
OWN = {'layout/trade_now_view.xml', 'layout/main_activity_layout.xml', 'layout/notifications_center_list.xml',
       'layout/list_header.xml', 'layout/activity_financial_health_full_metrics_table_popup.xml',
       # the news banner's root is the container BannerViewHolder looks up; the fair value card's content group
       # holds the lock overlay and unlock button that FairValueOverviewFragment hides once Pro is unlocked
       'layout/news_banner_view.xml', 'layout/fair_value_overview_fragment.xml', 'layout/ccpa_fragment.xml',
       # the pre-market index chooser: each index's row (the *Separator view IndexSelectionHolder listens to) holds its
       # flag, its name (a term: the code sets none) and its check mark
       'layout/premarket_selection_dialog.xml',
       # the converter's currency chooser, whose window the code makes transparent: a card with its title, search box,
       # list and cancel word
       'layout/select_currency_dialog.xml',
       # a bottom tab: its icon and title (BottomTabsFragment looks the article bar's actions up in toolbarWrapper of
       # its own layout, not in a tab)
       'layout/bottom_tab.xml'}


def write(path, text):
    if path in OWN and os.path.exists(os.path.join(RES, path)):
        return
    path = os.path.join(RES, path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def values(items):
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(items) + '</resources>\n'


def humanize(n):
    return n.replace('_', ' ').strip()


# strings: the value is the key the term and settings lookups use
STRING_VALUES = {
    'app_backend_uri': '%1$s/%2$s', 'server_url_template': 'https://%1$s/%2$s', 'api_get_lang': 'get_langs.php',
    'alerts_url': 'alerts_api.php', 'all_data_url': 'get_screen.php', 'calendar_attr_url': 'get_ecal_attr.php',
    'search_url': 'search_by_type.php', 'flag_url': 'get_flags.php', 'url_screener': 'stock_screener.php',
    'site_base_url_crypto': 'crypto_api.php', 'site_base_url_crypto_v2': 'crypto_api_v2.php',
    'site_base_url_finance': 'finance_api.php', 'default_server': 'default',
    # the help centre of the app's Zendesk account (ZendeskHelpCenter opens its /hc in the browser)
    'zendesk_url': 'https://support.markets.example',
    # formats the code fills with two values (EarningsFragment spans the actual value up to the "/")
    'revenue_value_forecast': '%1$s/%2$s', 'quotes_short': '%1$s (%2$s)', 'calendar_instrument_name': '%1$s (%2$s)',
    'holiday_name': '%1$s - %2$s',
    # the legal pages' California notice tab, whose title CcpaFragment reads as the string itself (not a term)
    'CCPA_section_title': 'California Privacy',
    # a coin's markets (app.tornelia.CurrencyPickerFragment): the row's change percent, its update time and exchange
    'crypto_exchange_change_format': '(%1$s)', 'crypto_exchange_update_format': '%1$s | %2$s',
    # formats the code fills (the technical tab's moving-average box and summary, the quote rows, the chart's time
    # frame key, the comments' e-mail option, the saved items' and related articles' source lines, ...)
    'moving_avarage_box': '%1$s\\n%2$s', 'technical_indicators_summary': 'Buy: %1$s  Neutral: %2$s  Sell: %3$s',
    'quote_change_format': '%1$s %2$s', 'quotes_prices_text_template': '%1$s %2$s', 'alerts_dialog_both': '%1$s / %2$s',
    'both_and': '%1$s / %2$s', 'saved_items_bullet_format': '%1$s • %2$s', 'related_articles_source': '%1$s | %2$s',
    'crypto_markets_last_updated': '%1$s | %2$s', 'common_percent_plus': '%1$s', 'instrument_info': '%1$s',
    'remote_config_hint': '%1$s', 'chart_timeframe_prefix': 'chart_timeframe_%1$s',
    'commentsOptionsDialog_email_text_v2': '%1$s%2$s%3$s %4$s',
}
# mmt keys (MetaDataHelper.getMmt/existMmt): the metadata's mmts are keyed by mmt_ID, the codes of analysis.container.Screen2
STRING_VALUES.update({n: str(c) for c, ns in {
    1: ['mmt_markets'], 2: ['mmt_news'], 3: ['mmt_calendar'], 4: ['mmt_analysis'], 6: ['mmt_portfolio'],
    7: ['mmt_earnings_calendar'], 8: ['mmt_buy'], 9: ['mmt_top_brokers', 'more_menu_top_brokers'], 11: ['mmt_webinars'],
    12: ['mmt_currency'], 16: ['mmt_saved_items'], 17: ['mmt_trending_stocks'],
    18: ['mmt_fed_rate_monitor', 'more_menu_fedratemonitor'], 20: ['mmt_stock_screener'],
    21: ['mmt_crypto_currency', 'cryptocurrency_title_mmt'], 24: ['mmt_ico_calendar'], 26: ['mmt_sentiments'],
    # the dividend calendar's screens (ScreenType DIVIDEND_CALENDAR_*) name mmt 29; no code names the IPO and holiday
    # calendars' codes, so they take free ones (the stub metadata's mmts list all three)
    29: ['mmt_dividend_calendar'], 22: ['mmt_ipo_calendar'], 23: ['mmt_holiday_calendar']}.items() for n in ns})
refs['string'].add('app_name')
STRING_VALUES['app_name'] = 'Markets'
strs = []
for n in sorted(refs['string']):
    v = STRING_VALUES.get(n, n)
    v = escape(v).replace("'", "\\'").replace('"', '\\"')
    if v.startswith('@') or v.startswith('?'):
        v = '\\' + v
    fmt = ' formatted="false"' if '%' in v and n not in STRING_VALUES else ''
    strs.append('    <string name="%s"%s>%s</string>\n' % (n, fmt, v))
write('values/strings.xml', values(strs))

ids = ['    <item type="id" name="%s"/>\n' % n for n in sorted(refs['id'])]
write('values/ids.xml', values(ids))


def color_of(n, night=False):
    l = n.lower()
    rules = [
        (('transparent',), '#00000000', '#00000000'),
        # the alert form's last value (CreateAlertFragment's price and volume, and the change when no colour comes) is text
        (('grey_979797',), '#979797', '#979797'),
        # the alert form's unpicked type tabs' texts (CreateAlertFragment), on the form's background
        (('grey_ccc',), '#616161', '#9E9E9E'),
        # the alert form's create button while no value is typed: a grey button, its label color_c9c9c9 at night
        (('buttons_ddd',), '#DDDDDD', '#424242'),
        (('c9c9c9',), '#C9C9C9', '#C9C9C9'),
        # a financial statement's chosen period toggle (FinancialsFragment.updateToggleColors) stands out from the other
        (('toggle_on_bg',), '#1565C0', '#64B5F6'),
        (('toggle_on_text',), '#FFFFFF', '#121212'),
        # a statement row's type word (FinancialsFragment.RowAdapter) kept readable on the night background
        (('column_type_color',), '#283593', '#9FA8DA'),
        # the sentiments sign the user didn't call (OverviewSentimentsFragment): grey, on its square by day and at night
        (('sentiments_inactive',), '#616161', '#9E9E9E'),
        (('red', 'down', 'negative', 'loss', 'sell', 'bearish', 'error', 'overvalued'), '#C62828', '#EF5350'),
        (('green', 'positive', 'gain', 'buy', 'bullish', 'success', 'undervalued'), '#2E7D32', '#66BB6A'),
        # the night palette swaps them: the code paints backgrounds "white" and text "black" in both modes
        (('white',), '#FFFFFF', '#121212'),
        (('black',), '#000000', '#EEEEEE'),
        (('divider', 'separator', 'border', 'stroke', 'line', 'grey', 'gray', 'disabled'), '#BDBDBD', '#424242'),
        (('orange', 'yellow', 'warning', 'gold', 'pro'), '#F9A825', '#FBC02D'),
        (('blue', 'link', 'accent', 'primary_color', 'selected', 'btn', 'button'), '#1565C0', '#64B5F6'),
        (('secondary', 'subtitle', 'hint', 'second'), '#616161', '#BDBDBD'),
        (('text', 'title', 'font', 'txt'), '#212121', '#EEEEEE'),
        (('background', 'bg', 'surface', 'card', 'window'), '#FFFFFF', '#121212'),
    ]
    for keys, day, dark in rules:
        if any(k in l for k in keys):
            return dark if night else day
    h = int(hashlib.md5(n.encode()).hexdigest()[:6], 16)
    palette = ['#455A64', '#5D4037', '#00838F', '#6A1B9A', '#AD1457', '#283593', '#00695C', '#EF6C00']
    return palette[h % len(palette)]


cols = ['    <color name="%s">%s</color>\n' % (n, color_of(n)) for n in sorted(refs['color'])]
write('values/colors.xml', values(cols))
ncols = ['    <color name="%s">%s</color>\n' % (n, color_of(n, True)) for n in sorted(refs['color'])
         if color_of(n, True) != color_of(n)]
write('values-night/colors.xml', values(ncols))


def dimen_of(n):
    if n == 'cellWidth':  # InstrumentHoldingFragment reads it as the pie's hole radius, a percent of the pie
        return '16dp'
    l = n.lower()
    if any(k in l for k in ('text', 'font', 'size_sp', 'textsize')):
        return '14sp'
    for keys, v in ((('stroke', 'divider', 'line', 'border', 'separator'), '1dp'), (('radius', 'corner'), '4dp'),
                    (('elevation',), '2dp'), (('height', 'width', 'size', 'icon', 'image'), '48dp')):
        if any(k in l for k in keys):
            return v
    return '8dp'


dims = ['    <dimen name="%s">%s</dimen>\n' % (n, dimen_of(n)) for n in sorted(refs['dimen'])]
write('values/dimens.xml', values(dims))

ints = {'instrument_intro_balloon_width': 280, 'layout_direction': 0, 'angle_picture': 45}
write('values/integers.xml', values(['    <integer name="%s">%d</integer>\n' % (n, ints.get(n, 1))
                                     for n in sorted(refs['integer'])]))
write('values/bools.xml', values(['    <bool name="%s">false</bool>\n' % n for n in sorted(refs['bool'])]))
arrays = {'leverages': ['1:1', '1:2', '1:5', '1:10', '1:20', '1:50', '1:100', '1:200', '1:400']}
write('values/arrays.xml', values(['    <string-array name="%s">\n%s    </string-array>\n' % (
    n, ''.join('        <item>%s</item>\n' % escape(i) for i in arrays.get(n, [n]))) for n in sorted(refs['array'])]))

# attrs and styleables
STYLEABLES = {
    'CustomEditText': [('custom_style', 'integer'), ('font_text', 'integer'), ('text', 'string'),
                       ('show_icon_if_rtl_active', 'boolean'), ('validation_message', 'string|reference'),
                       ('icon', None), ('hide_icon', 'boolean'), ('android:inputType', None), ('android:hint', None)],
    'CustomImageView': [('custom_style', 'integer')],
    'InvestingCustomButton': [('dictionary_text', 'string'), ('button_text', 'string'),
                              ('text_color_enabled', 'color'), ('text_color_disabled', 'color'),
                              ('background_color_enabled', 'color'), ('background_color_disabled', 'color'),
                              ('progress_bar_color', 'color')],
    'ProRangeMinMaxSeekBar': [('indicatortTextAppearance', 'reference')],
    'ExtendedToggleButton': [('dictionary_string', 'string'), ('iconColorEtb', 'color'), ('checked', 'boolean')],
    'TextViewExtended': [('dictionary_text', 'string'), ('dictionary_bullet', 'string'), ('text_key', 'string'),
                         ('show_rtl', 'boolean'), ('font_text', 'integer'), ('quotes', 'boolean')],
    'ExtendedImageView': [('roundedCorners', 'dimension')],
    'FlagImageView': [('borderColor', 'color'), ('borderWidth', 'dimension'), ('flagSymbol', 'string')],
    'Category': [('collapsed', 'boolean'), ('title', 'string')],
    'TextViewLite': [('bold', 'boolean'), ('font', None)],
    # the next three are read by index (com.quaterex.investing.Styleable): aapt orders an array by attribute id,
    # and the app's own attributes get their ids in the order they are first declared in this file
    'EditTextExtended': [('android:hint', None), ('text', 'string'), ('show_rtl', 'boolean'),
                         ('typeface_style', 'integer')],
    'LabelValueView': [('text_color', 'string'), ('text_typeface', 'string'), ('text_size', 'integer')],
    'DrawerCategory': [('category_background', 'reference'), ('category_title', 'reference'),
                       ('category_text_color', 'color'), ('category_icon', 'reference')],
}
attrs, declared = [], set()
pinned_attrs = set(names[v] for v in numbers if numbers[v] == 'attr')
for n in sorted(refs['attr'] - pinned_attrs):
    if 'attr/' + n not in libnames:
        attrs.append('    <attr name="%s" format="reference"/>\n' % n)
        declared.add(n)
for v in sorted(numbers):
    if numbers[v] == 'attr':
        attrs.append('    <attr name="%s" format="reference|string|color|dimension|boolean|integer|float"/>\n' % names[v])
for sty in sorted(refs['styleable']):
    if '_' in sty:
        continue
    items = []
    for a, fmt in STYLEABLES.get(sty, []):
        if a.startswith('android:') or 'attr/' + a in libnames or a in declared or not fmt:
            items.append('        <attr name="%s"/>\n' % a)
        else:
            items.append('        <attr name="%s" format="%s"/>\n' % (a, fmt))
            declared.add(a)
    attrs.append('    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (sty, ''.join(items)))
write('values/attrs.xml', values(attrs))

# styles and themes
STYLES = {
    'AppTheme': ('Theme.MaterialComponents.DayNight.DarkActionBar',
                 [('colorPrimary', '@color/app_primary'), ('colorPrimaryDark', '@color/app_primary_dark'),
                  ('colorAccent', '@color/app_accent'), ('android:windowBackground', '@color/app_window_background'),
                  ('vpiTabPageIndicatorStyle', '@style/vpi_tab_page_indicator')]),
    'AppTheme.NoActionBar': ('Theme.MaterialComponents.DayNight.NoActionBar', [('vpiTabPageIndicatorStyle', '@style/vpi_tab_page_indicator')]),
    # a pager indicator's tabs (TabView, and the row that holds them): apart from one another, the selected one marked
    # (underlined by appcompat's tab indicator, in the accent)
    'vpi_tab_page_indicator': (None, [('android:background', '@drawable/abc_tab_indicator_material'), ('android:backgroundTint', '@color/app_accent'), ('android:paddingLeft', '16dp'),
                                   ('android:paddingRight', '16dp'), ('android:paddingTop', '10dp'), ('android:paddingBottom', '10dp')]),
    'AlertDialogStyle': ('ThemeOverlay.MaterialComponents.Dialog.Alert', []),
    'RedPositiveButtonDialog': ('AlertDialogStyle', [('colorPrimary', '#C62828')]),
    'RemoteConfigDialog': ('Theme.MaterialComponents.DayNight.Dialog', []),
    'TalteTorDialogTheme': ('Theme.MaterialComponents.DayNight.Dialog', []),
    'WelcomeDialog': ('Theme.MaterialComponents.DayNight.Dialog', [('android:windowNoTitle', 'true')]),
    'FullScreenDialog': ('Theme.MaterialComponents.DayNight.NoActionBar', [('android:windowIsFloating', 'false')]),
    'FullScreenPopUp': ('Theme.MaterialComponents.DayNight.NoActionBar', [('android:windowIsFloating', 'false')]),
    'DatePicker': ('ThemeOverlay.MaterialComponents.Dialog', []),
    'YouTubeView': ('Theme.MaterialComponents.NoActionBar', []),
    'dialog_animation_fade': (None, [('android:windowEnterAnimation', '@anim/fade_in'),
                                     ('android:windowExitAnimation', '@anim/fade_out')]),
}
extra_colors = {'app_primary': '#1565C0', 'app_primary_dark': '#0D47A1', 'app_accent': '#F9A825',
                'app_window_background': '#FFFFFF'}
sts = []
for n in sorted(set(refs['style']) | set(STYLES)):
    if n in STYLES:
        parent, items = STYLES[n]
    else:
        parent, items = 'TextAppearance.AppCompat', [('android:textSize', '14sp')]
        if 'semibold' in n or 'medium' in n:
            items = items + [('android:textStyle', 'bold')]
    sts.append('    <style name="%s"%s>\n%s    </style>\n' % (
        n, ' parent="%s"' % parent if parent else '',
        ''.join('        <item name="%s">%s</item>\n' % kv for kv in items)))
write('values/styles.xml', values(sts))
with open(os.path.join(RES, 'values/colors.xml')) as f:
    c = f.read()
write('values/colors.xml', c.replace('</resources>', ''.join(
    '    <color name="%s">%s</color>\n' % kv for kv in sorted(extra_colors.items())) + '</resources>'))
write('values-night/themes_colors.xml', values(['    <color name="app_window_background">#121212</color>\n']))

# public.xml: each number keeps its value
TYPE_PINS = [('anim', 0x02, 'fade_in'), ('animator', 0x03, 'aapt_type_animator'), ('bool', 0x05, None),
             ('interpolator', 0x0c, 'aapt_type_interpolator'), ('array', 0x0e, 'leverages'),
             ('font', 0x09, 'roboto_regular'), ('mipmap', 0x10, 'ic_launcher'), ('plurals', 0x11, 'aapt_type_plurals'), ('raw', 0x12, 'aapt_type_raw')]
pub = []
for t, tt, n in TYPE_PINS:
    n = n or sorted(refs[t])[0]
    pub.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, n, tt))
write('animator/aapt_type_animator.xml', '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1"/>\n')
write('interpolator/aapt_type_interpolator.xml', '<?xml version="1.0" encoding="utf-8"?>\n<linearInterpolator xmlns:android="http://schemas.android.com/apk/res/android"/>\n')
write('raw/aapt_type_raw.txt', 'placeholder\n')
write('values/plurals.xml', values(['    <plurals name="aapt_type_plurals">\n        <item quantity="one">%d</item>\n        <item quantity="other">%d</item>\n    </plurals>\n']))
pub += ['    <public type="%s" name="%s" id="0x%08x"/>\n' % (numbers[v], names[v], v) for v in sorted(numbers)]
# d0 (below) takes a free id among the pinned drawables, so that adding it moves no other id
pub.append('    <public type="drawable" name="d0" id="0x7f0809ad"/>\n')
write('values/public.xml', values(pub))

# anims
ANIMS = {'slide_in_from_left': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromXDelta="-100%" android:toXDelta="0"/>\n',
         'slide_out_to_right': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromXDelta="0" android:toXDelta="100%"/>\n',
         'rotation_clockwise': '<rotate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="1000" android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%" android:pivotY="50%" android:repeatCount="infinite"/>\n',
         'fade_in': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="0" android:toAlpha="1"/>\n',
         'fade_out': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="1" android:toAlpha="0"/>\n'}
for n in sorted(set(refs['anim']) | set(ANIMS)):
    write('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + ANIMS.get(n, ANIMS['fade_in']))

# menus and xml
for n in sorted(refs['menu']):
    write('menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android"/>\n')
for n in sorted(refs['xml']):
    write('xml/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<chip xmlns:android="http://schemas.android.com/apk/res/android" android:text=""/>\n'
          if n.startswith('chip') else '<?xml version="1.0" encoding="utf-8"?>\n<PreferenceScreen/>\n')


# drawables: one small solid PNG each
def png(rgb, w=24, h=24):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def rgb_of(n):
    c = color_of(n)
    if c in ('#00000000', '#FFFFFF', '#000000', '#212121') or 'flag' in n or 'ic_' in n or 'icon' in n:
        h = int(hashlib.md5(n.encode()).hexdigest()[:6], 16)
        palette = [(0x15, 0x65, 0xC0), (0x2E, 0x7D, 0x32), (0xC6, 0x28, 0x28), (0xF9, 0xA8, 0x25),
                   (0x6A, 0x1B, 0x9A), (0x00, 0x83, 0x8F), (0x5D, 0x40, 0x37), (0x45, 0x5A, 0x64)]
        return palette[h % len(palette)]
    c = c.lstrip('#')[-6:]
    return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16))


# edition flags: app.edition.FlagResourceProvider looks up drawable "d<countryId>" by name for each app.edition2.Language
refs['drawable'] |= {'d' + c for c in re.findall(r'^\s+[A-Z_]+\("[^"]*", "[^"]*", "[^"]*", \d+, "[^"]*", (\d+),',
                                                files[SRC + '/app/edition2/Language.kt'], re.M)}
# ... and those of the stub's countries that no Language names: 0 (World: crypto coins, gold) and 72 (Euro Zone)
refs['drawable'] |= {'d0', 'd72'}
# the stub's countries (World, UK, USA, Germany, Japan, Euro Zone) get flags of distinct colours, and an article's saved
# and unsaved signs tell the two states apart, as do an event's bell on (amber, the stronger) and off (grey) on its bar
# (states drawables: their base colour); the sentiments block's squares under its bear and bull signs, grey to vote
# and blue with the results, light by day and dark at night (NIGHT_RGB), so that the signs the code tints in the down,
# up and inactive colours read on them
PICTURE_RGB = {'d0': (0x02, 0x88, 0xD1), 'd35': (0xAD, 0x14, 0x57), 'd72': (0x6A, 0x1B, 0x9A),
               'ic_quote_saved': (0xF9, 0xA8, 0x25), 'ic_quote_unsaved': (0x9E, 0x9E, 0x9E),
               'ic_bell_on_white_states': (0xF9, 0xA8, 0x25), 'ic_bell_off_white_states': (0x75, 0x75, 0x75),
               'bg_sentiments_vote': (0xE0, 0xE0, 0xE0), 'bg_sentiments_result': (0xBB, 0xDE, 0xFB)}
NIGHT_RGB = {'bg_sentiments_vote': (0x2C, 0x2C, 0x2C), 'bg_sentiments_result': (0x10, 0x2A, 0x43)}
upper = sorted(n for n in refs['drawable'] if n != n.lower())
write('values/drawables.xml', values(['    <drawable name="%s">#%02X%02X%02X</drawable>\n' % ((n,) + tuple(rgb_of(n))) for n in upper]))
def shape(rgb, ind):
    return ('%s<shape android:shape="rectangle">\n%s    <solid android:color="#%02X%02X%02X"/>\n'
            '%s    <size android:width="24dp" android:height="24dp"/>\n%s</shape>\n') % (ind, ind, *rgb, ind, ind)


def darker(rgb):
    return tuple(int(c * 0.6) for c in rgb)


# drawables Compose reads with vectorResource must be vector XML (it can't read a PNG): a solid square each. So is
# every drawable a Compose file names: the id often travels through parameters before it reaches vectorResource
# (PositionActions' styleId to ClickableText's arrowVisibility), and painterResource and views read vector XML too
VECTORS = set()
for p, src in files.items():
    if p.endswith('.kt') and 'import androidx.compose' in src:
        VECTORS.update(re.findall(r'(?<![\w.])(?:[\w.]*\.)?R\.drawable\.(\w+)', src))
# ... and every drawable that a Kotlin object of icon ids holds (`object Drawables { val add: Int = R.drawable.x }`):
# Compose reads them, also where the id travels on first (CurrencyIcons.defaultIcon through the view model to the
# sign-in header's vectorResource(id = flagIconRes), StarIconConstants through a local); a view reads vector XML too
VECTORS.update(d for p, src in files.items() if p.endswith('.kt')
               for o, body in re.findall(r'^object (\w+)\s*\{(.*?)^\}', src, re.M | re.S)
               for v, d in re.findall(r'val (\w+)(?:\s*:\s*Int)?\s*=\s*[\w.]*?R\.drawable\.(\w+)', body))
# icons of one row that the code tints alike (a comment's like and dislike, IconResources' likeIcon and dislikeIcon:
# both blue, or grey in the Compose rows, until voted), and the comment's menu (IconResources.more): a shape each that
# tells them apart (like, and the bull sentiment, points up; dislike and bear down; the menu is three dots), in a
# colour that reads on light and dark screens where the code doesn't tint it
SHAPES = {'ic_sentiments_bull': ((0x43, 0xA0, 0x47), 'M12,3L22,21H2z'),
          'ic_sentiments_bear': ((0xE5, 0x39, 0x35), 'M2,3H22L12,21z'),
          'ic_more': ((0x75, 0x75, 0x75), 'M12,5m-2.5,0a2.5,2.5 0 1,0 5,0a2.5,2.5 0 1,0 -5,0M12,12m-2.5,0a2.5,2.5 0 1,0 5,0'
                      'a2.5,2.5 0 1,0 -5,0M12,19m-2.5,0a2.5,2.5 0 1,0 5,0a2.5,2.5 0 1,0 -5,0'),
          # forward, and the comment box's send: an arrow to the right
          'ic_arrow_forward': (rgb_of('ic_arrow_forward'), 'M4,11h12l-5,-5 1.4,-1.4 7.4,7.4 -7.4,7.4 -1.4,-1.4 5,-5H4z'),
          # the small chart's expand sign (ChartCard), drawn on the chart's green (chartBackground): amber, which shows on
          # it and on light and dark pages (the Pro banner's)
          'ic_expand': ((0xF9, 0xA8, 0x25), 'M0,0h24v24h-24z')}
def xml_drawable(n, text):
    # an XML drawable, in place of the PNG of the same name that an earlier run may have written
    if os.path.exists(os.path.join(RES, 'drawable/%s.png' % n)):
        os.remove(os.path.join(RES, 'drawable/%s.png' % n))
    write('drawable/%s.xml' % n, text)
for n in sorted(refs['drawable']):
    if n in upper:
        continue
    if n in VECTORS:
        rgb, path = SHAPES.get(n, (rgb_of(n), 'M0,0h24v24h-24z'))
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<vector %s\n    android:width="24dp" android:height="24dp"'
              ' android:viewportWidth="24" android:viewportHeight="24">\n    <path android:fillColor="#%02X%02X%02X"'
              ' android:pathData="%s"/>\n</vector>\n' % ((ANDROID,) + tuple(rgb) + (path,)))
        continue
    if re.search(r'indicator_tab|tab_indicator', n):
        # the background TabPageIndicator gives its last tab, with the 60 dp room it keeps after the title: plain, as the
        # tab's title marks itself selected (a mark over the whole tab showed the room as a third tab, with no word)
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<color %s android:color="@android:color/transparent"/>\n' % ANDROID)
        continue
    if n.startswith('edit_text') and 'line' in n:
        # a text field's background (FeedbackFragment sets one on each field, red where a field is missing): a line
        # along its bottom, the field's text readable above it
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<layer-list %s>\n    <item android:gravity="bottom">\n'
              '        <shape android:shape="rectangle">\n            <size android:height="1dp"/>\n            <solid android:color="%s"/>\n'
              '        </shape>\n    </item>\n</layer-list>\n' % (ANDROID, '#E53935' if 'red' in n else '#9E9E9E'))
        continue
    if 'divider' in n:
        # a divider that the code draws between rows or sets on a list (TableDividerDecoration takes its intrinsic
        # height as the gap): a 1 dp line
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n'
              '    <size android:height="1dp"/>\n    <solid android:color="#%02X%02X%02X"/>\n</shape>\n' % ((ANDROID,) + tuple(rgb_of(n))))
        continue
    if n.startswith('create_alert_') and 'background' in n:
        # the alert form's type tabs (CreateAlertFragment): the picked one in the grey the code gives the price tab when it
        # is picked, the others (and the tab row, which takes an unpicked tab's background) plain under their grey texts
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n    <solid android:color="%s"/>\n</shape>\n'
                     % (ANDROID, '@color/buttons_grey_background_color' if n.endswith('_selected') else '@android:color/transparent'))
        continue
    if n in ('tab_selected', 'tab_unselected'):
        # the date range dialog's period tabs (DateRangeDialog): the picked one in the accent under the white text the code
        # gives it, the others plain under their own
        xml_drawable(n, '<?xml version="1.0" encoding="utf-8"?>\n<shape %s android:shape="rectangle">\n    <solid android:color="%s"/>\n</shape>\n'
                     % (ANDROID, '@color/accent' if n == 'tab_selected' else '@android:color/transparent'))
        continue
    if re.search(r'_states$|selector', n):
        # a control's states told apart: pressed darker, checked/selected in the accent, disabled grey
        base = PICTURE_RGB.get(n) or rgb_of(n)
        items = [('android:state_enabled="false"', (0xBD, 0xBD, 0xBD)), ('android:state_pressed="true"', darker(base)),
                 ('android:state_checked="true"', (0xF9, 0xA8, 0x25)), ('android:state_selected="true"', (0xF9, 0xA8, 0x25)),
                 ('', base)]
        write('drawable/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n%s</selector>\n' % (
            ANDROID, ''.join('    <item%s>\n%s    </item>\n' % (' ' + st if st else '', shape(c, '        ')) for st, c in items)))
        continue
    path = os.path.join(RES, 'drawable/%s.png' % n)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(png(PICTURE_RGB.get(n) or rgb_of(n)))
    if n in NIGHT_RGB:
        os.makedirs(os.path.join(RES, 'drawable-night'), exist_ok=True)
        with open(os.path.join(RES, 'drawable-night/%s.png' % n), 'wb') as f:
            f.write(png(NIGHT_RGB[n]))
# fonts the code names: copies of fonts this machine has (DejaVu), under the given names
FONT_FILES = {'bold': 'DejaVuSans-Bold.ttf', 'light': 'DejaVuSans-ExtraLight.ttf',
              'medium': 'DejaVuSansCondensed-Bold.ttf', 'regular': 'DejaVuSans.ttf'}
for n in sorted(refs['font']):
    src = '/usr/share/fonts/truetype/dejavu/' + next((f for k, f in FONT_FILES.items() if n.endswith(k)), 'DejaVuSans.ttf')
    os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
    with open(src, 'rb') as fi, open(os.path.join(RES, 'font/%s.ttf' % n), 'wb') as fo:
        fo.write(fi.read())
os.makedirs(os.path.join(RES, 'mipmap'), exist_ok=True)
with open(os.path.join(RES, 'mipmap/ic_launcher.png'), 'wb') as f:
    f.write(png((0x15, 0x65, 0xC0), 48, 48))

# widget and file-provider xml named by the manifest
write('xml/file_paths.xml', '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n    <cache-path name="cache" path="."/>\n    <files-path name="files" path="."/>\n    <external-cache-path name="external_cache" path="."/>\n    <external-files-path name="external_files" path="."/>\n</paths>\n')
for w in ('widget_news_info', 'widget_watchlist_info', 'widget_portfolio_info'):
    write('xml/%s.xml' % w, '<?xml version="1.0" encoding="utf-8"?>\n<appwidget-provider xmlns:android="http://schemas.android.com/apk/res/android"\n    android:minWidth="250dp" android:minHeight="110dp" android:updatePeriodMillis="1800000"\n    android:initialLayout="@layout/widget_placeholder" android:resizeMode="horizontal|vertical" android:widgetCategory="home_screen"/>\n')
layouts.setdefault('widget_placeholder', {'root': 'FrameLayout', 'children': [], 'databinding': False, 'merge': False})

# layouts
NO_CHILDREN = ('ListView', 'GridView', 'Spinner', 'ExpandableListView', 'com.google.android.material.tabs.TabLayout',
               'androidx.recyclerview.widget.RecyclerView', 'TextView', 'ImageView', 'Button', 'EditText', 'View',
               'ProgressBar', 'SeekBar', 'CheckBox', 'Switch', 'RadioButton', 'WebView', 'ImageButton')
ONE_CHILD = ('ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView')
BUTTONS = ('Button', 'com.google.android.material.button.MaterialButton', 'androidx.appcompat.widget.AppCompatButton')


HELPERS = ('Group', 'Guideline', 'Barrier', 'Placeholder', 'Layer', 'Flow')
CONTAINERS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'FrameLayout', 'FragmentContainerView', 'WebView', 'ListView',
              'NestedScrollView', 'ScrollView', 'SwipeRefreshLayout', 'ComposeView', 'LinearLayout', 'ConstraintLayout',
              'RelativeLayout', 'CoordinatorLayout', 'TabLayout', 'AppBarLayout', 'CardView', 'MaterialCardView',
              'LinearLayoutCompat', 'GridView', 'TableLayout')


# views whose background the code recolours (`findViewById<T>(R.id.x).apply { background.setColorFilter(..) }` in
# PurchaseFragment2): a plain background to recolour
recoloured = set(m.group(1) for s in files.values() for m in re.finditer(
    r'findViewById(?:<[\w.]+>)?\(\s*R\.id\.(\w+)\s*\)\.apply\s*\{\s*background\.', s))


def view_xml(tag, nm, inc, btag, ind, mode=None, prev=None):
    """One child; mode 'constraint' or 'relative' places it below the previous one."""
    place = []
    if mode == 'constraint':
        place = ['app:layout_constraintStart_toStartOf="parent"',
                 'app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"']
    elif mode == 'relative' and prev:
        place = ['android:layout_below="@id/%s"' % prev]
    if inc:
        lname = binding_layout.get(inc)
        if isinstance(lname, int):
            lname = names.get(lname)
        if lname:
            return '%s<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"%s/>\n' % (
                ind, lname, nm, ''.join(' ' + x for x in place))
    a = []
    if nm:
        a.append('android:id="@+id/%s"' % nm)
    if btag:
        a.append('android:tag="%s"' % btag)
    short = tag.rsplit('.', 1)[-1]
    # a plain View measures to all the room it is offered under wrap_content: a small fixed size instead
    fit = '1dp' if tag == 'View' else 'wrap_content'
    width = 'match_parent' if short in CONTAINERS or short.endswith('ToolbarView') else fit
    if tag == 'View' and nm in listened:
        # a control the code listens to: as tall as a finger, across its row (a check box square), in a placeholder
        # that tells its states apart (selected: checked)
        fit, width = '48dp', '48dp' if re.search('check|clear', nm.lower()) else 'match_parent'
        if nm in BUTTON_WORDS:
            tag = 'Button'  # a button with no word of its own: its word on it
        else:
            a.append('android:background="@drawable/broker_checkbox_selector"')
    a += ['android:layout_width="%s"' % width,
          'android:layout_height="%s"' % ('match_parent' if holds_screens(nm, short) else fit)]
    if short.endswith(('TextView', 'TextViewExtended', 'TextViewLite')):
        a.append('android:layout_marginEnd="8dp"')  # texts of one row keep apart
    if nm in BUTTON_WORDS:
        a.append('android:text=%s' % quoteattr(BUTTON_WORDS[nm]))
        if tag not in BUTTONS:  # a text the code listens to: as tall as a finger
            a += ['android:minHeight="48dp"', 'android:gravity="center_vertical"']
    if short.endswith(('EditText', 'EditTextExtended')) and width == 'wrap_content':
        a[a.index('android:layout_width="wrap_content"')] = 'android:layout_width="match_parent"'  # a field takes its line
    if tag == 'FrameLayout' and nm in rows_down and nm in group_only:
        tag = 'LinearLayout'
    if tag == 'LinearLayout' and nm in rows_down:
        a.append('android:orientation="vertical"')
    if tag in BUTTONS and nm not in BUTTON_WORDS:
        a.append('android:text=%s' % quoteattr(humanize(nm or 'ok')))
    if tag == 'LinearLayout' and nm in rows_across and not inc:
        return '%s<HorizontalScrollView android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n%s    <%s %s/>\n%s</HorizontalScrollView>\n' % (
            ind, ''.join(' ' + x for x in place), ind, tag, ' '.join(a), ind)
    if nm in behaviours:
        a.append('xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_behavior=%s' % quoteattr(behaviours[nm]))
    if nm in recoloured:
        a.append('android:background="@android:color/darker_gray"')
        if nm in BUTTON_WORDS:  # its word reads dark on the light fills the code gives it
            a.append('android:textColor="@android:color/black"')
    if short == 'RecyclerView':  # a list whose code sets no layout manager still lays out its rows
        a.append(('' if nm in behaviours else 'xmlns:app="http://schemas.android.com/apk/res-auto" ') + 'app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if short not in HELPERS:
        a += place
    return '%s<%s %s/>\n' % (ind, tag, ' '.join(a))


# a button's label that the code never sets: a word on the button (the feedback forms' Submit, the stock screener's
# execute button, the webinar's send by e-mail, the ad-free plans' buy buttons)
BUTTON_WORDS = {'submitBtn': 'Submit', 'executeScreenButton': 'Show Results', 'send_via_email_btn': 'Send via Email',
                'purchase_layout_button': 'Buy'}
LEAF = ('TextView', 'ImageView', 'Button', 'EditText', 'TextViewExtended', 'EditTextExtended', 'ProgressBar', 'Chip',
        'SwitchCompat', 'CheckBox', 'View', 'ImageButton', 'Switch', 'RadioButton', 'SeekBar', 'WebView')
LEAF_ENDINGS = ('TextView', 'ImageView', 'Button', 'EditText', 'Extended', 'ProgressBar', 'Switch', 'CheckBox', 'SeekBar')


# CustomSlidingDrawer reads its handle and content children by attribute (AttrIds.attrIdSet63: 4 handle, 3 content;
# 0 whether a finger's tap on the handle opens and closes it, as a click on the handle does: off unless set),
# and the fragment that inflates the layout finds views in each and its quotes list fragment by tag:
# layout -> (drawer id, handle children, content children, (fragment tag, fragment class))
SLIDING = {'fragment_drawer': ('drawer', ['arrow', 'connect_title'], ['title'],
                               ('RecentQuotesListFragment', 'com.quaterex.investing.ui.fragments.datafragments.RecentQuotesListFragment'))}


def sliding_xml(kids, drawer, handle, content, fragment):
    by = {k[1]: k for k in kids}
    return ('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="match_parent"'
            ' xmlns:app="http://schemas.android.com/apk/res-auto" app:%s="@+id/drawer_handle" app:%s="@+id/drawer_content" app:%s="true">\n'
            '        <FrameLayout android:id="@+id/drawer_handle" android:layout_width="match_parent" android:layout_height="wrap_content">\n'
            '%s        </FrameLayout>\n'
            '        <LinearLayout android:id="@+id/drawer_content" android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n'
            '%s            <androidx.fragment.app.FragmentContainerView android:id="@+id/recent_quotes_list" android:tag="%s" android:name="%s" android:layout_width="match_parent" android:layout_height="match_parent"/>\n'
            '        </LinearLayout>\n    </%s>\n') % (
        by[drawer][0], drawer, names[AttrIds63[4]], names[AttrIds63[3]], names[AttrIds63[0]],
        ''.join(view_xml(*by[k], '            ') for k in handle), ''.join(view_xml(*by[k], '            ') for k in content),
        fragment[0], fragment[1], by[drawer][0])


# screens whose views stack in a column: (the view that takes the height left, the views inside it (the first fills
# it), the views below it, in order). The main screen: the tab's screen above the tab buttons, the drawer over it.
COLUMNS = {'main_activity_layout': ('fragmentContainerWrapper', ['tabContainer', 'bottomDrawer'],
                                    ['footerBannerContainer', 'llBottomNavigation', 'toolbarWrapper'])}


def column_xml(kids, inner, fill, fill_kids, below):
    by = {k[1]: k for k in kids}

    def one(n, ind, height='wrap_content'):
        k = by[n]
        x = view_xml('FrameLayout' if n in inner else k[0], n, None, k[3], ind).replace(
            'android:layout_height="wrap_content"', 'android:layout_height="%s"' % height, 1)
        if n not in inner:
            return x
        return x.replace('/>\n', '>\n', 1) + ''.join(view_xml(*c, ind + '    ') for c in inner[n]) + ind + '</FrameLayout>\n'
    return ('    <LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">\n'
            '        <FrameLayout android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1">\n'
            '%s        </FrameLayout>\n%s    </LinearLayout>\n') % (
        fill, one(fill_kids[0], '            ', 'match_parent') + ''.join(one(n, '            ') for n in fill_kids[1:]),
        ''.join(one(n, '        ') for n in below))


# views that code finds inside each of a layout's rows (through fields of a holder object that res-gen doesn't
# follow): layout -> [(pattern of the row ids, the row's tag, its children)]
MENU_ROW = [('ImageView', 'menu_item_icon'), ('com.quaterex.investing.textview.TextViewExtended', 'menu_item_title'),
            ('com.quaterex.investing.textview.TextViewExtended', 'menu_item_notification_count'), ('ImageView', 'premium_icon')]
ROWS = {'menu_fragment': [(r'_menu_container\d?$|_items?_container\d$|^sentiment_container\d$|^trending_stocks_container$|'
                           r'^stock_screener_container$|^help_center_container$|^evtato_menu_conainer\d$', 'androidx.constraintlayout.widget.ConstraintLayout',
                           MENU_ROW + [('com.quaterex.investing.textview.TextViewExtended', 'menu_remove_ads_title')]),
                          (r'^investing_pro_promo$|^more_menu_items_side_menu_share_and_help$|^more_menu_legal_settings$',
                           'LinearLayout', [('com.quaterex.investing.textview.TextViewExtended', 'menu_item_section_title')])]}


# rows that the code shows once it fills them (`menuItems.calendars.setVisibility(View.VISIBLE)`, also through a local
# that holds one of several rows: `sentimentsBoundView = menuItems.mySentimentsSecondary`), and rows whose title it
# never fills, start hidden: a row it doesn't fill (the AI row, the secondary saved items and sentiments rows, the
# screener's, ...) stays out of sight
def shown_rows(p, holder):
    s_ = re.sub(r'//[^\n]*', '', files[p])
    def through(call):  # the holder's fields that a call reaches, directly or through a local
        fields = set(re.findall(r'\(?\b%s\.(\w+)\)?\.%s' % (holder, call), s_))
        for local in set(re.findall(r'\b(\w+)\.%s' % call, s_)):
            fields |= set(re.findall(r'\b%s\s*=\s*%s\.(\w+)\s*;' % (local, holder), s_))
        return fields
    filled = through(r'findViewById\(\s*R\.id\.menu_item_title\s*\)')
    hidden = through(r'setVisibility\(\s*View\.VISIBLE\s*\)') | set(f for f in held_in_file[p] if f not in filled)
    return {n for f in hidden for n in held_in_file[p].get(f, ())}
ROWS_SHOWN = {'menu_fragment': shown_rows(SRC + '/app/drawer/MoreMenuFragment.java', 'menuItems')}
# the scrolling view that the code shows as a screen's content (MoreMenuFragment.setLoadingVisible: scroll_view or the
# progress bar) holds the screen's rows, below the toolbar
SCROLLS = {'menu_fragment': 'scroll_view'}
# app bars that scroll away as the page below them is scrolled up: the instrument page's, whose header shows the price
# block once the bar has gone (InstrumentAppBarBehaviour reports it, InstrumentFragment shows instrumentValue)
SCROLLS_AWAY = {'instrument_fragment_layout'}
# views that hold others, where the code shows it but names no look-up through them (outer, the views it holds; '*':
# all the layout's other views): the instrument overview pulls its refresh layout and scrolls its scroll view
# (InstrumentOverviewFragment), which hold the column of blocks (instrument_overview_layout); the history tab's page
# scrolls in the scroll view that HistoricalDataFragment locks while its table is touched; the financials tab's summary,
# statements and ad scroll in the scroll view StatementFragment shows in place of its progress bar; the calendar's empty
# view, which CalendarFragment shows only when a day has no events, holds its text
# the feedback forms' three layouts (FeedbackFragment's topics)
FEEDBACK_FORMS = ('feedback_ask_a_question_layout', 'feedback_report_a_problem_layout', 'feedback_give_a_suggestion_layout')
NESTS = {'instrument_overview_fragment3': [('swipeRefreshLayout', ['instrument_overview_scrollview']),
                                          ('instrument_overview_scrollview', ['instrument_overview_layout'])],
         'fragment_historical_data': [('scrollViewLockable', '*')],
         'statement_fragment': [('scroll_view', ['income_container', 'balance_container', 'cash_flow_container', 'description', 'ad_container'])],
         'recycler_view': [('empty_view', ['empty_image_view', 'empty_text_view'])],
         # the economic event's page scrolls (EconomicEventFragment watches scroll_parent for its bottom ad) below its
         # spinner: the event, its latest release, its details, its history chart and table, then related news and the ad
         'economic_event_fragment_layout': [('scroll_parent', ['event_title', 'arrow', 'actualCell', 'forecastCell', 'previousCell',
                                                               'headerPercentageTable', 'headerMiddleSeparator', 'headerLeftSeparator',
                                                               'headerRightSeparator', 'importance', 'importance_bulls', 'currency',
                                                               'currency_value', 'country', 'countryFlag', 'countryValue', 'release_date',
                                                               'release_date_value', 'source_of_report', 'source_of_report_value',
                                                               'event_description', 'trade_now_event_history', 'event_history_title',
                                                               'event_history_chart', 'event_history_table_recycler', 'analysisFragment',
                                                               'newsFragment', 'event_bottom_ad_layout'])],
         # the calendar filters' country rows (BasePreferenceFiltersFragment listens to each) hold their names, the
         # default countries' list and the check mark of the chosen one
         'preference_filters_fragment': [('first_row', ['first_text', 'first_icon']),
                                         ('second_row', ['second_title_text', 'second_subtitle_text', 'second_icon']),
                                         ('third_row', ['third_text', 'third_subtitle_text', 'third_icon'])],
         # the IPO and dividend calendars' empty view, which their fragments hide once rows come, holds its image and text
         'earnings_calendar_screen_layout': [('errorViewContainer', ['errorImage', 'errorMsg'])],
         'calendar_fragment': [('calendar_empty_state', ['no_results_img', 'empty_state_text'])],
         # the alerts feed's empty view (AlertsFeedFragmentBinding.noDataView), shown to a guest or for an empty feed and
         # hidden once alerts come, holds its image, text and sign-in button
         'alerts_feed_fragment': [('loading_layout', ['empty_image', 'empty_text', 'error_text'])],
         # the symbol search's counter bar (VeltaLiaFragmentBinding.addedSymbolCounter), shown only when symbols are
         # picked for a watchlist, holds the added count and the text that closes the search
         'instrument_search_fragment': [('searchBar', ['searchEmptyView', 'searchStatusText'])],
         # the converter's box that opens the currency chooser holds the currency's flag, label and sign
         'currency_fragment': [('topCurrencyConvertBox', ['topCurrencyFlag', 'topCurrencyLabel', 'topCurrencySign']),
                               ('bottomCurrencyConvertBox', ['bottomCurrencyFlag', 'bottomCurrencyLabel', 'bottomCurrencySign'])],
         # the alert form: the create button holds its label and spinner, the value box its field and clear sign, the type
         # box its text and arrow, each option's row its check box; the form scrolls in the view shown once it has loaded
         # the type tabs hold their texts and sit in the tab row with the more button (CreateAlertFragment gives them the
         # row's weights); the form reads down from the instrument to the create button (IN_ORDER)
         'create_alert_layout': [('create_button', ['create_text', 'button_spinner']), ('value_layout', ['alert_value', 'clear_text']),
                                 ('alert_type', ['alert_type_text', 'arrow_image']),
                                 ('email_alert_layout', ['email_alert_checkbox']), ('recurring_alert_layout', ['recurring_alert_checkbox']),
                                 ('reminder_alert_layout', ['reminder_alert_checkbox']),
                                 ('price_button', ['price_text']), ('percentage_button', ['percentage_text']), ('volume_button', ['volume_text']),
                                 ('categories_table', ['price_button', 'percentage_button', 'volume_button', 'more_button']),
                                 ('scroll_view', ['instrument_name', 'categories_table', 'alert_type', 'last_value', 'last_value_text',
                                                  'value_layout', 'recurring_alert_layout', 'reminder_alert_layout',
                                                  'email_alert_layout', 'create_button', 'title_TV'])],
         # a comment's like, dislike and replies buttons hold their icons, counts and texts
         'comment_item': [('clLikeCommentContainer', ['ivLikes', 'tvCountLikes']), ('clDisLikeCommentContainer', ['ivDislikes', 'tvCountDisLikes']),
                          ('clRepliesContainer', ['repliesInclude'])],
         # the feedback forms' submit button holds its label and the spinner that shows while the form is sent; the upload
         # button (which FeedbackFragment listens to) its icon, label, spinner and delete sign
         **{l: [('submitLayout', ['submitBtn', 'submitSpinner']),
                # the suggestion form's two topics (FeedbackFragment shows one of them as its first spinner is set)
                ('feature_suggestion', ['feedback_title2', 'feedback_spinner2']),
                ('data_request', ['feedback_title3', 'feedback_spinner3', 'instrument_name_title', 'instrument_name',
                                  'symbol_isin_ticker_title', 'symbol_isin_ticker', 'exchange', 'other_reference']),
                ('upload_file', ['upload_file_image', 'upload_file_title', 'upload_file_spinner', 'upload_file_delete_icn'])]
            for l in FEEDBACK_FORMS},
         # the instrument page's header: the siblings chip (which opens the siblings picker) holds the name, exchange, flag
         # and arrow; the price block that InstrumentFragment shows once the app bar collapses holds the symbol, price
         # and change
         'layout_7f0d024e': [('navBarSiblingsRoot', ['instrumentName', 'instrumentExchangeName', 'instrumentExchangeFlag', 'siblingsArrow']),
                             ('instrumentValue', ['instrumentSymbol', 'symbolValue', 'symbolChangePercent'])],
         # the widget row's pre-market price, change and icon sit in the container WidgetListFactory shows or hides
         **{l: [('watchlist_widget_premarket_container', ['watchlist_widget_premarket_icon', 'watchlist_widget_premarket_price',
                                                          'watchlist_widget_premarket_change'])]
            for l in ('watchlist_widget_item_no_push', 'watchlist_widget_item_no_push_offline', 'watchlist_widget_item_push',
                      'watchlist_widget_item_push_offline')},
         # the recent-quotes drawer's import button (DrawerCategory.setOnImportListener) holds its label
         'drawer_category_component': [('importBtnPanel', ['importText'])],
         # the stock screener's criteria rows (CriteriaViewHolder): the row holds the box that a tap opens a criterion's
         # choices from (clickView), with its flag, value and signs, beside the criterion's name; a choice's row
         # (custom_criteria_card) and a row of the criteria search (criteria_item) hold their flag, name and count in it;
         # the category header, which the code shows only for a header row, holds its title; the footer (the screener's last
         # row) its add button with its label
         **{l: [('row', row), ('value_layout', box + ['value', 'subtitle', 'icon', 'arrow', 'close']), ('header', ['header_title']),
                ('footer', ['button']), ('button', ['ssc__footer__text'])]
            for l, row, box in (('stock_screener_criteria_listitem', ['title', 'value_layout'], ['flag']),
                                ('custom_criteria_card', ['value_layout'], ['flag', 'title']), ('criteria_item', ['value_layout'], ['flag', 'title']))}}
# image views that the code tints or listens to and gives no picture: the layout gives them the icon that the Compose
# comment rows show for the same action (app.resources.icons.IconResources' likeIcon, dislikeIcon and more), and a
# reported comment's warning sign (CommentsAdapter tints it red and shows it) an info sign; the
# instrument header's siblings arrow (shown when the listing has siblings) a down arrow; the unlock button's leading
# icon the one the Compose unlock buttons (paywall2.ProUnlockButton) show, and its trailing arrow a right arrow
SOURCES = {'comment_item': {'ivLikes': 'ic_sentiments_bull', 'ivDislikes': 'ic_sentiments_bear', 'ivOverflow': 'ic_more', 'ivDisclaimer': 'ic_info'},
           'layout_7f0d024e': {'siblingsArrow': 'ic_arrow_down'},
           'unlock_premium_button_orange': {'icon_image': 'pro_unlock_leading_icon', 'arrow_image': 'ic_arrow_right'}}
# the comment box's send button (BaseCommentsFragment.CommentInputHolder.clearButton, which CommentsFragment,
# CommentsFragment3 and RepliesFragment listen to for posting): a forward arrow, in a target a finger reaches, at the end
# of the box's row after the field; the box's spinner shows only while a comment is sent (showProgress)
SOURCES.update({l: {'view_7f0a09a3': 'ic_arrow_forward'} for l in ('fragment_comments_list_v2', 'fragment_replies', 'layout_7f0d0075')})
TARGETS = {l: {box: {'android:orientation': 'horizontal'}, 'view_7f0a00c3': {'android:layout_width': '0dp', 'android:layout_weight': '1'},
               'view_7f0a00c4': {'android:visibility': 'gone'},
               'view_7f0a09a3': {'android:padding': '12dp', 'android:layout_gravity': 'center_vertical'}}
           for l, box in (('fragment_comments_list_v2', 'input_holder'), ('fragment_replies', 'input_holder'), ('layout_7f0d0075', 'comments_input'))}
# a label before a view, of a term the code has (TextViewExtended's dictionary_text): a field takes the row's width left
# beside its clear sign (the alert form's value, whose hint the code sets only once a type is picked); a check box's
# label takes the row's width before the box (the alert form's options, which the code only shows, hides and selects)
LABELS = {'create_alert_layout': {'alert_value': '@string/value', 'email_alert_checkbox': '@string/sign_in_screen_email_hint_text',
                                  'recurring_alert_checkbox': 'recurring_alert', 'reminder_alert_checkbox': 'reminder_alert'}}
# attributes that a view takes beside what its look-up gives: the texts that the alert form opens with, before a type
# is tapped (CreateAlertFragment sets them on a tap; price is the type it starts on, and `create_alert` the term
# AddEconomicAlertFragment puts on its create button where an edit says `save_changes`); its type tabs share the tab
# row (the code sets their weights only for the earnings layout) as tall as a finger, the more button shows when the
# code shows it, the create button is a 48 dp bar in the colour the code gives it while no value is typed, and the clear
# sign and the check boxes, one below another at the rows' end, stand apart
TARGETS['create_alert_layout'] = {
    **{n: {'android:layout_margin': '4dp'} for n in ('clear_text', 'email_alert_checkbox', 'recurring_alert_checkbox', 'reminder_alert_checkbox')},
    **{n: {'android:layout_width': '0dp', 'android:layout_weight': '1', 'android:layout_height': '48dp', 'android:gravity': 'center'}
       for n in ('price_button', 'percentage_button', 'volume_button')},
    'more_button': {'android:visibility': 'gone'},
    'categories_table': {'android:orientation': 'horizontal'},
    'price_text': {'app:dictionary_text': '@string/price'}, 'percentage_text': {'app:dictionary_text': '@string/percentage_change'},
    'alert_type_text': {'app:dictionary_text': '@string/price_alert'}, 'last_value': {'app:dictionary_text': '@string/last_price'},
    'create_text': {'app:dictionary_text': '@string/create_alert'},
    'create_button': {'android:layout_height': '48dp', 'android:gravity': 'center', 'android:background': '@color/buttons_ddd_background_color'}}
# a button's label that the code sets only in some cases (DynamicLayoverUnlockButton.setText, which the fair value card
# calls only for one carousel variant): the term the Compose unlock buttons show (alritec.ProStrings.unlockPro)
TARGETS['unlock_premium_button_orange'] = {'title_text': {'app:dictionary_text': '@string/bribevo_unlock_pro'}}
# the overview table's rows: OverviewTableAdapter.bindRow shows a row's stars only for a rated value and never hides
# them, so they start hidden
TARGETS['overview_table_row'] = {'stars': {'android:visibility': 'gone'}}
TARGETS['overview_table_dual_row'] = {n: {'android:visibility': 'gone'} for n in ('stars', 'second_stars')}
# the instrument page's header, in the bar's title slot: its texts keep to one line each, and the name and exchange
# share what they must give way (shrinking, ended by an ellipsis) to the flag and the siblings arrow, which keep their size
TARGETS['layout_7f0d024e'] = {n: {'android:maxLines': '1', 'android:ellipsize': 'end'} for n in ('instrumentSymbol', 'symbolValue', 'symbolChangePercent')}
TARGETS['layout_7f0d024e'].update({n: {'android:layout_weight': '1', 'android:maxLines': '1', 'android:ellipsize': 'end'}
                                   for n in ('instrumentName', 'instrumentExchangeName')})
# the price block starts hidden, as InstrumentFragment keeps it while the app bar (whose info view shows the price) is open
TARGETS['layout_7f0d024e']['instrumentValue'] = {'android:visibility': 'gone'}
# the recent-quotes drawer: its handle (which CustomSlidingDrawer takes touches on, centred on the drawer_handle picture's
# width) shows that picture in a finger's target at the middle of the handle, and the open drawer's content covers the
# screen below it in the window's background (the page showed through its rows)
SOURCES['fragment_drawer'] = {'arrow': 'drawer_handle'}
TARGETS['fragment_drawer'] = {'arrow': {'android:layout_gravity': 'center_horizontal', 'android:padding': '12dp'},
                              'drawer_content': {'android:background': '?android:attr/windowBackground'}}
# the feedback topics (FeedbackPreviewFragment listens to each picture): a picture each in a row a finger reaches, below
# its topic's name (ABOVE: the term the code gives it as its description)
SOURCES['preview_feedback_screen'] = {'firstImage': 'more_menu_help_center', 'secondImage': 'ic_actionbar_info', 'thirdImage': 'ic_add_comment'}
TARGETS['preview_feedback_screen'] = {n: {'android:layout_width': 'match_parent', 'android:padding': '12dp', 'android:scaleType': 'fitStart'}
                                      for n in ('firstImage', 'secondImage', 'thirdImage')}
ABOVE = {'preview_feedback_screen': {'firstImage': '@string/store_feedback_ask_a_question', 'secondImage': '@string/store_feedback_report_a_problem',
                                     'thirdImage': '@string/store_feedback_give_a_suggestion'}}
# the feedback forms' upload button: its icon and the label the form opens with (resetForm sets the same term); its
# spinner shows only while a file uploads, and its delete sign once one is uploaded; the field titles that the code only
# marks as required (FeedbackFragment.addAsterisk) name their fields, in a word each as the Submit button's
FORM_WORDS = {'reporter_email_title': 'Email', 'request_description_title': 'Description', 'enter_question_title': 'Your Question',
              'instrument_name_title': 'Instrument Name', 'symbol_isin_ticker_title': 'Symbol / ISIN / Ticker'}
for l in FEEDBACK_FORMS:
    SOURCES[l] = {'upload_file_image': 'ic_add', 'upload_file_delete_icn': 'ic_close'}
    TARGETS[l] = {'upload_file_title': {'app:dictionary_text': '@string/upload_a_file'},
                  **{n: {'android:visibility': 'gone'} for n in ('upload_file_spinner', 'upload_file_delete_icn')},
                  **{n: {'android:text': w} for n, w in FORM_WORDS.items()}}
# a reported comment's warning (CommentsAdapter shows it beside its sign and never sets its text): the word the comments'
# Compose rows show (comments/overview2/CommentsStrings.reported)
TARGETS['comment_item'] = {'tvReported': {'app:dictionary_text': 'reported'}}
# the suggestion form's topic boxes show as its first spinner picks one (the other forms don't use them); the other forms
# have no question field (FeedbackFragment reads it for a question only)
for l in FEEDBACK_FORMS:
    TARGETS[l].update({n: {'android:visibility': 'gone', 'android:orientation': 'vertical'} for n in ('feature_suggestion', 'data_request')})
    if l != 'feedback_ask_a_question_layout':
        TARGETS[l].update({n: {'android:visibility': 'gone'} for n in ('enter_question_title', 'enter_question')})
# the event's history chart: a band across the page (a chart measures to no height of its own in a scrolling column)
TARGETS['economic_event_fragment_layout'] = {'event_history_chart': {'android:layout_width': 'match_parent', 'android:layout_height': '200dp'}}
# its history table's show-more row (EconomicEventFragment listens to the row and sets no text): the term the app's other
# show-more rows show (BrokersItemFragment, CalendarOverviewFragment), as tall as a finger
TARGETS['show_more_view_layout'] = {'show_more': {'app:dictionary_text': '@string/show_more', 'android:padding': '12dp'}}
# the IPO card: a line each for the company, the two prices (each after its label) and the exchange
TARGETS['card_ipo_event'] = {n: {'app:layout_wrapBefore': 'true'} for n in ('company_name_view', 'ipo_title_one', 'ipo_title_two', 'ipo_value_three')}
# a button that the code listens to and gives no word: the alerts feed's sign-in button for a guest (showNotLoggedIn),
# with a term's word, as tall as a finger; the feed's empty view reads down
TARGETS['alerts_feed_fragment'] = {'loading_layout': {'android:orientation': 'vertical'},
                                   'error_text': {'app:dictionary_text': '@string/login', 'android:padding': '12dp'}}
TARGETS['action_bar_title'] = {'pageTitle': {'android:layout_gravity': 'center_vertical'}}
TARGETS['multi_select_actionbar'] = {'title': {'android:layout_gravity': 'center_vertical'}}
TARGETS['app_chooser_layout'] = {'app_name_string': {'android:layout_gravity': 'center_vertical'},
                                 'app_icon': {'android:layout_width': '48dp', 'android:layout_height': '48dp', 'android:padding': '8dp'}}
TARGETS['dialog_alarm_created'] = {'closeButton': {'app:dictionary_text': '@string/got_it', 'android:padding': '12dp'}}
# the calendar filters' chosen row shows a check mark, and so do a chosen country's and importance's rows (the code only
# shows and hides their imageView)
SOURCES['preference_filters_fragment'] = {n: 'ic_smallcheck' for n in ('first_icon', 'second_icon', 'third_icon')}
SOURCES.update({l: {'imageView': 'ic_smallcheck'} for l in ('filter_item', 'filter_importance_item')})
IN_ORDER = {'create_alert_layout', 'stock_screener_criteria_listitem', 'custom_criteria_card', 'criteria_item',
            'economic_event_fragment_layout', 'preference_filters_fragment', *FEEDBACK_FORMS}
# (the criteria rows' category header shows only where the code shows it, on a header row; a choice's row and a row of
# the criteria search show none of the screener's arrow and remove signs, and a choice's row marks the picked one with
# a check, as the criteria search's rows do)
TARGETS.update({l: {n: {'android:visibility': 'gone'} for n in ['header'] + (['arrow', 'close'] if l != 'stock_screener_criteria_listitem' else [])}
                for l in ('stock_screener_criteria_listitem', 'custom_criteria_card', 'criteria_item')})
SOURCES['custom_criteria_card'] = {'icon': 'ic_smallcheck'}
# the instrument pages' controls: the history tab's period button (HistoricalDataFragment opens the date range from it)
# holds the period and range it shows, and its download sign (which shares the rows as a file) is the share icon in a
# finger's target; the date range dialog's period tabs say their periods (the terms the tab's period text shows), each
# date row names its date, the pickers show one at a time (showStartPicker/showEndPicker: the start one first), and the
# confirm button says Apply; the health popup's expand sign (TorlaDexMetricsFragment opens the full table from it)
NESTS['fragment_historical_data'].insert(0, ('period_selection_button', ['period_selection_text', 'date_range_text']))
NESTS['date_range_dialog'] = [('start_date_layout', ['start_date_text']), ('end_date_layout', ['end_date_text'])]
SOURCES['fragment_historical_data'] = {'download_button': 'ic_action_share'}
SOURCES['financial_health_metrics_fragment'] = {'app_compat_image_view': 'ic_expand'}
# the page ends above the recent-quotes drawer's 48 dp handle, which lies over the tab's bottom: the share sign, last
# on the page while no ad comes, shows clear of it
TARGETS['fragment_historical_data'] = {'period_selection_button': {'android:padding': '8dp'},
                                       'download_button': {'android:padding': '12dp', 'android:layout_gravity': 'end'},
                                       'scrollViewLockable': {'android:paddingBottom': '48dp'}}
TARGETS['financial_health_metrics_fragment'] = {'app_compat_image_view': {'android:padding': '12dp', 'android:layout_gravity': 'end'}}
TARGETS['date_range_dialog'] = {
    **{n + '_tab': {'android:layout_width': '0dp', 'android:layout_weight': '1', 'android:layout_height': '48dp', 'android:gravity': 'center',
                    'app:dictionary_text': n} for n in ('daily', 'weekly', 'monthly')},
    **{n: {'android:minHeight': '48dp', 'android:gravity': 'center_vertical'} for n in ('start_date_layout', 'end_date_layout')},
    **{n: {'android:datePickerMode': 'spinner', 'android:calendarViewShown': 'false'} for n in ('start_picker', 'end_picker')},
    'end_picker': {'android:visibility': 'gone', 'android:datePickerMode': 'spinner', 'android:calendarViewShown': 'false'},
    'cancel_button': {'android:padding': '12dp'}, 'confirm_button': {'android:layout_height': '48dp'}}
LABELS['date_range_dialog'] = {'start_date_text': 'start_date', 'end_date_text': 'end_date'}
# views that come first in their layout: the health popup's expand sign, above the metrics that fill the popup's height
FIRST = {'financial_health_metrics_fragment': ['app_compat_image_view']}
# views that share a row (the date range dialog's period tabs): a horizontal box around them, where the first stood
ROW_BOXES = {'date_range_dialog': [('daily_tab', 'weekly_tab', 'monthly_tab')]}
# a box the code listens to that holds no word (the date range dialog's confirm button): the term it does, at its middle
WORDS_IN = {'date_range_dialog': {'confirm_button': 'apply'}}
# a lock group that the code hides for a Pro user (the peers card's proGroup, the health card's lockGroup) stands in a
# ConstraintLayout with the views it hides, the lock overlay and the unlock button, as the fair value card's contentGroup
LOCK_GROUPS = {l: ('pro_group', ('divider_7f0a05ef', 'unlock_button')) for l in ('galva_lix_overview_fragment', 'financial_health_overview_fragment')}
# the peers and health cards' links (GalvaLixOverviewFragment's subtitleText to the comparison, TorlaDexOverviewFragment's
# detailText to the health metrics; the code listens to them and sets no text) say what they open; their "not supported"
# overlays show only when the code shows them (a stock the card can't cover); the peers card's chart has a box of its own
# above the link, and the chart takes part of it, above its axis names
NOT_SUPPORTED = {n: {'android:visibility': 'gone'} for n in ('not_supported_locked_layout', 'not_supported_unlocked_layout')}
TARGETS['galva_lix_overview_fragment'] = {'subtitle_text_7f0a07f6': {'app:dictionary_text': 'bribevo_view_details', 'android:padding': '12dp'},
                                          'container_7f0a022e': {'android:layout_height': '300dp'}, **NOT_SUPPORTED}
TARGETS['financial_health_overview_fragment'] = {'text_view_extended7': {'app:dictionary_text': 'bribevo_view_financial_metrics',
                                                                         'android:padding': '12dp'}, **NOT_SUPPORTED}
TARGETS['peer_compare_chart_fragment'] = {'bubble_chart': {'android:layout_width': 'match_parent', 'android:layout_height': '200dp'}}
# the instrument overview's sentiments block (OverviewSentimentsFragment): the bear and bull signs, a finger's size, stand in
# a horizontal chain in overviewScreenSentimentsSection (the code sets the bear's chain style: packed to vote, spread
# once the results show), each loader ringing its sign; the bear and bull shares share the results row by their weights
# (the row shows only with results), their words in the page's colour, which reads on the up and down colours that the
# code fills them with (white on the day's dark fills, dark on the night's light ones); a TARGETS value None drops the
# attribute. The signs, which the code tints and listens to and pictures only once the results show, show their pictures
# from the start. The block's title, its vote instruction (shown until a vote) and its My Sentiments link, which the
# code never fills, say the terms the Compose block shows for them (app.sentiment2.SentimentLabels); the arrow after the
# link, which the code listens to (it opens My Sentiments too) and gives no picture, is the forward arrow
SENTIMENTS = 'overview_screen_sentiments_block_fragment'
SOURCES[SENTIMENTS] = {'overviewScreenSentimentsBear': 'ic_sentiments_bear', 'overviewScreenSentimentsBull': 'ic_sentiments_bull',
                       'overviewScreenSentimentsArrow': 'ic_arrow_forward'}
ROW_BOXES[SENTIMENTS] = [('overviewScreenSentimentsButton', 'overviewScreenSentimentsArrow')]
NESTS[SENTIMENTS] = [('overviewScreenSentimentsSection', ['overviewScreenSentimentsBear', 'overviewScreenSentimentsBearLoader',
                                                          'overviewScreenSentimentsBull', 'overviewScreenSentimentsBullLoader']),
                     ('overviewScreenSentimentsVoteRates', ['overviewScreenSentimentsBearProgress', 'overviewScreenSentimentsBullProgress'])]
TARGETS[SENTIMENTS] = {
    'overviewScreenSentimentsBear': {'android:padding': '12dp', 'app:layout_constraintEnd_toStartOf': '@id/overviewScreenSentimentsBull',
                                     'app:layout_constraintHorizontal_chainStyle': 'packed'},
    'overviewScreenSentimentsBull': {'android:padding': '12dp', 'app:layout_constraintStart_toStartOf': None,
                                     'app:layout_constraintStart_toEndOf': '@id/overviewScreenSentimentsBear',
                                     'app:layout_constraintEnd_toEndOf': 'parent', 'app:layout_constraintTop_toBottomOf': None,
                                     'app:layout_constraintTop_toTopOf': 'parent'},
    **{n + 'Loader': {'android:layout_width': '0dp', 'android:layout_height': '0dp', 'app:layout_constraintStart_toStartOf': '@id/' + n,
                      'app:layout_constraintEnd_toEndOf': '@id/' + n, 'app:layout_constraintTop_toBottomOf': None,
                      'app:layout_constraintTop_toTopOf': '@id/' + n, 'app:layout_constraintBottom_toBottomOf': '@id/' + n}
       for n in ('overviewScreenSentimentsBear', 'overviewScreenSentimentsBull')},
    'overviewScreenSentimentsVoteRates': {'android:visibility': 'gone'},
    'overviewScreenSentimentsCategory': {'app:title': 'community_sentiments'},
    'overviewScreenSentimentsVoteInstruction': {'app:dictionary_text': 'sentiment_community'},
    'overviewScreenSentimentsButton': {'app:dictionary_text': 'my_sentiments', 'android:padding': '12dp'},
    'overviewScreenSentimentsArrow': {'android:padding': '12dp'},
    **{n: {'android:layout_width': '0dp', 'android:layout_marginEnd': '0dp', 'android:gravity': 'center', 'android:maxLines': '1',
           'android:textColor': '@color/black_and_white'}
       for n in ('overviewScreenSentimentsBearProgress', 'overviewScreenSentimentsBullProgress')}}
# the date range dialog's window is made transparent (HistoricalDataFragment.showDateRangePicker): its content has the
# theme's background under the theme's texts
ROOT_ATTRS = {'date_range_dialog': ['android:background="?android:attr/colorBackground"']}
# the sort dialogs' close words (SortDialog's okOrCancel, the trending stocks' closeBtn: the code listens to each, gives
# it no text, and it closes the dialog choosing nothing) say Cancel, as tall as a finger; the trending stocks' dialog,
# whose window the code makes transparent, takes a dialog's width on the theme's background
TARGETS['layout_sort_dialog'] = {'ok_or_cancel': {'app:dictionary_text': 'cancel', 'android:padding': '12dp'}}
TARGETS['calendar_background_picker_layout'] = {'closeBtn': {'android:text': 'Cancel', 'android:padding': '12dp'}}
ROOT_ATTRS['calendar_background_picker_layout'] = ['android:minWidth="300dp"', 'android:background="?android:attr/colorBackground"']
# the screener results' sort control (ZennoTecQuotes listens to sortContainer and gives its sortText no text) holds
# that label, which says Sort by (the term the portfolio's sort dialog shows), as tall as a finger; its sort dialog (SortDialog,
# a plain Dialog that takes its content's width) takes a dialog's width, so that each row's name reads on one line
ROOT_ATTRS['layout_sort_dialog'] = ['android:minWidth="300dp"']
# the screener's range dialog (RangeCriteriaDialog): its bar over the range's values takes the dialog's width, so that a
# finger moves it from value to value; it reads down from the title to the histogram and the bar under it, then the
# bounds' labels in one row (the lower at its start, the upper at its end), the match count (with its spinner) and Done
# (which the code listens to), as tall as a finger at the end, its texts clear of the window's edges
ROOT_ATTRS['stock_screen_range_dialog'] = ['android:padding="16dp"']
TARGETS['stock_screen_range_dialog'] = {'range_seek_bar': {'android:layout_width': 'match_parent'},
                                        'text_view_extended3': {'android:layout_below': '@id/range_seek_bar', 'android:layout_alignParentEnd': 'true'},
                                        'text_view_extended4': {'android:padding': '12dp', 'android:layout_alignParentEnd': 'true'}}
NESTS['zenno_tec_quotes_fragment'] = [('relative_layout4', ['text_view_extended2_7f0a06d9'])]
TARGETS['zenno_tec_quotes_fragment'] = {'text_view_extended2_7f0a06d9': {'app:dictionary_text': 'portfolio_sort_by', 'android:padding': '12dp'}}
# the screener's sort dialog rows: SortDialog inflates sort_item and finds its radio and name (the row's binding,
# SortItemBinding, runs nowhere), the radio before the name; a tap on the row picks it (the radio only shows the pick)
layouts['sort_item']['children'] = [('androidx.appcompat.widget.AppCompatRadioButton', 'radio', None, None),
                                    ('com.quaterex.investing.textview.TextViewExtended', 'sort_text_name', None, None)]
ROW_BOXES['sort_item'] = [('radio', 'sort_text_name')]
TARGETS['sort_item'] = {'radio': {'android:clickable': 'false', 'android:focusable': 'false'}, 'sort_text_name': {'android:layout_gravity': 'center_vertical'}}
# the subscription's thank-you dialog (BaseActivity) closes from its OK word, below the thanks
TARGETS['purchase_subscription_success'] = {'ok': {'app:dictionary_text': 'ok', 'android:padding': '12dp'}}
FIRST['purchase_subscription_success'] = ['successfulSubscription']
# a financial statement's period toggles (FinancialsFragment listens to each, colours the chosen one and gives them no
# text) say their periods (the terms the statement's Compose labels show, FinancialsLabels), side by side as tall as a
# finger, under the statement's title and above its rows
TARGETS['financials_fragment'] = {n: {'android:layout_width': '0dp', 'android:layout_weight': '1', 'android:layout_height': '48dp',
                                      'android:gravity': 'center', 'app:dictionary_text': t}
                                  for n, t in (('quarterly_button', 'Financial_quarterly'), ('annual_button', 'Financials_Annual'))}
FIRST['financials_fragment'] = ['annual_button', 'quarterly_button', 'category_header']
ROW_BOXES['financials_fragment'] = [('quarterly_button', 'annual_button')]
# the older sign-in form's links and buttons (SignInFragment listens to each and gives the send buttons their terms only
# once a request has ended): the terms it gives them
TARGETS['email_login_layout'] = {n: {'app:dictionary_text': t, 'android:padding': '12dp'} for n, t in (
    ('forgot_password_button', 'sign_in_screen_Forgot_Password'), ('send_login_button', 'sign_in_screen_email_button'),
    ('sign_up_button', 'sign_in_screen_sign_up'))}
TARGETS['sign_up_layout'] = {'sign_up_send_button': {'app:dictionary_text': 'sign_up_screen_email_button', 'android:padding': '12dp'}}
# the dividends tab's summary rows (DividendsFragment's info_table_row) read each label before its value
FIRST['info_table_row'] = ['sd_label']
# an info sign (ValdaToTooltipView): its icon the Pro info sign, under a button of a finger's size with no word of its own
# that takes the taps (the code listens to it and swaps the icon while the tip shows)
TARGETS['investing_info_balloon_wrapper'] = {
    'actionButton': {'android:text': '', 'android:background': '@android:color/transparent', 'android:layout_width': '48dp',
                     'android:layout_height': '48dp', 'android:minWidth': '0dp', 'android:minHeight': '0dp'},
    'icon': {'app:layout_constraintTop_toTopOf': '@id/actionButton', 'app:layout_constraintBottom_toBottomOf': '@id/actionButton',
             'app:layout_constraintStart_toStartOf': '@id/actionButton', 'app:layout_constraintEnd_toEndOf': '@id/actionButton'}}
SOURCES['investing_info_balloon_wrapper'] = {'icon': 'pro_icons_info'}
# the economic alert form: the Recurring row (AddEconomicAlertFragment toggles it) holds its label and its check mark, shown
# for a recurring alert; the footer (which creates the alert) its word
NESTS['add_economic_alert_fragment'] = [('row', ['label', 'checkmark']), ('footer', ['value'])]
SOURCES['add_economic_alert_fragment'] = {'checkmark': 'ic_smallcheck'}
# the dividends tab's page-not-found view, which DividendsFragment shows only on a failed load, holds the report link;
# its binding's chart, which DividendsFragment never fills (it draws in ohlc_chart), shows no empty chart; the summary
# spans the tab (wrapping it, its rows shared out only their words' widths and broke the labels inside words); its
# binding's other views, which DividendsFragment never shows or fills, leave no blank room above the summary and chart
TARGETS['dividends_fragment'] = {**{n: {'android:visibility': 'gone'} for n in ('page_not_found', 'chart', 'pageNotAvailable', 'textView',
                                                                               'firstCategory', 'secondCategory')},
                                 'summaryInfoListView': {'android:layout_width': 'match_parent'},
                                 'report': {'app:dictionary_text': '@string/store_feedback_report_a_problem', 'android:padding': '12dp'}}
# its spinner stands in loadingLayout, which DividendsFragment hides once the dividends come
NESTS['dividends_fragment'] = [('loadingLayout', ['progressBar'])]
# the calendar filters' rows read across: each country choice's name (and list, clear of the tick) with its tick at the
# row's end; an importance row (BaseFilterImportancesFragment) its label, then its bulls and tick, a country row of the
# custom list (BaseFilterCountriesFragment) its name and tick; the ICO filters' switch, which only the left-out
# IcoFilterFragment looks up, shows none
TICK = {'android:layout_below': None, 'android:layout_alignParentEnd': 'true', 'android:layout_centerVertical': 'true'}
TARGETS['preference_filters_fragment'] = {**{n: TICK for n in ('first_icon', 'second_icon', 'third_icon')},
                                          **{n: {'android:layout_marginEnd': '32dp'} for n in ('second_subtitle_text', 'third_subtitle_text')},
                                          'filters_switch': {'android:visibility': 'gone'}}
TARGETS['filter_item'] = {'imageView': TICK, 'textView': {'android:layout_centerVertical': 'true'}}
TARGETS['filter_importance_item'] = {'imageView': TICK, 'textView': {'android:layout_centerVertical': 'true'},
                                     'bulls': {'android:layout_below': None, 'android:layout_toStartOf': '@id/imageView', 'android:layout_centerVertical': 'true'}}
# the custom countries' search field keeps its clear sign (shown once a text is typed, a sign on it) at its end, on its line
SOURCES['filter_countries_activity'] = {'imageButton': 'ic_close'}
TARGETS['filter_countries_activity'] = {'editText': {'android:layout_toStartOf': '@id/imageButton'}, 'listView': {'android:layout_below': '@id/editText'},
                                        'imageButton': {'android:layout_below': None, 'android:layout_alignParentEnd': 'true'}}
# the earnings page's empty view, which EarningsFragment shows only in place of an empty list, says so beside its image,
# in the words of earnings.EarningsEmptyState
TARGETS['earnings_fragment'] = {'earnings_error': {'android:visibility': 'gone'}, 'progress': {'android:layout_gravity': 'center_horizontal'}}
ROW_BOXES['earnings_fragment'] = [('got_it_button',)]
ABOVE['earnings_fragment'] = {'got_it_button': 'earnings_no_data'}
# NESTS boxes of texts and images only read across
NEST_ROWS = {o for ns in NESTS.values() for o, held in ns if held != '*'}


def row_xml(tag, nm, kids, ind, mode, prev):
    head = view_xml(tag, nm, None, None, ind, mode, prev).replace('android:layout_width="wrap_content"', 'android:layout_width="match_parent"', 1)
    if tag == 'LinearLayout' and 'android:orientation' not in head:
        head = head.replace(' android:id=', ' android:orientation="horizontal" android:id=', 1)
    body, before = '', None
    for t, n in kids:
        x = view_xml(t, n, None, None, ind + '    ')
        if tag.endswith('ConstraintLayout'):
            x = x.replace('/>', ' xmlns:app="http://schemas.android.com/apk/res-auto" app:layout_constraintTop_toTopOf="parent" %s/>' % (
                'app:layout_constraintStart_toEndOf="@id/%s"' % before if before else 'app:layout_constraintStart_toStartOf="parent"'), 1)
        body += x
        before = n
    return head.replace('/>\n', '>\n', 1) + body + ind + '</%s>\n' % tag


AttrIds63 = [int(x) for x in re.findall(r'\d+', re.search(r'attrIdSet63 = \{([^}]*)\}', files[SRC + '/app/styles/AttrIds.java']).group(1))]

# containers that draw their children at one spot (a SwipeRefreshLayout lays out its first child alone): the views
# they hold sit one below another in a vertical LinearLayout inside them (the container keeps its class, which the
# code casts to), or the container is itself that LinearLayout where the code gives it no class; in a list row or a
# block (a layout that is no screen) they flow along lines in a FlexboxLayout instead (an empty text takes no room
# there), and a row of two to four texts and images is a horizontal LinearLayout that shares its width out
FRAMES = ('FrameLayout', 'CardView', 'MaterialCardView', 'ShimmerFrameLayout', 'OBFrameLayout', 'OBCardView',
          'SwipeRefreshLayout', 'CustomSwipeRefreshLayout', 'CoordinatorLayout', 'CollapsingToolbarLayout')
# in a screen's column, lists, pagers and the frames that screens are put into take the height the others leave
FILLS = ('RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'ViewPager', 'ViewPager2', 'WebView')
LINEAR = '<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">\n'
FLEX = 'com.google.android.flexbox.FlexboxLayout'


def short_text(k):
    """A view that a list row's line holds beside others: a text or an image."""
    sh = k[0].rsplit('.', 1)[-1]
    return not k[2] and (sh.endswith(('TextView', 'ImageView', 'TextViewExtended')) or sh in ('TextViewLite', 'Chip'))


def chain_xml(kids, ind, mode, lname, inner, tags, fill=False, across=False):
    """The views kids, each placed after the one before it: in a LinearLayout (mode 'linear'; fill: its lists and
    screen frames share the height left; across: a row's texts share its width), or chained below one another in a
    RelativeLayout or ConstraintLayout; a view that holds looked-up views is written as a box around them."""
    body, prev = '', None
    for k in kids:
        row = [r for r in ROWS.get(lname, []) if k[1] and re.search(r[0], k[1])]
        short = k[0].rsplit('.', 1)[-1]
        if row:
            x = row_xml(row[0][1], k[1], row[0][2], ind, mode, prev)
            if k[1] in ROWS_SHOWN.get(lname, ()) and row[0][1].endswith('ConstraintLayout'):
                x = x.replace(' android:id=', ' android:visibility="gone" android:id=', 1)
        elif k[1] in inner:
            x = box_xml(k, inner, tags[k[1]], ind, mode, prev, lname, tags)
            if mode == 'linear' and fill and any(c[0].rsplit('.', 1)[-1].endswith(FILLS) for c in inner[k[1]]):
                x = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="0dp" android:layout_weight="1"', x, 1)
        else:
            x = view_xml(*k, ind, mode, prev)
            if k[1] in idle[lname] and short.endswith(FILLS):
                x = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="0dp"', x, 1)
            elif mode == 'linear' and fill and (holds_screens(k[1], short) or short.endswith(FILLS)):
                x = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="0dp" android:layout_weight="1"', x, 1)
            elif fill and short.endswith(PAGERS) and k is kids[-1] and mode in ('constraint', 'relative'):
                # a pager below its tab strip takes the height left down to the bottom of the screen
                x = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="0dp" app:layout_constraintBottom_toBottomOf="parent"'
                           if mode == 'constraint' else 'android:layout_height="match_parent" android:layout_alignParentBottom="true"', x, 1)
            elif mode == 'linear' and across and short_text(k) and not short.endswith('ImageView'):
                x = re.sub(r'android:layout_width="[^"]*"', 'android:layout_width="0dp" android:layout_weight="1"', x, 1)
        body += x
        if k[1] and short not in HELPERS:
            prev = k[1]
    return body


def box_xml(k, inner, tag, ind, mode, prev, lname, tags):
    """A looked-up view k that holds the views inner[k]: of the class the code casts it to (a RelativeLayout or
    ConstraintLayout chains them, a FrameLayout or scroll view holds them in a vertical LinearLayout), else a vertical
    LinearLayout."""
    kids, inner = inner[k[1]], {n: v for n, v in inner.items() if n != k[1]}
    short = tag.rsplit('.', 1)[-1]
    box = tag if short != 'View' else 'LinearLayout' if len(kids) > 1 else 'FrameLayout'
    head = view_xml(box, k[1], None, k[3], ind, mode, prev).replace('/>\n', '>\n', 1)
    cmode = 'constraint' if short == 'ConstraintLayout' else 'relative' if short == 'RelativeLayout' else None
    if box == 'LinearLayout' and k[1] in NEST_ROWS and all(short_text(c) or c[0] == 'View' or c[0].endswith('ProgressBar') for c in kids):
        head, cmode = head.replace(' android:id=', ' android:orientation="horizontal" android:id=', 1), 'linear'
    elif box == 'LinearLayout' and short == 'View':
        head, cmode = head.replace(' android:id=', ' android:orientation="vertical" android:id=', 1), 'linear'
        head = head.replace(' android:orientation="vertical"', '', 1) if head.count('android:orientation=') > 1 else head
    if len(kids) > 1 and (short in FRAMES or short.endswith(('ScrollView', 'FrameLayout')) or box == 'FrameLayout'):
        inside = ind + '    ' + LINEAR % 'wrap_content' + chain_xml(kids, ind + '        ', 'linear', lname, inner, tags) + \
            ind + '    </LinearLayout>\n'
    else:
        inside = chain_xml(kids, ind + '    ', cmode, lname, inner, tags)
    if k[1] in listened:  # a control's spinner shows only while its action runs
        inside = re.sub(r'(<ProgressBar )', r'\1android:visibility="gone" ', inside)
    return head + inside + ind + '</%s>\n' % re.match(r'\s*<([\w.]+)', head).group(1)


def flex_order(kids, inner):
    """A row's views as they flow: the texts and images first, then the boxes as wide as the row, each on a line of its
    own (so that a line of empty texts after a box takes no room)."""
    wide = [k for k in kids if k[2] or k[1] in inner or k[0].rsplit('.', 1)[-1] in CONTAINERS]
    return [k for k in kids if k not in wide] + wide


# a fragment's own layout (getFragmentLayout(), also by number: CalendarPagerFragment's pager and tabs) fills its screen
screens = set()
for p in files:
    fl = fragment_layout(p)
    if fl:
        screens.add(names.get(int(fl.group(1))) if fl.group(1) else fl.group(2))
# tab bars sit above the pager whose pages they name
TABS = ('TabLayout', 'TabPageIndicator')
PAGERS = ('ViewPager', 'ViewPager2')


def tabs_first(kids):
    order = list(kids)
    for t in [k for k in kids if k[0].rsplit('.', 1)[-1].endswith(TABS)]:
        later = [k for k in order[order.index(t):] if k[0].rsplit('.', 1)[-1].endswith(PAGERS)]
        earlier = [k for k in order[:order.index(t)] if k[0].rsplit('.', 1)[-1].endswith(PAGERS)]
        if earlier and not later:
            order.remove(t)
            order.insert(order.index(earlier[-1]), t)
    return order

# the settings rows: ListItemViewHolder looks its switch up as optional (switchView: SwitchCompat?), and WatchlistAdapter
# binds one only in the switch rows' layout (setting_switch); its other row layouts hold none
for l in ('list_item', 'list_item_no_divider', 'setting_report_version', 'list_item_screen'):
    layouts[l]['children'] = [k for k in layouts[l]['children'] if k[1] != 'setting_switch']
# the economic event's file finds views in each of its layouts (the page, its bar title, its alert dialog's close button,
# its history table's header, rows and show-more row): each holds only the views found in it
table_row = {"release_date", "actual", "forecast", "previous"}
KEEP = {'action_bar_title': {'pageTitle'}, 'dialog_alarm_created': {'closeButton'}, 'show_more_view_layout': {'show_more', 'show_more_spinner'},
        'historic_event_table_header_layout': table_row, 'historic_event_table_row_layout': table_row | {'preliminaryImage', 'revisedImage'},
        # and the app's share chooser (InvestingApplication.shareText) holds its list of apps, a webinar's line its text
        'share_dialog': {'share_dialog_list'}, 'text_only_item': {'title'},
        # and the dividend calendar's bar title and page (DividendCalendarFragment2 finds its title in the one, its pager and tabs in the other)
        'multi_select_actionbar': {'title'}, 'dividend_calendar_v2': {'tabs', 'pager'}}
for l, keep in KEEP.items():
    layouts[l]['children'] = [k for k in layouts[l]['children'] if k[1] in keep]
layouts['economic_event_fragment_layout']['children'] = [k for k in layouts['economic_event_fragment_layout']['children'] if k[1] not in
                                                         {'closeButton', 'pageTitle', 'show_more', 'show_more_spinner', 'actual', 'forecast',
                                                          'previous', 'preliminaryImage'}]
# views read in this order (a label before its value): the event's release cells name their value above it, the IPO
# card's second price follows its label, a plan's card shows its period and price above its buy button, and the
# feedback forms read down from each field's title to the field
ORDER = {'economic_event_fragment_layout': ['header', 'value'], 'card_ipo_event': ['ipo_title_two', 'ipo_value_two'],
         'app_chooser_layout': ['app_icon', 'app_name_string'],
         'fragment_purchase_v2': ['purchase_month_title', 'purchase_price', 'purchase_currency', 'purchase_layout_button'],
         **{l: ['screen_title', 'feedback_title', 'feedback_spinner', 'feature_suggestion', 'data_request', 'enter_question_title',
                'enter_question', 'reporter_email_title', 'reporterEmail', 'request_description_title', 'request_description',
                'upload_file', 'submitLayout'] for l in FEEDBACK_FORMS},
         # the dividends tab's page-not-found view, shown on a failed load, tops the tab (in the place of the unused chart); each
         # title that DividendsFragment gives stands above its content (Summary over the summary list, Dividend Yield over the
         # chart), then the dividends table and its show-more control, which pages the table
         'dividends_fragment': ['page_not_found', 'chart', 'category_1', 'summaryInfoListView', 'category_2', 'ohlc_chart',
                                'yieldsTable', 'loadingBar', 'showMore', 'showMoreLayout'],
         # the economic alert form reads down from the event's title to its Recurring row and its Create alert footer
         'add_economic_alert_fragment': ['alert_title', 'row', 'footer'],
         # an importance row's label, tick and the bulls placed before it; the custom countries' search field (and its
         # clear sign) tops their list; the earnings page's empty view and spinner top the page, where the list would start
         'filter_importance_item': ['textView', 'imageView', 'bulls'],
         'filter_countries_activity': ['editText', 'imageButton', 'listView', 'frameLayout'],
         'earnings_fragment': ['earnings_error', 'progress', 'refresh'],
         'stock_screen_range_dialog': ['text_view_extended', 'layout', 'line_chart', 'range_seek_bar', 'text_view_extended2',
                                       'text_view_extended3', 'relative_layout', 'text_view_extended5', 'progress_bar_7f0a05eb',
                                       'text_view_extended4']}
for l, order in ORDER.items():
    at = [i for i, k in enumerate(layouts[l]['children']) if k[1] in order]
    for i, k in zip(at, sorted((layouts[l]['children'][i] for i in at), key=lambda k: order.index(k[1]))):
        layouts[l]['children'][i] = k
screens.update(FEEDBACK_FORMS)  # FeedbackFragment's layouts, one a topic: each a column down its screen

for lname, spec in sorted(layouts.items()):
    root, kids = spec['root'], spec['children']
    seen, uniq = set(), []
    for k in kids:
        key = k[1] or k[3]
        if key in seen:
            continue
        seen.add(key)
        uniq.append(k)
    kids = uniq
    if lname in remote_layouts:
        root = 'LinearLayout'
    whole = (re.search(r'(?<![a-z])(activity|fragment|screen|container|dialog|popup|page|pager|main|splash|splitter)(?![a-z])', lname)
             and not re.search(r'(?<![a-z])(item|listitem|row|cell)(?![a-z])', lname) or lname in screens) and lname not in self_inflated
    ra = [ANDROID, 'android:layout_width="match_parent"', 'android:layout_height="%s"' % ('match_parent' if whole else 'wrap_content')]
    if lname == 'share_dialog':  # a plain Dialog takes its content's width: the chooser's is a dialog's
        ra.append('android:minWidth="300dp"')
    if spec['databinding'] or lname in databinding_layouts:
        ra.append('android:tag="layout/%s_0"' % lname)
    if spec['merge'] and root == 'View':
        root = 'merge'
        ra = [ANDROID]
    if root == 'View' and kids:
        root = 'FrameLayout'
    rshort = root.rsplit('.', 1)[-1]
    if root in NO_CHILDREN or rshort in LEAF or rshort.endswith(LEAF_ENDINGS):
        kids = []
    tags = {k[1]: k[0] for k in kids if k[1]}
    inner = collections.defaultdict(list)
    for k in kids:
        for up in sorted(u for u in parent_of.get(k[1], ()) if u):
            if up in tags and tags[up].rsplit('.', 1)[-1] in ('View', 'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ConstraintLayout') \
                    and not k[2] and not any(parent_of.get(up, ())):
                inner[up].append(k)
    tops = [k for k in kids if not any(k in v for v in inner.values())]
    # a refresh layout that the code pulls holds the list beside it (SwipeRefreshLayout refreshes the one view it holds)
    for k in [k for k in tops if k[0].endswith('SwipeRefreshLayout') and k[1] and not k[2] and k[1] not in inner]:
        lists = [c for c in tops if c[1] and not c[2] and c[1] not in inner and c[0].rsplit('.', 1)[-1].endswith(FILLS + ('ScrollView',))]
        if lists:
            busy = [c for c in lists if c[1] not in idle[lname]]
            inner[k[1]] = [(busy or lists)[0]]
            tops.remove((busy or lists)[0])
    for outer, held in NESTS.get(lname, []):
        if outer in tags:
            if tags[outer].rsplit('.', 1)[-1] in LEAF:  # (a view the code only shows or hides: a box)
                tags[outer] = 'LinearLayout'
            inner[outer] = [k for k in tops if k[1] != outer] if held == '*' else \
                sorted((k for k in kids if k[1] in held), key=lambda k: held.index(k[1])) if lname in IN_ORDER else [k for k in kids if k[1] in held]
            tops = [k for k in tops if k[1] == outer or k not in inner[outer]]
    if lname in SCROLLS and SCROLLS[lname] in tags:
        sv = SCROLLS[lname]
        inner[sv] = [k for k in tops if k[1] and any(re.search(r[0], k[1]) for r in ROWS.get(lname, []))]
        tops = [k for k in tops if k not in inner[sv] and k[1] != sv]
        tops.insert(1, next(k for k in kids if k[1] == sv))
    special = lname in SLIDING or lname in COLUMNS
    stacked = kids and rshort in FRAMES and len(tops) > 1 and not special and root not in ONE_CHILD
    # a list row of a few texts and images reads across; other columns of views read down
    across = stacked and not whole and 2 <= len(tops) <= 4 and all(short_text(k) for k in tops)
    if stacked and root == 'FrameLayout' and not spec.get('root_given') and not whole and not across:
        # a list row or block of many views: they flow along its lines (an empty text takes no room)
        root, rshort, stacked = FLEX, 'FlexboxLayout', False
        ra.append('app:flexWrap="wrap"')
    elif stacked and root == 'FrameLayout' and not spec.get('root_given'):
        root = rshort = 'LinearLayout'
        ra.append('android:orientation="%s"' % ('horizontal' if across else 'vertical'))
        stacked = False
    elif root in ('LinearLayout',) or root.endswith('.LinearLayoutCompat'):
        ra.append('android:orientation="vertical"')
    body = ''
    if kids:
        if root in ONE_CHILD or rshort in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView'):
            # (its column's views; one that holds looked-up views is a box around them, as in other layouts)
            body = '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n' + \
                ''.join(box_xml(k, inner, tags[k[1]], '        ', None, None, lname, tags) if k[1] in inner else view_xml(*k, '        ') for k in tops) + '    </LinearLayout>\n'
        else:
            mode = 'constraint' if rshort == 'ConstraintLayout' else 'relative' if rshort == 'RelativeLayout' else \
                'linear' if rshort in ('LinearLayout', 'LinearLayoutCompat') else None
            if lname in SLIDING:
                drawer, handle, content, fragment = SLIDING[lname]
                body += sliding_xml(kids, drawer, handle, content, fragment)
                tops = [k for k in tops if k[1] not in [drawer] + handle + content]
            if lname in COLUMNS:
                fill, fill_kids, below = COLUMNS[lname]
                body += column_xml(kids, inner, fill, fill_kids, below)
                tops = [k for k in tops if k[1] not in [fill] + fill_kids + below]
            bars = [k for k in tops if k[0].endswith('.AppBarLayout')]
            if stacked and rshort == 'CoordinatorLayout' and bars and any(k[1] in behaviours for k in tops):
                # the app bar holds the views above the one that scrolls below it (its behaviour places it there)
                held = [k for k in tops if k is not bars[0] and k[1] not in behaviours and k[1] not in fragment_containers]
                inner[bars[0][1]] = held
                body += chain_xml([k for k in tops if k not in held], '    ', None, lname, inner, tags)
                if lname in SCROLLS_AWAY:  # each of the bar's views scrolls away with the page
                    a = body.index('android:id="@+id/%s"' % bars[0][1])
                    b = body.index('\n    </', a)
                    body = body[:a] + re.sub(r'(?m)^(        <[\w.]+ )', r'\1app:layout_scrollFlags="scroll" ', body[a:b]) + body[b:]
            elif stacked and not whole:
                body += '    <%s android:layout_width="match_parent" android:layout_height="wrap_content" app:flexWrap="wrap">\n' % FLEX + \
                    chain_xml(flex_order(tops, inner), '        ', None, lname, inner, tags) + '    </%s>\n' % FLEX
            elif stacked:
                body += '    ' + LINEAR % 'match_parent' + \
                    chain_xml(tabs_first(tops), '        ', 'linear', lname, inner, tags, fill=whole) + '    </LinearLayout>\n'
            else:
                body += chain_xml(tabs_first(tops) if mode in ('linear', 'constraint', 'relative') else flex_order(tops, inner) if root == FLEX else tops,
                                  '    ', mode, lname, inner, tags, fill=mode in ('linear', 'constraint', 'relative') and whole, across=across)
    for nm, icon in SOURCES.get(lname, {}).items():
        body = body.replace('android:id="@+id/%s"' % nm, 'android:id="@+id/%s" android:src="@drawable/%s"' % (nm, icon), 1)
    def pictured(m):
        # a picture the code listens to and gives none (a close, clear or back sign, a chooser's arrow): its kind's icon
        t, kind = m.group(0), re.search(r'(close|clear|cancel|dialog_x)|(arrow|chooser)|(back_button)', m.group(2), re.I)
        if m.group(2) not in listened or not kind or not m.group(1).endswith(('ImageView', 'ImageButton')) or \
                re.search(r' android:(src|background)=|"gone"', t):
            return t
        return t.replace(' android:id=', ' android:src="@drawable/%s" android:id=' % (
            'ic_close' if kind.group(1) else 'ic_arrow_down' if kind.group(2) else 'ic_arrow_back'), 1)
    body = re.sub(r'<([\w.]+) [^>]*?android:id="@\+id/(\w+)"[^>]*>', pictured, body)
    for nm, attrs in TARGETS.get(lname, {}).items():
        def with_attrs(m):
            t = m.group(0)
            for a, v in attrs.items():
                t = re.sub(r' %s="[^"]*"' % a, '' if v is None else ' %s="%s"' % (a, v), t, 1) if ' %s="' % a in t else \
                    t if v is None else t.replace(' android:id=', ' %s="%s" android:id=' % (a, v), 1)
            return t
        body = re.sub(r'<[\w.]+ [^>]*android:id="@\+id/%s"[^>]*>' % nm, with_attrs, body, 1)
    for nm, term in LABELS.get(lname, {}).items():
        box = re.search('check', nm)
        body = re.sub(r'( *)(<[\w.]+ [^>]*?android:id="@\+id/%s" [^>]*?)android:layout_width="[^"]*"' % nm, lambda m: (
            '%s<com.quaterex.investing.textview.TextViewExtended android:layout_width="%s" android:layout_height="wrap_content"'
            ' android:layout_marginEnd="8dp"%s app:dictionary_text="%s"/>\n%s%sandroid:layout_width="%s"'
            % (m.group(1), '0dp" android:layout_weight="1' if box else 'wrap_content', ' android:layout_gravity="center_vertical"' if box else '',
               term, m.group(1), m.group(2), '48dp' if box else '0dp" android:layout_weight="1')), body, 1)
    ra += ROOT_ATTRS.get(lname, [])
    for nm, term in WORDS_IN.get(lname, {}).items():
        body = re.sub(r'( *)<([\w.]+)( [^>]*?android:id="@\+id/%s"[^>]*?)/>' % nm, lambda m: '%s<%s%s>\n%s    <com.quaterex.investing.textview.TextViewExtended'
                      ' android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_centerInParent="true"'
                      ' app:dictionary_text="%s"/>\n%s</%s>' % (m.group(1), m.group(2), m.group(3), m.group(1), term, m.group(1), m.group(2)), body, 1)
    for nm in FIRST.get(lname, []):
        m = re.search(r' *<[\w.]+ [^>]*?android:id="@\+id/%s"[^>]*/>\n' % nm, body)
        body = m.group(0) + body.replace(m.group(0), '', 1)
    for row in ROW_BOXES.get(lname, []):
        line = [re.search(r'( *)(<[\w.]+ [^>]*?android:id="@\+id/%s"[^>]*/>)\n' % n, body) for n in row]
        ind = line[0].group(1)
        for m in line[1:]:
            body = body.replace(m.group(0), '', 1)
        body = body.replace(line[0].group(0), '%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">\n%s%s</LinearLayout>\n' % (
            ind, ''.join(ind + '    ' + m.group(2) + '\n' for m in line), ind), 1)
    if lname in LOCK_GROUPS:
        group, held = LOCK_GROUPS[lname]
        line = {n: re.search(r'( *)(<[\w.]+ [^>]*?android:id="@\+id/%s"[^>]*/>)\n' % n, body) for n in (group,) + held}
        ind = line[held[0]].group(1)
        box = '%s<androidx.constraintlayout.widget.ConstraintLayout android:layout_width="match_parent" android:layout_height="wrap_content">\n%s    %s\n' % (
            ind, ind, line[group].group(2).replace('/>', ' app:constraint_referenced_ids="%s"/>' % ','.join(held)))
        for i, n in enumerate(held):
            box += '%s    %s\n' % (ind, line[n].group(2).replace('/>', ' app:layout_constraintStart_toStartOf="parent" app:layout_constraintTop_to%s/>' % (
                'BottomOf="@id/%s"' % held[i - 1] if i else 'TopOf="parent"')))
        body = body.replace(line[held[0]].group(0), box + ind + '</androidx.constraintlayout.widget.ConstraintLayout>\n', 1)
        for n in (group,) + held[1:]:
            body = body.replace(line[n].group(0), '', 1)
    for nm, term in ABOVE.get(lname, {}).items():
        body = re.sub(r'( *)(<[\w.]+ [^>]*?android:id="@\+id/%s")' % nm, lambda m: '%s<com.quaterex.investing.textview.TextViewExtended'
                      ' android:layout_width="wrap_content" android:layout_height="wrap_content" app:dictionary_text="%s"/>\n%s%s'
                      % (m.group(1), term, m.group(1), m.group(2)), body, 1)
    if kids and rshort == 'ConstraintLayout' or any(a.startswith('app:') for a in ra) or \
            any(' app:' in e and 'xmlns:app' not in e for e in re.findall(r'<[^>]*>', body)):
        ra.insert(1, 'xmlns:app="http://schemas.android.com/apk/res-auto"')
    head = '<?xml version="1.0" encoding="utf-8"?>\n<%s %s' % (root, '\n    '.join(ra))
    write('layout/%s.xml' % lname, re.sub(r'@\+?id/android:', '@android:id/', head + ('>\n' + body + '</%s>\n' % root if body else '/>\n')))

print({t: len(v) for t, v in refs.items()}, 'numbers', len(numbers), 'layouts', len(layouts))
