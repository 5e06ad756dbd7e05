package jp.or.tormetra.digitalmembercard

import android.view.ViewGroup
import android.widget.EditText

/**
 * The way a member reaches the top screen on a fresh install: tutorial (skip to the end), the terms
 * (agree, start), the login screens (member number, password) and the first-login notice ("later").
 */
object MemberTop {
    fun logIn(app: AppDriver, number: String = "123456789012", password: String = "pass1234"): AppDriver {
        app.click(R.id.button_skip).click(R.id.button_next)
        app.click(R.id.check_agree).click(R.id.button_start)
        type(app, R.id.edit_member_number, number)
        app.click(R.id.button_next)
        type(app, R.id.edit_password, password)
        app.click(R.id.button_use_start)
        return app.click(R.id.button_later)
    }

    /** Types into the EditText of a form field (a CommonEditText or a plain EditText). */
    fun type(app: AppDriver, id: Int, text: String) {
        val view = app.find<android.view.View>(id)
        val edit = view as? EditText ?: (view as ViewGroup).findViewById<EditText>(R.id.edit_value)
        edit.setText(text)
        app.settle()
    }
}
