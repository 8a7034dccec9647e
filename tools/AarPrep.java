/*
 * A single main runs every step in a fixed order and shares state through static fields: the
 * argument map a, which includeSources also reads, and macros, which is refilled for each AAR in a
 * first pass over its values XML before rewrite uses it in a second pass over the same archive.
 * Resource XML goes through tooNew and rewrite, and jar entries go through unzipJar, which
 * jetifies selected classes and merges service files. jetify and unshade both edit class files
 * through rewriteStrings. The library R classes can only be written after aapt finishes, because
 * their ids come from the R.txt it emits.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (java single-file launcher) before compiling:
 *  1. unzips every AAR's classes.jar and libs/*.jar into target/aar-classes, its res into
 *     target/aar-res/NAME (rewritten so Debian's aapt v1 reads it) and its assets;
 *  2. links all resources with aapt against the framework apk into R (app package plus the
 *     module packages given with extra packages) and target/app-res.apk;
 *  3. writes each library's own R class with the final ids;
 *  4. writes test_config.properties for Robolectric, and makes the kotlin-android-extensions
 *     compiler plugin load in kotlin-maven-plugin (see unshade);
 *  5. copies src/main/java and stubs/ less the paths in build-exclusions.txt into
 *     target/included-src, the one source root the compilers read (tests likewise into
 *     target/included-test-src).
 * Arguments are key=value pairs; see main.
 */
public class AarPrep {
    /**
     * Filled by main from key=value arguments; the keys read are basedir, target, framework,
     * extraPackages, package and an optional exclusions.
     */
    static Map<String, String> a = new HashMap<>();
    /**
     * Highest API level kept among versioned resource folders; tooNew uses it to drop folders such
     * as values-v30.
     */
    static int frameworkSdk = 29;
    /**
     * Group 1 is the macro name and group 2 its value, which cannot contain '<'; trailing
     * whitespace is matched so that removing a definition leaves no blank gap.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * Holds only the macros of the AAR being processed, because it is cleared before each archive
     * is scanned.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "x=a=b" gives key x and value a=b; an argument with no '='
        // makes substring throw.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path base = Paths.get(a.get("basedir"));
        Path target = Paths.get(a.get("target"));
        Path aarFiles = target.resolve("aar-files");
        Path classes = target.resolve("aar-classes");
        Path resOut = target.resolve("aar-res");
        Path assetsOut = target.resolve("aar-assets");
        Path rOut = target.resolve("generated-sources/r");
        // Clears the previous run's resources, assets and R sources; aar-classes is kept, and
        // unzipJar overwrites its files.
        for (Path p : List.of(resOut, assetsOut, rOut)) deleteTree(p);
        Files.createDirectories(classes); Files.createDirectories(assetsOut); Files.createDirectories(rOut);
        List<Path> aars;
        // Sorting gives a stable processing order, which also fixes the order of the -S
        // directories passed to aapt.
        try (Stream<Path> s = Files.walk(aarFiles)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        Map<String, List<String>> libSymbols = new LinkedHashMap<>();
        List<String> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            String pkg = null; List<String> rtxt = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                // First pass: every macro of this AAR is collected before any XML is rewritten,
                // because a layout may come ahead of the values file that defines its macro.
                macros.clear();
                for (ZipEntry e : Collections.list(z.entries())) {
                    // Qualified folders such as values-night also match, and a later definition of
                    // the same name replaces an earlier one.
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher m = MACRO.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        String path = aar.toString().replace('\\', '/');
                        // Only AARs whose path lies under these two group folders have their class
                        // files jetified.
                        unzipJar(z.getInputStream(e), classes, path.contains("/io/github/scwang90/") || path.contains("/com/orhanobut/"));
                    } else if (n.startsWith("res/")) {
                        String rel = n.substring(4);
                        // For res/layout-v21/a.xml, rel is layout-v21/a.xml and folder is
                        // layout-v21.
                        String folder = rel.substring(0, rel.indexOf('/'));
                        // Versioned folders above frameworkSdk are skipped entirely and never
                        // reach aapt.
                        if (tooNew(folder)) continue;
                        Path out = resOut.resolve(name).resolve(rel);
                        Files.createDirectories(out.getParent());
                        byte[] data = z.getInputStream(e).readAllBytes();
                        // Only XML is rewritten, by values rules or by the rules for other
                        // folders; binary files such as PNGs are copied unchanged.
                        if (n.endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8), folder.startsWith("values")).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (n.startsWith("assets/")) {
                        // All AARs share one assets tree, so a file at the same path from a later
                        // AAR replaces the earlier one.
                        Path out = assetsOut.resolve(n.substring(7));
                        Files.createDirectories(out.getParent());
                        Files.write(out, z.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest is read as text, and the first package="..." match supplies
                        // the library package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // R.txt lines have the form "int id name 0x7f...", and styleables use
                        // "int[]"; they list the symbols the library expects in its R class.
                        rtxt = Arrays.asList(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"));
                    }
                }
            }
            // Only an AAR that wrote at least one resource file becomes an -S directory.
            if (Files.isDirectory(resOut.resolve(name))) resDirs.add(resOut.resolve(name).toString());
            // An AAR needs both a package and an R.txt to get an R class; AARs sharing a package
            // have their symbol lists joined.
            if (pkg != null && rtxt != null) libSymbols.merge(pkg, new ArrayList<>(rtxt), (x, y) -> { x.addAll(y); return x; });
        }
        // aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", a.get("framework"),
                "-S", base.resolve("src/main/res").toString()));
        // aapt takes the first match from left to right, so the app's res wins over every library,
        // and libraries rank in sorted path order.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // -J writes R.java for the app package and, through --extra-packages, for each
        // colon-separated package; --output-text-symbols writes target/R.txt, which is read below.
        cmd.addAll(List.of("-A", assetsOut.toString(), "-J", rOut.toString(), "-F", target.resolve("app-res.apk").toString(),
                "--output-text-symbols", target.toString(), "--extra-packages", a.get("extraPackages")));
        // stderr is merged into stdout so that one reader drains both and aapt cannot stall on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) if (!line.contains("libpng warning")) System.out.println(line);
        }
        // Output is read to the end before waiting; a nonzero exit stops the build.
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
        // library R classes with the final ids
        Map<String, Map<String, String>> fin = new HashMap<>();
        // The limit of 4 keeps an array's spaces intact: "int[] styleable Foo { 0x1, 0x2 }"
        // becomes fin[styleable][Foo] = "int[] { 0x1, 0x2 }", and "int id t 0x7f0a0001" becomes
        // "int 0x7f0a0001".
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) fin.computeIfAbsent(f[1], k -> new HashMap<>()).put(f[2], f[0] + " " + f[3]);
        }
        // aapt has already written R for these packages through -J, so no second R.java is
        // generated for them.
        Set<String> own = new HashSet<>(Arrays.asList(a.get("extraPackages").split(":")));
        own.add(a.get("package"));
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            if (own.contains(e.getKey())) continue;
            // Sorted maps order types and names, and the set drops a symbol listed twice when
            // merged AARs share a package.
            Map<String, Set<String>> byType = new TreeMap<>();
            for (String line : e.getValue()) {
                String[] f = line.trim().split(" ", 4);
                if (f.length == 4) byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
                sb.append(" public static final class ").append(t.getKey()).append(" {\n");
                for (String sym : t.getValue()) {
                    String v = fin.getOrDefault(t.getKey(), Map.of()).get(sym);
                    boolean arr = t.getKey().equals("styleable") && !sym.contains("_") ? true : false;
                    // A symbol missing from the final table, for example one whose resource folder
                    // tooNew dropped, still gets a field of the library's declared kind with value
                    // 0 or an empty array, so library code that names it compiles.
                    if (v == null) {
                        String lib = libType(e.getValue(), t.getKey(), sym);
                        // The symbol is left out only when the library's own R.txt does not list
                        // it either.
                        if (lib == null) continue;
                        arr = lib.startsWith("int[]");
                        v = arr ? "int[] { }" : "int 0";
                    }
                    // v is "kind value"; kind int[] emits "new int[] { ... }", and anything else
                    // emits a plain int field.
                    String[] tv = v.split(" ", 2);
                    if (tv[0].equals("int[]")) sb.append("  public static int[] ").append(sym).append(" = new int[] ").append(tv[1]).append(";\n");
                    else sb.append("  public static int ").append(sym).append(" = ").append(tv[1]).append(";\n");
                }
                sb.append(" }\n");
            }
            sb.append("}\n");
            // Placed by package path under generated-sources/r, next to the R classes aapt wrote.
            Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        // Robolectric config
        Path cfg = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Tells Robolectric which manifest, linked resource apk and R package the tests use; it is
        // written under the test resources.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app-res.apk") + "\n"
                + "android_custom_package=" + a.get("package") + "\n");
        // Expects target/fw/kotlin-android-extensions.jar to exist already.
        unshade(target.resolve("fw/kotlin-android-extensions.jar"), target.resolve("fw/kotlin-android-extensions-unshaded.jar"));
        // Main and stub files land in one tree, so two files with the same package path make
        // Files.copy throw.
        includeSources(base, target.resolve("included-src"), List.of("src/main/java", "stubs"));
        includeSources(base, target.resolve("included-test-src"), List.of("src/test/java"));
    }

    /**
     * Scans a library's R.txt lines for the first entry with this type and name and returns its
     * kind (int or int[]); returns null when none matches.
     */
    static String libType(List<String> lines, String type, String sym) {
        for (String l : lines) { String[] f = l.trim().split(" ", 4); if (f.length == 4 && f[1].equals(type) && f[2].equals(sym)) return f[0]; }
        return null;
    }

    /** Copies src/main/java and stubs/ into out, less what build-exclusions.txt names (path prefixes). */
    static void includeSources(Path base, Path out, List<String> roots) throws IOException {
        // Emptied first, because Files.copy refuses to overwrite an existing file.
        deleteTree(out);
        // An exclusions=path argument replaces the default list, and the list file must exist or
        // readAllLines throws.
        Path listFile = a.containsKey("exclusions") ? Paths.get(a.get("exclusions")) : base.resolve("build-exclusions.txt");
        // Blank lines and # lines are dropped, and whitespace followed by # starts a trailing
        // comment: "stubs/com/foo/  # old" keeps "stubs/com/foo/", but "stubs/a#b" stays whole.
        List<String> excl = Files.readAllLines(listFile).stream().map(String::trim)
                .filter(s -> !s.isEmpty() && !s.startsWith("#")).map(s -> s.split("\\s+#")[0].trim()).collect(Collectors.toList());
        for (String root : roots) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // rel is relative to base with forward slashes (stubs/org/x/Y.java), so
                    // exclusions must include the root folder; as plain prefixes, "stubs/org/x"
                    // also excludes stubs/org/xy/.
                    String rel = base.relativize(f).toString().replace('\\', '/');
                    if (excl.stream().anyMatch(rel::startsWith)) continue;
                    if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                    Path dst = out.resolve(r.relativize(f));
                    Files.createDirectories(dst.getParent());
                    Files.copy(f, dst);
                }
            }
        }
    }

    static boolean tooNew(String folder) {
        // The version must be the last qualifier: values-v30 is too new, values-v29 and
        // values-night-v28 are kept, and values-land never matches.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > frameworkSdk;
    }

    /**
     * The values flag chooses between the values-file rules and the rules for other XML; macros
     * must already hold the current AAR's definitions.
     */
    static String rewrite(String x, boolean values) {
        if (values) {
            // This and the next line turn both the self-closing and the empty-element form of an
            // id declaration into <item type="id" name="x"/>.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Macro definitions are deleted here, and their uses are inlined after the branches.
            x = MACRO.matcher(x).replaceAll("");
            // A redeclared android: attribute loses its format in either attribute order; only a
            // single space between the two attributes is matched.
            x = x.replaceAll("<attr format=\"[^\"]*\" name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"");
            x = x.replaceAll("<attr name=\"android:([^\"]+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
            // For example, <dimen name="w">50%</dimen> becomes <item name="w"
            // type="dimen">50%</item>; dimens without a trailing % are untouched.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // android:lStar is unknown to the API 29 framework: a local attr keeps R's field name
            x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            x = x.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
        } else {
            // Turns every @id/x reference outside values into @+id/x, which also declares the id
            // where it is used.
            x = x.replace("=\"@id/", "=\"@+id/");
            x = x.replaceAll("android:lStar=\"[^\"]*\"", "");
        }
        // A macro is inlined only as whole element text ("@macro/m<") or as a whole attribute
        // value ("\"@macro/m\""): with m mapped to 8dp, <dimen>@macro/m</dimen> becomes
        // <dimen>8dp</dimen>, while a use inside a longer value is left as it is.
        for (Map.Entry<String, String> e : macros.entrySet())
            x = x.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
        return x;
    }

    static void unzipJar(InputStream in, Path dir, boolean jetify) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // && binds tighter than ||, so this skips directories and any META-INF entry that is
            // neither a service file nor a .kotlin_module file, which drops manifests and
            // signatures.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services") && !e.getName().endsWith(".kotlin_module")) continue;
            Path out = dir.resolve(e.getName()).normalize();
            Files.createDirectories(out.getParent());
            // On a ZipInputStream, readAllBytes returns only the current entry's bytes.
            byte[] data = z.readAllBytes();
            if (jetify && e.getName().endsWith(".class")) data = jetify(data);
            // When several jars register the same service, the providers of all of them are kept
            // instead of the last file replacing the rest.
            if (e.getName().startsWith("META-INF/services/") && Files.exists(out)) data = mergeServices(Files.readAllBytes(out), data);
            Files.write(out, data);
        }
    }

    /** Joins two service registration files, keeping each provider line once. */
    private static byte[] mergeServices(byte[] old, byte[] add) {
        String s = new String(old, StandardCharsets.UTF_8);
        Set<String> have = new HashSet<>();
        for (String l : s.split("\\R")) have.add(l.trim());
        StringBuilder sb = new StringBuilder(s);
        // The old text is kept verbatim; a missing final newline is added so that the first new
        // provider starts its own line.
        if (!s.isEmpty() && !s.endsWith("\n")) sb.append('\n');
        for (String l : new String(add, StandardCharsets.UTF_8).split("\\R"))
            if (!l.trim().isEmpty() && have.add(l.trim())) sb.append(l).append('\n');
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Old support-library names that some libraries were built against, and their androidx classes (what jetifier does for Gradle). */
    static final String[][] JETIFIER = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static byte[] jetify(byte[] b) throws IOException {
        // Each constant passes through the mappings in table order, so the ViewPager entry must
        // come before the android/support/v4/view/ prefix, which would otherwise send it to
        // androidx/core/view/ViewPager; descriptors such as Landroid/support/v4/view/ViewPager;
        // are rewritten too.
        return rewriteStrings(b, x -> { for (String[] m : JETIFIER) x = x.replace(m[0], m[1]); return x; });
    }

    /** Rewrites every UTF8 constant of a class file through f, leaving the rest as it is. */
    static byte[] rewriteStrings(byte[] b, java.util.function.UnaryOperator<String> f) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the 4-byte magic, then the minor and major version.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count-1, and Long and Double (tags 5 and 6) take two slots,
        // hence the extra i++. After the tag, UTF8 (1) is length-prefixed, tags 7, 8, 16, 19 and
        // 20 hold one 2-byte index, MethodHandle (15) holds a byte and an index, and every other
        // tag takes 4 bytes.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class files, so
            // the new length is written correctly; writeUTF throws beyond 65535 bytes.
            if (tag == 1) out.writeUTF(f.apply(in.readUTF()));
            else if (tag == 5 || tag == 6) { out.writeLong(in.readLong()); i++; }
            else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) out.writeShort(in.readUnsignedShort());
            else if (tag == 15) { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
            else out.writeInt(in.readInt());
        }
        // The rest of the class refers to constants only by index, and the entry count is
        // unchanged, so it is copied byte for byte.
        in.transferTo(out);
        return bo.toByteArray();
    }

    /**
     * Makes the published kotlin-android-extensions compiler plugin (built for the relocated
     * kotlin-compiler-embeddable) load in kotlin-maven-plugin's unshaded compiler: the relocated
     * com.intellij names lose their prefix, and the plugin's "no longer supported" ERROR report
     * becomes a WARNING.
     */
    static void unshade(Path jar, Path outJar) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(outJar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                // Only the registrar's Companion classes have a constant exactly equal to ERROR
                // turned into WARNING; longer strings that contain ERROR are left as they are.
                boolean demote = e.getName().contains("AndroidComponentRegistrar$Companion");
                if (e.getName().endsWith(".class")) data = rewriteStrings(data, x -> {
                    // Both the slash form (internal names and descriptors) and the dot form
                    // (string constants) lose the relocation prefix.
                    x = x.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.");
                    return demote && x.equals("ERROR") ? "WARNING" : x;
                });
                else if (e.getName().startsWith("META-INF/services/")) data = new String(data, StandardCharsets.UTF_8).replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.").getBytes(StandardCharsets.UTF_8);
                // A fresh entry carries only the name, so its size and CRC are computed from the
                // rewritten data.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order lists children before their parents, so each directory is already empty
        // when it is deleted; a missing path does nothing.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    }
}
