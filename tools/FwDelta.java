// Build tool: writes the framework resources of android-all (API 35) that Debian's older
// framework-res.apk lacks, as values plus <public> ids, so that aapt2 can link against both.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class FwDelta {
    public static void main(String[] args) throws Exception {
        String androidAll = args[0], dumpFile = args[1], outDir = args[2];
        Set<String> known = new HashSet<>();
        // Each dump line such as "resource 0x01010000 attr/theme" splits on spaces so that token
        // 2, "attr/theme", becomes a type/name key for every resource the older framework already
        // defines.
        for (String line : Files.readAllLines(Paths.get(dumpFile))) {
            line = line.trim();
            if (line.startsWith("resource 0x")) known.add(line.split(" ")[2]);
        }
        // The null parent keeps android.R classes resolving from the android-all jar instead of
        // the tool's own classpath.
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(androidAll).toURI().toURL()}, null);
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        for (String type : new String[]{"attr", "color", "dimen", "string", "style", "id", "integer", "bool", "drawable"}) {
            // The class is loaded without running its initializer; each resource type is a nested
            // R class, such as android.R$attr.
            Class<?> c = Class.forName("android.R$" + type, false, loader);
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                String name = f.getName();
                // Style fields use underscores where resource names use dots, so Theme_Material
                // becomes Theme.Material before it is compared with the dump keys.
                String resName = type.equals("style") ? name.replace('_', '.') : name;
                if (known.contains(type + "/" + resName)) continue;
                int id = f.getInt(null);
                // Ids whose upper 16 bits are 0x01b7 are skipped; for example, 0x01b70005 masks to
                // 0x01b70000.
                if ((id & 0xffff0000) == 0x01b70000) continue;
                // Each missing resource gets a placeholder definition so that its public entry
                // below has a value to refer to.
                switch (type) {
                    case "attr": values.append("<attr name=\"").append(resName).append("\"/>\n"); break;
                    case "color": values.append("<color name=\"").append(resName).append("\">#ff000000</color>\n"); break;
                    case "dimen": values.append("<dimen name=\"").append(resName).append("\">0dp</dimen>\n"); break;
                    case "string": values.append("<string name=\"").append(resName).append("\"></string>\n"); break;
                    case "style": values.append("<style name=\"").append(resName).append("\"/>\n"); break;
                    case "id": values.append("<item type=\"id\" name=\"").append(resName).append("\"/>\n"); break;
                    case "integer": values.append("<integer name=\"").append(resName).append("\">0</integer>\n"); break;
                    case "bool": values.append("<bool name=\"").append(resName).append("\">false</bool>\n"); break;
                    case "drawable": values.append("<drawable name=\"").append(resName).append("\">#00000000</drawable>\n"); break;
                }
                // The id is kept from android-all, but toHexString drops leading zeros, so
                // 0x01010000 is written as id="0x1010000".
                pub.append("<public type=\"").append(type).append("\" name=\"").append(resName)
                        .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        // Both output files go into the same values directory, which is created first if it does
        // not exist.
        Files.createDirectories(Paths.get(outDir, "values"));
        Files.writeString(Paths.get(outDir, "values", "delta.xml"), values.append("</resources>\n").toString());
        Files.writeString(Paths.get(outDir, "values", "public.xml"), pub.append("</resources>\n").toString());
    }
}
