// Build step run by exec-maven-plugin in generate-sources (java src/build/Sources.java SRC LIST OUT).
// Copies the sources under SRC to OUT, less the files named in LIST (one path relative to SRC a line;
// what follows a # is a comment: why the file is out): the files not yet in the build. OUT is what
// kotlinc and javac compile.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]), out = Paths.get(a[2]);
        Set<String> left = Files.readAllLines(Paths.get(a[1])).stream().map(l -> l.replaceFirst("#.*", "").trim())
                .filter(l -> !l.isEmpty()).collect(Collectors.toSet());
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (left.contains(rel)) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
                n++;
            }
        }
        System.out.println("[Sources] " + n + " files copied, " + left.size() + " left out");
    }
}
