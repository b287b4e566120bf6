/*
 * Replaces the two static native methods of VideoAdsJNI for test classes that list this shadow in
 * @Config. Each call's argument is appended to a public static list that the tests compare after
 * acting; the lists persist between tests, so each such class calls reset() in @Before.
 */
package support;

import com.rensanex.common.VideoAdsJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the calls into the game's native library, which the tests do not load. */
@Implements(VideoAdsJNI.class)
public class ShadowVideoAdsJNI {
    public static final List<Boolean> videoCompleted = new ArrayList<>();
    public static final List<String> crashes = new ArrayList<>();

    @Implementation
    protected static void videoCompleted(boolean completed) {
        // One entry per call, so a one-element list proves exactly one report.
        videoCompleted.add(completed);
    }

    @Implementation
    protected static void crash(String stackTrace) {
        crashes.add(stackTrace);
    }

    /** Called before each test: the sandbox keeps static state from one test to the next. */
    public static void reset() {
        videoCompleted.clear();
        crashes.clear();
    }
}
