// Unpacks the AARs that maven-dependency-plugin copied (Maven puts no AAR on a class path):
// merges each AAR's classes.jar and libs/*.jar into this module's classes, and compiles its
// res/ with Debian's aapt2 (after a short pass: <macro> inlined, -v30+ folders dropped,
// android:lStar removed) into one flat archive per AAR, listed in link order.
// Usage: java UnpackAars.java <deps dir> <classes dir> <res out dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;

public class UnpackAars {
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern QUALIFIED_NEW = Pattern.compile(".*-v(3[0-9])(-.*)?");

    public static void main(String[] args) throws Exception {
        Path deps = Paths.get(args[0]), classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        Files.createDirectories(classes);
        Files.createDirectories(resOut);
        List<String> order = new ArrayList<>(Arrays.asList(args).subList(3, args.length));
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(deps, "*.aar")) { ds.forEach(aars::add); }
        aars.sort(Comparator.comparing(p -> p.getFileName().toString()));
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<String>> results = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path work = resOut.resolve("unpacked").resolve(name);
            unpack(aar, work, classes);
            results.add(pool.submit(() -> compileRes(name, work, resOut)));
        }
        StringBuilder list = new StringBuilder();
        for (Future<String> f : results) {
            String line = f.get();
            if (line != null) list.append(line).append('\n');
        }
        pool.shutdown();
        Files.writeString(resOut.resolve("aars.txt"), list.toString());
    }

    static synchronized void unpack(Path aar, Path work, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { mergeJar(in, classes, work.getFileName() + "-" + n.replace('/', '_')); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = work.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static void mergeJar(InputStream in, Path classes, String tag) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equalsIgnoreCase("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA"))) continue;
            Path out = classes.resolve(n);
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module") && Files.exists(out))
                out = classes.resolve(n.replace(".kotlin_module", "-" + tag + ".kotlin_module"));
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String compileRes(String name, Path work, Path resOut) throws Exception {
        Path manifest = work.resolve("AndroidManifest.xml");
        String pkg = "";
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) pkg = m.group(1);
        }
        Path res = work.resolve("res");
        if (!Files.isDirectory(res)) return "- " + pkg;
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (var walk = Files.walk(res)) { walk.filter(Files::isRegularFile).forEach(files::add); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            if (QUALIFIED_NEW.matcher(dir).matches()) { Files.delete(f); continue; }
            if (f.toString().endsWith(".xml") && dir.startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            if (!Files.exists(f) || !f.toString().endsWith(".xml")) continue;
            String s = Files.readString(f), t = MACRO.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey(), e.getValue());
            t = t.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "")
                 .replaceAll("\\s*android:lStar=\"[^\"]*\"", "")
                 .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            if (!t.equals(s)) Files.writeString(f, t);
        }
        Path flat = resOut.resolve(name + ".zip");
        Process p = new ProcessBuilder("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("aapt2 compile " + name + ":\n" + out);
        return flat.getFileName() + " " + pkg;
    }
}
