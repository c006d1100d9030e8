/*
 * Builds compile inputs from a folder of AARs. main walks the folder and copies every classes.jar
 * entry into the classes folder through unpackJar. For each AAR named on the command line, it also
 * passes the manifest and R.txt text to writeR, which writes one R.java. nextId is static and
 * shared by every writeR call in a run, so two AARs never get the same assigned id.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Takes the classes.jar of each AAR in a folder into a classes folder, and writes the R class of
 * the named AARs from their R.txt, in the package that each AAR's AndroidManifest.xml names.
 * Arguments: the AAR folder, the classes folder, the R source folder, then the AAR names that
 * need an R class.
 */
public class AarClasses {
    /** Library R.txt files give 0 for their ids; each gets its own here, as linking would. */
    private static int nextId = 0x7e000000;

    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]);
        Path classes = Path.of(args[1]);
        // Every argument from index 3 on is an AAR name; with fewer than three arguments this
        // subList call throws.
        List<String> withR = List.of(args).subList(3, args.length);
        try (var files = Files.list(aars)) {
            for (Path aar : files.filter(f -> f.toString().endsWith(".aar")).toList()) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    unpackJar(zip.getInputStream(zip.getEntry("classes.jar")).readAllBytes(), classes);
                    // The match uses the file name with .aar removed, so foo.aar is matched by the
                    // argument foo.
                    String name = aar.getFileName().toString().replace(".aar", "");
                    if (withR.contains(name)) {
                        writeR(read(zip, "AndroidManifest.xml"), read(zip, "R.txt"), Path.of(args[2]));
                    }
                }
            }
        }
    }

    private static String read(ZipFile zip, String entry) throws IOException {
        try (InputStream in = zip.getInputStream(zip.getEntry(entry))) {
            return new String(in.readAllBytes());
        }
    }

    private static void unpackJar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directories are made on demand below, so directory entries add nothing;
                // META-INF/versions/ entries are left out.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
                Path file = out.resolve(e.getName());
                Files.createDirectories(file.getParent());
                // A path that an earlier jar wrote is overwritten, so the jar read last decides
                // its content.
                Files.write(file, in.readAllBytes());
            }
        }
    }

    private static void writeR(String manifest, String rTxt, Path out) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IOException("no package in manifest");
        String pkg = m.group(1);
        // The TreeMap sorts the nested classes by type name; within a type, fields keep their
        // R.txt order.
        Map<String, List<String>> types = new TreeMap<>();
        for (String line : rTxt.split("\n")) {
            // The limit of 4 leaves everything after the third space in p[3], so "int[] styleable
            // Foo { 0x1, 0x2 }" keeps its whole brace list. trim also drops a trailing carriage
            // return, and blank lines fall under the length check.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            String type = p[0].equals("int[]") ? "int[] " : "int ";
            // Arrays and styleable values are copied as written; any other 0x0 takes nextId, so
            // the first becomes 0x7e000000 and the next 0x7e000001.
            String value = p[0].equals("int[]") ? "new int[] " + p[3]
                    : p[1].equals("styleable") || !p[3].equals("0x0") ? p[3] : "0x" + Integer.toHexString(nextId++);
            types.computeIfAbsent(p[1], k -> new ArrayList<>())
                    .add("public static final " + type + p[2] + " = " + value + ";");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, fields) -> {
            src.append("  public static final class ").append(type).append(" {\n");
            fields.forEach(f -> src.append("    ").append(f).append('\n'));
            src.append("  }\n");
        });
        // A package of com.example.lib gives out/com/example/lib/R.java.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.append("}\n"));
    }
}
