// Build step run by Maven (exec-maven-plugin, generate-sources): makes the AARs that
// maven-dependency-plugin copied to target/aars usable without Gradle or an Android SDK.
// 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes;
// 2. copies the app's res/ and each AAR's res/ with the rewrites Debian's aapt 1 needs;
// 3. links them with aapt into target/app.ap_ and target/R.txt;
// 4. writes and compiles each library package's R from the app's ids (the app's own R is committed);
// 5. fails when a resource pinned in res/values/public.xml differs from the committed R.java;
// 6. writes the test_config.properties that Robolectric reads to find the resources.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs as one fixed sequence in which each step reads what the previous one left under TARGET. AAR
 * unpacking and copyRes fill the -S folders and target/classes. aapt's symbol file becomes the ids
 * map that both checkPinnedIds and writeLibraryRs consume. AARs, resource folders and files are
 * sorted before use, so the order of overlays and of class overwrites is the same on every run.
 */
public class BuildResources {
    static final String APP_PACKAGE = "com.jaldarix.geniusjobs";
    /**
     * Manifest packages for which writeLibraryRs generates no R class, even when their AAR ships a
     * non-empty R.txt.
     */
    static final Set<String> COMMITTED_R = Set.of(APP_PACKAGE, "androidx.navigation.common");
    static final Path TARGET = Paths.get("target");
    static final Path CLASSES = TARGET.resolve("classes");
    /**
     * copyRes tests file text for this URI to choose DOM processing, and extractFrom finds the
     * inline elements by it.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    public static void main(String[] args) throws Exception {
        Path resRoot = TARGET.resolve("res");
        // Clearing target/res keeps files from an earlier run out of the new -S folders, including
        // inline resources extracted into sibling type folders.
        deleteTree(resRoot);
        Files.createDirectories(CLASSES);
        // Keyed by manifest package, so if two AARs declare the same package, the R.txt of the
        // later one in sorted order replaces the earlier.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        // The app's folder is always the first -S entry, and AAR folders follow in sorted
        // file-name order.
        resDirs.add(copyRes(Paths.get("src/main/res"), resRoot.resolve("app")));
        List<Path> aars;
        try (Stream<Path> s = Files.list(TARGET.resolve("aars"))) {
            // Sorting fixes which AAR's class file ends up in target/classes when two jars hold
            // the same entry, because later unzips overwrite earlier ones.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example "lib.aar" gives "lib", which names both its unpack folder and its copied
            // res folder.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path unpacked = TARGET.resolve("aar-unpacked").resolve(name);
            // Clearing the old unpack folder stops files that a newer AAR dropped from being
            // picked up again.
            deleteTree(unpacked);
            unzip(aar, unpacked, e -> true);
            for (Path jar : jarsOf(unpacked)) {
                // META-INF entries are skipped so the jars' manifests and signature files are not
                // merged into target/classes.
                unzip(jar, CLASSES, e -> !e.startsWith("META-INF/"));
            }
            if (Files.isDirectory(unpacked.resolve("res"))) {
                resDirs.add(copyRes(unpacked.resolve("res"), resRoot.resolve(name)));
            }
            Path rTxt = unpacked.resolve("R.txt");
            // An absent or empty R.txt means there are no symbols to map, so no R class is
            // generated for that library.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                libraryRTxt.put(manifestPackage(unpacked.resolve("AndroidManifest.xml")), rTxt);
            }
        }
        Path gen = TARGET.resolve("aapt-gen");
        Files.createDirectories(gen);
        // --output-text-symbols writes R.txt into target, which is read back once aapt exits.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", TARGET.resolve("app.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", TARGET.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.addAll(List.of("-A", "src/main/assets"));
        }
        for (Path dir : resDirs) {
            cmd.addAll(List.of("-S", dir.toString()));
        }
        // inheritIO sends aapt's messages to the build log, and a non-zero exit stops the build
        // before any ids are read.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Keys look like "id toolbar" and values like "0x7f080001".
        Map<String, String> ids = readRTxt(TARGET.resolve("R.txt"));
        // Runs before writeLibraryRs, so a mismatch fails the build before any library R is
        // compiled.
        checkPinnedIds(ids);
        writeLibraryRs(libraryRTxt, ids);
        // Placed under test-classes so it is on the test classpath as
        // com/android/tools/test_config.properties. The paths are absolute so they resolve
        // whatever the test JVM's working directory.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + TARGET.resolve("app.ap_").toAbsolutePath()
                + "\nandroid_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> jarsOf(Path unpacked) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(unpacked.resolve("classes.jar"))) {
            jars.add(unpacked.resolve("classes.jar"));
        }
        Path libs = unpacked.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /**
     * Directory entries are skipped because each file's parent folders are created as it is
     * written. Files.copy reads only the current entry's bytes from the stream.
     */
    static void unzip(Path zip, Path into, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) {
                    continue;
                }
                Path out = into.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Copies one res/ folder, rewriting what aapt 1 cannot read.
    static Path copyRes(Path from, Path to) throws Exception {
        Files.createDirectories(to);
        // A missing source still gets an empty target folder, so the returned path is always a
        // valid -S argument.
        if (!Files.isDirectory(from)) {
            return to;
        }
        List<Path> folders;
        try (Stream<Path> s = Files.list(from)) {
            folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        // Matches a version qualifier followed by another qualifier or the end: "values-night-v31"
        // gives 31 and is skipped, "values-v21" is kept, and "values-vi" does not match.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        for (Path folder : folders) {
            String folderName = folder.getFileName().toString();
            Matcher m = version.matcher(folderName);
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) {
                continue;
            }
            Path outFolder = to.resolve(folderName);
            Files.createDirectories(outFolder);
            List<Path> files;
            try (Stream<Path> s = Files.list(folder)) {
                files = s.sorted().collect(Collectors.toList());
            }
            for (Path file : files) {
                Path out = outFolder.resolve(file.getFileName().toString());
                // Images and other non-XML files are copied unchanged.
                if (!file.toString().endsWith(".xml")) {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(file, StandardCharsets.UTF_8);
                if (folderName.startsWith("values")) {
                    // Both the self-closing and the empty-element forms of <id name="x"> become
                    // <item type="id" name="x"/>.
                    text = text.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Inside <attr> tags naming an android: attribute, format is removed. For
                    // example <attr name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>. quoteReplacement keeps any $ or backslash in the
                    // tag literal.
                    text = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(text)
                            .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    // A dimen whose value ends in % becomes a fraction item: <dimen
                    // name="w">50%</dimen> turns into <item type="dimen" name="w"
                    // format="fraction">50%</item>.
                    text = text.replaceAll("<dimen name=\"([^\"]*)\">([^<]*%)</dimen>",
                            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                    Files.writeString(out, text, StandardCharsets.UTF_8);
                } else {
                    // With @+id, a referenced id is created if no file declares it.
                    text = text.replace("\"@id/", "\"@+id/");
                    // Only files whose text mentions the aapt namespace are parsed and
                    // reserialized; the rest keep their exact text.
                    if (text.contains(AAPT_NS)) {
                        extractInlineResources(text, out);
                    } else {
                        Files.writeString(out, text, StandardCharsets.UTF_8);
                    }
                }
            }
        }
        return to;
    }

    // Moves each <aapt:attr name="x"> child into a file of its own beside the resource and
    // points attribute x of the parent element at it.
    static void extractInlineResources(String text, Path out) throws Exception {
        // Namespace awareness is required for getElementsByTagNameNS to find the aapt:attr
        // elements.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // For "ic_logo.xml" the extracted files are named ic_logo_inline_0, ic_logo_inline_1 and
        // so on.
        String base = out.getFileName().toString().replaceAll("\\.xml$", "");
        int[] counter = {0};
        extractFrom(doc, base, counter, out.getParent());
        // The parent document, now pointing at the extracted resources, overwrites the copied
        // file.
        write(doc, out);
    }

    static void extractFrom(Document doc, String base, int[] counter, Path folder) throws Exception {
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        // Each pass takes the first remaining aapt:attr, and the loop ends when none are left in
        // the document.
        while (list.getLength() > 0) {
            Element attr = (Element) list.item(0);
            Element parent = (Element) attr.getParentNode();
            Element child = null;
            for (Node n = attr.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    child = (Element) n;
                    break;
                }
            }
            String root = child.getLocalName();
            // For example, root "objectAnimator" gives animator,
            // "accelerateDecelerateInterpolator" gives interpolator, and "vector" gives drawable.
            String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(root)
                    ? "animator" : root.endsWith("Interpolator") ? "interpolator" : "drawable";
            String name = base + "_inline_" + (counter[0]++);
            Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element copy = (Element) sub.importNode(child, true);
            // The imported root no longer sits under the original document's namespace
            // declarations, so it declares the android prefix itself.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            sub.appendChild(copy);
            String attrName = attr.getAttribute("name");
            parent.removeChild(attr);
            // android: names keep their prefix in the android namespace; any other name gets the
            // app: prefix in the res-auto namespace.
            if (attrName.startsWith("android:")) {
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", attrName, "@" + type + "/" + name);
            } else {
                parent.setAttributeNS("http://schemas.android.com/apk/res-auto", "app:" + attrName, "@" + type + "/" + name);
            }
            // The leading letters of the folder name are swapped for the type, keeping its
            // qualifiers: with type animator, "drawable-hdpi" becomes a sibling "animator-hdpi".
            Path typeFolder = folder.resolveSibling(type + folder.getFileName().toString().replaceFirst("^[a-z]+", ""));
            Files.createDirectories(typeFolder);
            write(sub, typeFolder.resolve(name + ".xml"));
            list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        }
    }

    /**
     * An identity Transformer serializes the DOM, replacing any existing file at out.
     */
    static void write(Document doc, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        try (OutputStream os = Files.newOutputStream(out)) {
            t.transform(new DOMSource(doc), new StreamResult(os));
        }
    }

    /**
     * Takes the first package="..." in the raw manifest text. A manifest without one throws and
     * stops the build.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    // "type name" -> value, for both "int" and "int[]" lines.
    static Map<String, String> readRTxt(Path rTxt) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                ids.put(p[1] + " " + p[2], p[3]);
            }
        }
        return ids;
    }

    /**
     * Scans R.java line by line: a nested class line sets the current type, and each "public
     * static int" field is compared with aapt's value for that type and name. Fields aapt did not
     * produce are not reported, and comparison is exact string equality.
     */
    static void checkPinnedIds(Map<String, String> ids) throws IOException {
        Path committed = Paths.get("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java");
        Pattern type = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("public static int (\\w+) = (0x[0-9a-f]+);");
        List<String> wrong = new ArrayList<>();
        String current = null;
        for (String line : Files.readAllLines(committed)) {
            Matcher t = type.matcher(line);
            Matcher f = field.matcher(line);
            if (t.find()) {
                current = t.group(1);
            } else if (f.find()) {
                String actual = ids.get(current + " " + f.group(1));
                if (actual != null && !actual.equals(f.group(2))) {
                    wrong.add(current + "/" + f.group(1) + " is " + actual + ", R.java says " + f.group(2));
                }
            }
        }
        // All mismatches are collected first, so a single run reports every one of them.
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("resources not pinned to R.java's ids (res/values/public.xml):\n"
                    + String.join("\n", wrong));
        }
    }

    /**
     * Each library's R.txt supplies only types and names. Values come from the app's ids, and
     * names absent there are dropped. For example "int[] styleable Foo { 0x1 }" becomes "public
     * static final int[] Foo = new int[] { ... };" holding the app's array.
     */
    static void writeLibraryRs(Map<String, Path> libraryRTxt, Map<String, String> ids) throws Exception {
        Path src = TARGET.resolve("library-r");
        // Clearing the folder leaves only this run's generated sources on disk.
        deleteTree(src);
        List<File> sources = new ArrayList<>();
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            if (COMMITTED_R.contains(lib.getKey())) {
                continue;
            }
            // TreeMap emits the nested classes in alphabetical type order.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) {
                    continue;
                }
                String value = ids.get(p[1] + " " + p[2]);
                if (value == null) {
                    continue;
                }
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("        public static final ").append(p[0]).append(' ').append(p[2])
                        .append(" = ").append(p[0].equals("int[]") ? "new int[] " : "").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> java.append("    public static final class ").append(t).append(" {\n")
                    .append(body).append("    }\n"));
            java.append("}\n");
            Path file = src.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
            sources.add(file.toFile());
        }
        // Output goes to target/classes beside the classes unpacked from the AARs.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", CLASSES.toString(), "-nowarn"), null,
                    fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) {
                throw new IllegalStateException("library R classes did not compile");
            }
        }
    }

    /**
     * Reverse ordering puts every path before its parent, so each directory is already empty when
     * it is deleted. A directory that does not exist is left alone.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
