// Stand-in for Android's native code loader, which Robolectric lacks: NativeActivity.onCreate
// loads the game's library through the app's class loader and fails under Robolectric. This
// shadow runs only Activity.onCreate, so the activity starts without its native part.
package shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
    @RealObject
    NativeActivity realActivity;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        // @Direct runs Activity's own onCreate without going through shadow dispatch, so
        // NativeActivity's onCreate body never runs.
        reflector(ActivityReflector.class, realActivity).onCreate(savedInstanceState);
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onCreate(Bundle savedInstanceState);
    }
}
