/*
 * Test helpers: waitUntil polls a condition while running the main looper's pending work, and
 * field reads private state by reflection.
 */
package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

public class Tools {
    /** Waits, at most 5 s, for a condition that a timer or another thread makes true. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep plus a main-looper idle, 5 s in all; the sleep
        // lets other threads progress, and idle runs what they posted to the main thread.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Reads a private field, where a class keeps what a test checks. */
    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
