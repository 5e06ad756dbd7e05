package base;

import android.app.Activity;

/**
 * Base activity of the Flutter app's screens (jp.co.renriza.JAFApp.MainActivity), which override
 * onCreate, onNewIntent and onResume.
 */
public class BaseActivity extends Activity {
}
