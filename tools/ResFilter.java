// Build helper for tools/android-build.sh (run with the JDK's single-file launcher).
//   filter FWATTRS DST=SRC...     copy each res/ folder SRC to DST, rewritten so Debian's aapt 1 (API 29) reads it
//   merge-manifest OUT PKG APPID APP LIB...   the app manifest plus the components of every library manifest
//   gen-r RTXT OUTDIR PKG,PKG... [LIBRTXT=PKG ...] [--patch FWJAR DROPPED]
//                                 R.java for the app packages (all symbols) and the library packages (their own
//                                 symbols, with the app's values), from aapt's R.txt
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Command-line build tool with three subcommands, picked by the first argument, that share static
 * state: filter fills fwAttrs and writes the .dropped list, and gen-r's --patch later reads that
 * list back; merge-manifest reads fwAttrs lazily through fwAttrs0 when filter has not run in the
 * same process.
 */
public class ResFilter {
    /**
     * Attributes are matched by this namespace URI, not by their "android:" prefix, which is why
     * parse() builds namespace-aware documents.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Takes the API level from a folder qualifier: "values-v31" gives 31 and "drawable-night-v29"
     * gives 29. The lookahead stops a match inside a longer qualifier such as "-v31abc".
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=$|-)");

    /**
     * Any subcommand other than the three below ends in IllegalArgumentException; with no
     * arguments at all, args[0] throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "filter" -> filter(args);
            case "merge-manifest" -> mergeManifest(args);
            case "gen-r" -> genR(args);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- filter
    static Set<String> fwAttrs;
    /**
     * Gets one "styleable attr" line for each framework attribute that filterValues removes from a
     * declare-styleable; genR --patch reads these lines back.
     */
    static PrintWriter dropped;

    /**
     * args[1] is the framework attribute list, one name per line without the "android:" prefix;
     * each later argument is DST=SRC. The drop log is written next to that list as args[1] +
     * ".dropped".
     */
    static void filter(String[] args) throws Exception {
        fwAttrs = new HashSet<>(Files.readAllLines(Path.of(args[1])));
        dropped = new PrintWriter(new FileWriter(args[1] + ".dropped"));
        for (int i = 2; i < args.length; i++) {
            String[] p = args[i].split("=", 2);
            // The split limit of 2 keeps any further '=' inside the source path.
            filterOne(Path.of(p[1]), Path.of(p[0]));
        }
        dropped.close();
    }

    /**
     * Folders without a -vNN qualifier count as version 0, so they are always kept.
     */
    static int version(String dir) {
        Matcher m = VERSION.matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /**
     * Works in two passes over the sorted folders. The first pass records every "type/name" a
     * folder defines, together with all macros and declared ids. The second pass writes the
     * folders at version 29 or lower. Resources found only in -v30+ folders are then copied
     * unversioned or given placeholders in values/zz_aapt1.xml.
     */
    static void filterOne(Path src, Path dst) throws Exception {
        // Clears DST first, so nothing left from an earlier run survives.
        deleteTree(dst);
        // Creates values/ up front, because zz_aapt1.xml is written there even when the source has
        // no values folder.
        Files.createDirectories(dst.resolve("values"));
        List<Path> dirs;
        try (Stream<Path> s = Files.list(src)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        // macros of this library, for @macro/ references
        Map<String, String> macros = new HashMap<>();
        // Ids declared in values files of any folder, including -v30+ ones; used at the end to
        // decide which referenced ids still need a declaration.
        Set<String> declaredIds = new HashSet<>();
        Set<String> kept = new HashSet<>();         // "type/name" defined in kept folders
        // The TreeMap keeps placeholder output in key order. With the folders and files sorted,
        // putIfAbsent keeps the first file in that order.
        Map<String, Path> highOnly = new TreeMap<>(); // defined only in -v30+ folders
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            boolean keep = version(dn) <= 29;
            for (Path f : list(d)) {
                if (dn.startsWith("values")) {
                    if (!f.toString().endsWith(".xml")) continue;
                    Document doc = parse(f);
                    for (Element e : children(doc.getDocumentElement())) {
                        // A generic <item type="x"> counts under its type attribute; every other
                        // element counts under its tag name.
                        String type = e.getTagName().equals("item") ? e.getAttribute("type") : e.getTagName();
                        if (type.equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
                        if (type.equals("declare-styleable")) type = "styleable";
                        // Both typed array tags map to "array", so they match the key an <array>
                        // of the same name gives.
                        if (type.startsWith("string-array") || type.startsWith("integer-array")) type = "array";
                        String key = type + "/" + e.getAttribute("name");
                        if (type.equals("id")) declaredIds.add(e.getAttribute("name"));
                        if (keep) kept.add(key); else highOnly.putIfAbsent(key, f);
                    }
                } else {
                    // For a file resource the type is the folder name before its first '-', and
                    // the name is the file name before its first '.'. For example,
                    // drawable-hdpi/icon.9.png gives "drawable/icon".
                    String type = dn.replaceAll("-.*", "");
                    String key = type + "/" + f.getFileName().toString().replaceAll("\\..*", "");
                    if (keep) kept.add(key); else highOnly.putIfAbsent(key, f);
                }
            }
        }
        highOnly.keySet().removeAll(kept);
        Set<String> usedIds = new TreeSet<>();
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            if (version(dn) > 29) continue;
            Path od = dst.resolve(dn);
            Files.createDirectories(od);
            for (Path f : list(d)) {
                Path of = od.resolve(f.getFileName());
                // Only XML is rewritten; images and other files are copied byte for byte.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
                Document doc = parse(f);
                if (dn.startsWith("values")) filterValues(doc, macros); else filterFile(doc, macros, usedIds);
                write(doc, of);
            }
        }
        // files that exist only in -v30+ folders come in unversioned; values get a plain placeholder
        StringBuilder stubs = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Path> e : highOnly.entrySet()) {
            String type = e.getKey().split("/")[0], name = e.getKey().split("/")[1];
            Path f = e.getValue();
            // A color state list file (color-v31/x.xml) becomes a transparent color value. This
            // check comes before the general file copy below.
            if (type.equals("color") && !f.getParent().getFileName().toString().startsWith("values")) {
                stubs.append("  <color name=\"").append(name).append("\">#00000000</color>\n");
                continue;
            }
            // XML drawables are replaced by a transparent color drawable rather than copied;
            // non-XML drawables still fall through to the copy below.
            if (type.equals("drawable") && f.toString().endsWith(".xml")) {
                stubs.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n");
                continue;
            }
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                // Only the -vNN qualifier is removed, so drawable-night-v31 is copied into
                // drawable-night.
                String base = f.getParent().getFileName().toString().replaceAll("-v\\d+", "");
                Path od = dst.resolve(base);
                Files.createDirectories(od);
                if (f.toString().endsWith(".xml")) {
                    Document doc = parse(f);
                    filterFile(doc, macros, usedIds);
                    write(doc, od.resolve(f.getFileName()));
                } else Files.copy(f, od.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            // Values-only resources get an empty or zero placeholder; types not listed here, such
            // as styleable, array or plurals, get no entry at all.
            switch (type) {
                case "color" -> stubs.append("  <color name=\"").append(name).append("\">#00000000</color>\n");
                case "dimen" -> stubs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
                case "bool" -> stubs.append("  <bool name=\"").append(name).append("\">false</bool>\n");
                case "integer" -> stubs.append("  <integer name=\"").append(name).append("\">0</integer>\n");
                case "string" -> stubs.append("  <string name=\"").append(name).append("\"></string>\n");
                case "style" -> stubs.append("  <style name=\"").append(name).append("\"/>\n");
                case "id" -> stubs.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                default -> { }
            }
        }
        // Ids used as @id/x or @+id/x in any written file, but declared nowhere, get an id item so
        // that the references resolve.
        usedIds.removeAll(declaredIds);
        for (String id : usedIds) stubs.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(dst.resolve("values/zz_aapt1.xml"), stubs.append("</resources>\n").toString());
    }

    /**
     * Rewrites a values document in place. children() returns a snapshot list, so elements can be
     * removed or replaced while the loop runs.
     */
    static void filterValues(Document doc, Map<String, String> macros) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // These element kinds are removed outright, with their content.
            if (tag.equals("macro") || tag.equals("overlayable") || tag.startsWith("staging-public")
                    || tag.equals("public-group") || tag.equals("java-symbol")) { root.removeChild(e); continue; }
            // A bare <id name="x"/> is rewritten into the <item type="id" name="x"/> form.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                continue;
            }
            // A dimen such as "50%" becomes an item with format="fraction", keeping the same text.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                continue;
            }
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    // A repeated attr name inside one styleable is removed; only its first
                    // occurrence stays.
                    if (!seen.add(n)) { e.removeChild(a); continue; }
                    if (n.startsWith("android:")) {
                        // A framework attribute keeps only its name: its format and any enum or
                        // flag children are removed, so the entry refers to the existing framework
                        // definition.
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        // substring(8) strips the "android:" prefix to match the fwAttrs entries.
                        if (!fwAttrs.contains(n.substring(8))) {
                            dropped.println(e.getAttribute("name") + " " + n.substring(8));
                            e.removeChild(a);
                        }
                    }
                }
                // Styleables skip the macro replacement below.
                continue;
            }
            if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    // Style items that set framework attributes missing from the list are removed;
                    // all other items stay.
                    if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) e.removeChild(item);
                }
            }
            replaceMacros(e, macros);
        }
    }

    static void filterFile(Document doc, Map<String, String> macros, Set<String> usedIds) {
        Deque<Element> todo = new ArrayDeque<>(List.of(doc.getDocumentElement()));
        while (!todo.isEmpty()) {
            Element e = todo.pop();
            NamedNodeMap attrs = e.getAttributes();
            // Walking backwards keeps the remaining indexes valid after an attribute node is
            // removed.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())) {
                    e.removeAttributeNode(a);
                    continue;
                }
                String v = a.getValue();
                // Only an attribute whose whole value is "@macro/name", with that name known, is
                // replaced; unknown macros stay as they are.
                if (v.startsWith("@macro/") && macros.containsKey(v.substring(7))) a.setValue(macros.get(v.substring(7)));
                // The match runs on the value after any macro replacement, so a macro that expands
                // to an id reference is counted too.
                Matcher m = Pattern.compile("^@\\+?id/([A-Za-z0-9_.]+)$").matcher(a.getValue());
                if (m.find()) usedIds.add(m.group(1));
            }
            todo.addAll(children(e));
        }
    }

    /**
     * Depth-first walk over all descendant nodes; a text node whose trimmed value is a known macro
     * reference is replaced entirely, surrounding whitespace included.
     */
    static void replaceMacros(Element e, Map<String, String> macros) {
        if (macros.isEmpty()) return;
        Deque<Node> todo = new ArrayDeque<>(List.of(e));
        while (!todo.isEmpty()) {
            Node n = todo.pop();
            if (n.getNodeType() == Node.TEXT_NODE) {
                String t = n.getNodeValue().trim();
                if (t.startsWith("@macro/") && macros.containsKey(t.substring(7))) n.setNodeValue(macros.get(t.substring(7)));
            }
            for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) todo.push(c);
        }
    }

    // ---------------------------------------------------------------- manifest
    static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider",
            "meta-data", "uses-library");
    /**
     * These top-level elements are copied from library manifests into the app manifest, ahead of
     * its <application>.
     */
    static final Set<String> TOP = Set.of("permission", "uses-permission", "queries");

    // PKG is the code's namespace (the app manifest's package, which its relative class names start from), APPID the
    // application id: the merged manifest carries APPID as its package and every component by its full class name
    static void mergeManifest(String[] args) throws Exception {
        // The arguments are OUT PKG APPID APP LIB..., so library manifests start at args[5].
        Path out = Path.of(args[1]);
        String pkg = args[2];
        String appId = args[3];
        Document app = parse(Path.of(args[4]));
        Element appRoot = app.getDocumentElement();
        appRoot.setAttribute("package", appId);
        Element application = first(appRoot, "application");
        expandNames(application, pkg);
        Map<String, Element> byName = new HashMap<>();
        for (Element c : children(application)) {
            expandNames(c, pkg);
            NamedNodeMap attrs = c.getAttributes();
            // ${applicationId} is replaced only in each app component's own attributes here;
            // nested elements keep the placeholder.
            for (int i = 0; i < attrs.getLength(); i++) attrs.item(i).setNodeValue(attrs.item(i).getNodeValue().replace("${applicationId}", appId));
            // Components are matched by tag plus android:name, so an activity and a service with
            // the same class name do not collide.
            byName.put(c.getTagName() + "/" + c.getAttributeNS(ANDROID_NS, "name"), c);
        }
        Set<String> top = new HashSet<>();
        for (Element c : children(appRoot)) top.add(c.getTagName() + "/" + c.getAttributeNS(ANDROID_NS, "name"));
        for (int i = 5; i < args.length; i++) {
            Document lib = parse(Path.of(args[i]));
            Element root = lib.getDocumentElement();
            String libPkg = root.getAttribute("package");
            for (Element c : children(root)) {
                // A <queries> element is always appended. A permission or uses-permission is
                // appended only when its tag/name key is new: top.add returns false for a
                // duplicate.
                if (TOP.contains(c.getTagName()) && (c.getTagName().equals("queries")
                        || top.add(c.getTagName() + "/" + c.getAttributeNS(ANDROID_NS, "name"))))
                    appRoot.insertBefore(app.importNode(fix(c, libPkg, appId), true), application);
            }
            // A library manifest without an <application> contributes only its top-level elements.
            Element libApp = first(root, "application");
            if (libApp == null) continue;
            for (Element c : children(libApp)) {
                if (!COMPONENTS.contains(c.getTagName())) continue;
                // fix() rewrites the element inside the library document before it is imported, so
                // the imported copy carries the rewritten attributes.
                fix(c, libPkg, appId);
                String key = c.getTagName() + "/" + c.getAttributeNS(ANDROID_NS, "name");
                Element have = byName.get(key);
                if (have == null) {
                    Element imp = (Element) app.importNode(c, true);
                    application.appendChild(imp);
                    byName.put(key, imp);
                } else {
                    // When a component exists in both manifests, only children with a new tag/name
                    // key are added. Unnamed children such as intent-filter all share the key
                    // "intent-filter/", so a library intent-filter is added only when the app
                    // component has none yet.
                    Set<String> seen = new HashSet<>();
                    for (Element h : children(have)) seen.add(h.getTagName() + "/" + h.getAttributeNS(ANDROID_NS, "name"));
                    for (Element cc : children(c))
                        if (seen.add(cc.getTagName() + "/" + cc.getAttributeNS(ANDROID_NS, "name")))
                            have.appendChild(app.importNode(cc, true));
                }
            }
        }
        // out.getParent() is null for a bare file name, which makes this call throw.
        Files.createDirectories(out.getParent());
        write(app, out);
    }

    /**
     * Turns ".Main" into pkg + ".Main" in android:name and android:targetActivity. meta-data and
     * uses-library names are skipped.
     */
    static void expandNames(Element e, String pkg) {
        if (e.getTagName().equals("meta-data") || e.getTagName().equals("uses-library")) return;
        for (String attr : List.of("name", "targetActivity")) {
            String v = e.getAttributeNS(ANDROID_NS, attr);
            if (v.startsWith(".")) e.setAttributeNS(ANDROID_NS, "android:" + attr, pkg + v);
        }
    }

    /**
     * Walks the element and all its descendants, changing each attribute in place. It removes
     * attributes from any namespace whose URI contains "tools", replaces ${applicationId} with
     * pkg, prefixes relative component names with the library's own package, and removes framework
     * attributes missing from the list. It returns the same element it was given.
     */
    static Element fix(Element e, String libPkg, String pkg) {
        Deque<Element> todo = new ArrayDeque<>(List.of(e));
        while (!todo.isEmpty()) {
            Element x = todo.pop();
            NamedNodeMap attrs = x.getAttributes();
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                if (a.getNamespaceURI() != null && a.getNamespaceURI().contains("tools")) { x.removeAttributeNode(a); continue; }
                a.setValue(a.getValue().replace("${applicationId}", pkg));
                // The relative name is expanded before the framework-attribute check on the next
                // line.
                if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name")
                        && COMPONENTS.contains(x.getTagName()) && a.getValue().startsWith("."))
                    a.setValue(libPkg + a.getValue());
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs0().contains(a.getLocalName())) x.removeAttributeNode(a);
            }
            todo.addAll(children(x));
        }
        return e;
    }

    /**
     * Reads the list named by the "fwattrs" system property, but only when filter has not already
     * loaded one in this process.
     */
    static Set<String> fwAttrs0() {
        if (fwAttrs == null) {
            try { fwAttrs = new HashSet<>(Files.readAllLines(Path.of(System.getProperty("fwattrs")))); }
            catch (IOException ex) { throw new UncheckedIOException(ex); }
        }
        return fwAttrs;
    }

    // ---------------------------------------------------------------- R
    record Sym(String jtype, String type, String name, String value) { }

    /**
     * args[1] is the app's R.txt, args[2] the output directory and args[3] the app packages,
     * separated by commas. Later arguments are --patch FWJAR DROPPED, --lib-out DIR, or
     * LIBRTXT=PKG; the last may repeat with the same package.
     */
    static void genR(String[] args) throws Exception {
        List<Sym> syms = readRTxt(Path.of(args[1]));
        Path outDir = Path.of(args[2]);
        Path libOut = outDir;
        Map<String, List<String>> libs = new TreeMap<>();
        String fwJar = null, droppedFile = null;
        for (int i = 4; i < args.length; i++) {
            if (args[i].equals("--patch")) { fwJar = args[++i]; droppedFile = args[++i]; continue; }
            if (args[i].equals("--lib-out")) { libOut = Path.of(args[++i]); continue; }
            String[] p = args[i].split("=", 2);
            // Groups library R.txt files by package, so one package can list the symbols of
            // several files.
            libs.computeIfAbsent(p[1], k -> new ArrayList<>()).add(p[0]);
        }
        if (fwJar != null) syms = patch(syms, fwJar, Path.of(droppedFile));
        // Every app package gets the full symbol list, as final fields.
        for (String pkg : args[3].split(",")) writeR(outDir, pkg, syms, true);
        Map<String, Sym> byKey = new HashMap<>();
        for (Sym s : syms) byKey.put(s.type + "/" + s.name, s);
        for (Map.Entry<String, List<String>> e : libs.entrySet()) {
            // A library package that is also an app package is skipped; it already has its full R.
            if (Arrays.asList(args[3].split(",")).contains(e.getKey())) continue;
            List<Sym> own = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (String f : e.getValue())
                for (Sym s : readRTxt(Path.of(f))) {
                    Sym have = byKey.get(s.type + "/" + s.name);
                    // A library R keeps only the symbols its own R.txt names, with the app's
                    // values. Symbols the app's R.txt lacks are left out, and a symbol listed in
                    // several files is written once.
                    if (have != null && seen.add(s.type + "/" + s.name)) own.add(have);
                }
            // Library R fields are written without "final".
            writeR(libOut, e.getKey(), own, false);
        }
    }

    /**
     * A line such as "int id foo 0x7f080001" gives Sym(int, id, foo, 0x7f080001). The limit of 4
     * keeps an int[] value like "{ 0x1, 0x2 }" in one piece, and blank lines are skipped.
     */
    static List<Sym> readRTxt(Path f) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(f)) {
            if (line.isBlank()) continue;
            String[] p = line.split(" ", 4);
            out.add(new Sym(p[0], p[1], p[2], p.length > 3 ? p[3] : ""));
        }
        return out;
    }

    // puts framework attrs that aapt 1 does not know (dropped by the filter) back into their styleables;
    // in R.txt a styleable's index lines follow its int[] line
    static List<Sym> patch(List<Sym> syms, String fwJar, Path droppedFile) throws Exception {
        // Without a drop log the symbols are returned unchanged.
        if (!Files.exists(droppedFile)) return syms;
        Map<String, Set<String>> add = new HashMap<>();
        for (String l : Files.readAllLines(droppedFile)) {
            String[] p = l.split(" ");
            // Lines that do not split into exactly two words are ignored.
            if (p.length == 2) add.computeIfAbsent(p[0], k -> new TreeSet<>()).add(p[1]);
        }
        // The null parent means the class loader sees only the framework jar and the bootstrap
        // classes, not this tool's class path.
        ClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Path.of(fwJar).toUri().toURL()}, null);
        Class<?> attr = Class.forName("android.R$attr", false, cl);
        List<Sym> out = new ArrayList<>();
        for (int i = 0; i < syms.size(); i++) {
            Sym s = syms.get(i);
            out.add(s);
            if (!(s.type.equals("styleable") && s.jtype.equals("int[]") && add.containsKey(s.name))) continue;
            List<Sym> idx = new ArrayList<>();
            // Collects the styleable's index lines, which follow its int[] line and are named
            // after it with a "_" suffix; the loop stops at the first line that is not an int
            // styleable.
            while (i + 1 < syms.size() && syms.get(i + 1).jtype.equals("int") && syms.get(i + 1).type.equals("styleable")
                    && syms.get(i + 1).name.startsWith(s.name + "_")) idx.add(syms.get(++i));
            String body = s.value.replaceAll("[{}\\s]", "");
            List<Long> ids = new ArrayList<>();
            // Long.decode reads the "0x..." hex entries; an empty array "{ }" gives no ids.
            if (!body.isEmpty()) for (String v : body.split(",")) ids.add(Long.decode(v));
            // Sorted by attribute id, the styleable is rebuilt in ascending id order. For example,
            // {0x7f040001} with Foo_bar=0, plus a dropped attribute whose field is 0x01010001,
            // becomes { 0x01010001, 0x7f040001 } with Foo_android_x=0 and Foo_bar=1.
            TreeMap<Long, String> entries = new TreeMap<>();
            for (Sym x : idx) entries.put(ids.get(Integer.parseInt(x.value.trim())), x.name);
            for (String a : add.get(s.name)) {
                // An attribute name that the framework jar's R.attr lacks is skipped silently.
                try { entries.put((long) attr.getField(a).getInt(null), s.name + "_android_" + a); }
                catch (NoSuchFieldException ignored) { }
            }
            // Replaces the int[] line already added to out; the renumbered index lines follow it.
            out.set(out.size() - 1, new Sym("int[]", "styleable", s.name,
                    entries.keySet().stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ", "{ ", " }"))));
            int k = 0;
            for (String n : entries.values()) out.add(new Sym("int", "styleable", n, String.valueOf(k++)));
        }
        return out;
    }

    /**
     * Writes one class R with one nested class per resource type, in alphabetical order; each
     * symbol keeps its R.txt order inside that class.
     */
    static void writeR(Path outDir, String pkg, List<Sym> syms, boolean isFinal) throws IOException {
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder("/* Generated by tools/ResFilter.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        String fin = isFinal ? "final " : "";
        for (Map.Entry<String, List<Sym>> e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Sym s : e.getValue()) {
                // Array values keep their R.txt braces text after "new int[] ".
                String v = s.jtype.equals("int[]") ? "new int[] " + s.value : s.value;
                b.append("    public static ").append(fin).append(s.jtype).append(' ').append(s.name).append(" = ").append(v).append(";\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path f = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // The file is rewritten only when its content changes, so an unchanged R.java keeps its
        // modification time.
        if (!Files.exists(f) || !Files.readString(f).contentEquals(b)) Files.writeString(f, b);
    }

    // ---------------------------------------------------------------- xml
    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(doc), new StreamResult(f.toFile()));
    }

    /**
     * Returns a new list of element children only, skipping text and comments, so callers may
     * remove children while they loop over it.
     */
    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) out.add(el);
        return out;
    }

    static Element first(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Path> list(Path d) throws IOException {
        // Regular files only, sorted; subfolders inside a resource folder are not listed.
        try (Stream<Path> s = Files.list(d)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes every file before the folder that holds it.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
    }
}
