package jp.or.tormetra.digitalmembercard

/**
 * How a member reaches the top screen on a fresh install: the tutorial (skipped to its end), the terms
 * (agree, start), the login screens (member number, password) and the first-login notice ("later").
 */
object MemberTop {
    fun logIn(app: AppDriver, number: String = "123456789012", password: String = "pass1234"): AppDriver {
        app.click(R.id.button_skip).click(R.id.button_next)
        app.click(R.id.check_agree).click(R.id.button_start)
        app.type(R.id.edit_member_number, number).click(R.id.button_next)
        app.type(R.id.edit_password, password).click(R.id.button_use_start)
        return app.click(R.id.button_later)
    }
}
