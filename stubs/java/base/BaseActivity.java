// Stand-in for base.BaseActivity, the Flutter host's base activity of the separate Flutter app
// (not available here). A plain Activity, so jp.co.renriza.JAFApp.MainActivity can run its
// onCreate / onNewIntent / onResume code.
package base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
