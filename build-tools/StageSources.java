// Copies the sources that are in the build into one folder for both compilers: every file under
// src/main/java except those that build-excluded.txt names (a path or glob a line, relative to
// src/main/java, then "# why"). Usage: java StageSources.java <src dir> <list> <out dir>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class StageSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[2]);
        List<PathMatcher> out_of_build = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String pattern = line.replaceAll("#.*", "").trim();
            if (!pattern.isEmpty()) out_of_build.add(FileSystems.getDefault().getPathMatcher("glob:" + pattern));
        }
        if (Files.exists(out)) {
            try (var walk = Files.walk(out)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        int[] count = {0, 0};
        try (var walk = Files.walk(src)) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(file);
                if (out_of_build.stream().anyMatch(m -> m.matches(rel))) { count[1]++; continue; }
                Path target = out.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(file, target);
                count[0]++;
            }
        }
        System.out.println("sources in the build: " + count[0] + ", out of it: " + count[1]);
    }
}
