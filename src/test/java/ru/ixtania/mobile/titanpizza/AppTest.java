/*
 * Checks a built Android package against its generated classes by running aapt on target/app.ap_
 * and searching the text it prints: every R field must appear with its id in the resource dump,
 * and the BuildConfig version must appear in the badging dump.
 */
package ru.ixtania.mobile.titanpizza;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppTest {
  private static String dump(String what) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start();
    return new String(p.getInputStream().readAllBytes());
  }

  @Test
  public void eachIdOfRNamesItsResource() throws Exception {
    String resources = dump("resources");
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // %08x pads each id to eight lowercase hex digits so that it matches how the resource dump
        // writes ids.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, resources.contains(entry));
      }
    }
  }

  @Test
  public void manifestCarriesBuildConfigVersion() throws Exception {
    assertTrue(dump("badging").contains("versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }
}
