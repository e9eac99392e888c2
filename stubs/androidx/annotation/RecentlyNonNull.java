// Stand-in for the Android SDK's compile-time RecentlyNonNull annotation (in the SDK's android.jar stubs only, not in any served artifact).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
