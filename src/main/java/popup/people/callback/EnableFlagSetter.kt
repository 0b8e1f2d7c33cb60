package popup.people.callback

import app.widget.form.Form

/**
 * 将状态标记设为 true
 */
val EnableFlagSetter: (Form.FormState) -> Unit =
    { it.options.enabled = true }
