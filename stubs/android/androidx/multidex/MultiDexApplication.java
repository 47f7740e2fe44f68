// Stand-in for androidx.multidex, not served here: a plain Application.
package androidx.multidex;

import android.app.*;

/**
 * Empty, unlike androidx's MultiDexApplication, which installs MultiDex in attachBaseContext.
 */
public class MultiDexApplication extends Application {
}
