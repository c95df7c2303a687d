/*
 * Checks that every nested type and field of the compiled R class matches the generated R.java
 * source, by building one "type name=0xhex" key per field from each side and comparing the sets.
 */
package link.connectfamily.calls;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
  @Test
  public void aapt2GivesEveryIdItsNumber() throws Exception {
    Set<String> ids = new TreeSet<>(), made = new TreeSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // toHexString writes lowercase hex without leading zeros, so the source must match that
        // form.
        ids.add(type.getSimpleName() + " " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)));
      }
    }
    String type = "";
    for (String line : Files.readAllLines(Paths.get("target/aapt/link/connectfamily/calls/R.java"))) {
      String[] words = line.trim().split("[ ;]");
      // Splitting on spaces or semicolons puts the fifth word, "id" in "public static final class
      // id {", or "name=0x…" for int lines, at index 4.
      if (line.contains(" class ")) {
        type = words[4];
      } else if (line.contains(" int ")) {
        made.add(type + " " + words[4]);
      }
    }
    assertEquals(ids, made);
  }
}
