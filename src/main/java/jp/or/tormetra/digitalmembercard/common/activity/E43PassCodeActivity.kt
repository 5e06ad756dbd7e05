package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E43PassCodeActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e43_pass_code)
    }

    /**
     * In mode 8 the result is set before super.onBackPressed runs. The task is then sent to the background.
     */
    @SuppressWarnings("deprecation")
    override fun onBackPressed() {
        if (intent.getIntExtra("passcode_mode", 0) == 8) setResult(22)
        super.onBackPressed()
        // In mode 8, result 22 is set and the task moves back even if this activity is not its
        // root. Otherwise it moves only when this activity is the root.
        if (intent.getIntExtra("passcode_mode", 0) == 8) {
            moveTaskToBack(true)
        } else {
            moveTaskToBack(false)
        }
    }

}
