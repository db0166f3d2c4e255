// Makes R and the resource table with Debian's aapt2: compiles src/main/res, links it over the AARs'
// compiled resources (listed by libs' UnpackAars in link order) against the API-29 framework-res.apk,
// writes R for the app's package, each package the code takes R from and each AAR package, compiles
// those R sources with javac into the classes folder, and writes the config Robolectric reads.
// Usage: java LinkResources.java <module dir> <aar res dir> <framework-res.apk> <extra packages, ':'-joined>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.tools.*;

public class LinkResources {
    public static void main(String[] args) throws Exception {
        Path module = Paths.get(args[0]), aarRes = Paths.get(args[1]);
        Path main = module.resolve("../src/main").normalize(), target = module.resolve("target");
        Path work = target.resolve("res"), gen = target.resolve("generated-sources/r"), classes = target.resolve("classes"), rClasses = target.resolve("r-classes");
        Files.createDirectories(work);
        Path apk = target.resolve("resources.ap_");
        if (Files.exists(apk) && newest(List.of(main.resolve("res"), main.resolve("AndroidManifest.xml"),
                aarRes.resolve("aars.txt"))) < Files.getLastModifiedTime(apk).toMillis()) {
            System.out.println("resources up to date");
            copyTree(target.resolve("r-classes"), classes);
            return;
        }
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", args[2],
                "--manifest", main.resolve("AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--java", gen.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
                "-o", target.resolve("resources.ap_.tmp").toString()));
        Set<String> packages = new TreeSet<>(Arrays.asList(args[3].split(":")));
        for (String line : Files.readAllLines(aarRes.resolve("aars.txt"))) {
            String[] parts = line.split(" ");
            if (!parts[0].equals("-")) { link.add("-R"); link.add(aarRes.resolve(parts[0]).toString()); }
            if (parts.length > 1 && !parts[1].isEmpty()) packages.add(parts[1]);
        }
        if (Files.isDirectory(main.resolve("res"))) {
            run(List.of("aapt2", "compile", "--dir", main.resolve("res").toString(), "-o", work.resolve("app.zip").toString()));
            link.add("-R"); link.add(work.resolve("app.zip").toString());
        }
        link.add("--extra-packages"); link.add(String.join(":", packages));
        deleteTree(gen);
        run(link);
        List<File> sources = new ArrayList<>();
        try (var walk = Files.walk(gen)) { walk.filter(p -> p.toString().endsWith(".java")).forEach(p -> sources.add(p.toFile())); }
        deleteTree(rClasses);
        Files.createDirectories(rClasses);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", rClasses.toString(), "-proc:none", "-nowarn", "--release", "17"),
                    null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IOException("javac of R failed");
        }
        copyTree(rClasses, classes);
        Files.move(target.resolve("resources.ap_.tmp"), apk, StandardCopyOption.REPLACE_EXISTING);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + manifestPackage(main.resolve("AndroidManifest.xml")) + "\n");
        System.out.println("R written for " + packages.size() + " packages");
    }

    static String manifestPackage(Path manifest) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static long newest(List<Path> paths) throws IOException {
        long newest = 0;
        for (Path path : paths) {
            if (!Files.exists(path)) continue;
            try (var walk = Files.walk(path)) {
                for (Path p : (Iterable<Path>) walk::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return newest;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) { walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    }
}
