/*
 * Edits a comment in which each mention is stored as a placeholder such as "@[:user=Bob/id=7:]"
 * but covered by an image span showing the readable name. The input filter enforces maxLength in
 * display characters and fires onMentionTyped when an at sign is typed, and a text watcher reports
 * the display length after every change. setComments and insertMentions write placeholders and
 * cover them through insertMentionSpan. getComments parses the text back into plain and mention
 * CommentData pieces. The filter, the counter and the parser all rely on displayLength or the same
 * placeholder format.
 */
package com.mitara.slms.view.comment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import com.mitara.base.ext.getColorRes
import app.text.span.CenteredImageSpan
import com.mitara.slms.R
import com.mitara.slms.bean.CommentData
import com.mitara.slms.bean.PeopleBean

class CommentInputView : androidx.appcompat.widget.AppCompatEditText {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This body runs after the property initializers below, so paint and contactColor are
        // not reset by their declarations.
        paint.isAntiAlias = true
        contactColor = getColorRes(R.color.primary)
        paint.color = contactColor
        setFilters(arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dStart: Int,
                dend: Int
            ): CharSequence? {
                Log.i(
                    logTag,
                    "source:$source,start=$start,end=$end,dest=$dest,dStart=$dStart,dend=$dend"
                )
                val displayText = dest.toString()
                var displayLength = displayLength(displayText, mentionPattern)
                // Bare placeholders are tried first. For a placeholder, only the extracted name's
                // length is charged, so with 2997 characters shown, a placeholder for Bob fits
                // exactly at 3000, while four plain characters are refused.
                val cFilter = Regex(userPattern).find(source, 0) ?: Regex(mentionPattern).find(
                    source, 0
                )
                if (cFilter != null) {
                    val userName = cFilter.value.extractUserName()
                    val sLength = userName.length
                    // Returning an empty string drops the whole insertion instead of truncating
                    // it.
                    if (maxLength < (displayLength + sLength)) return ""
                } else if (maxLength < (displayLength + source.length)) {
                    return ""
                }
                if (source.toString() == "@" || source.toString() == "＠") {
                    // The callback is posted with a 200 ms delay rather than run inside the
                    // filter, which is called before the edit is applied.
                    postDelayed({ onMentionTyped?.invoke() }, 200)
                }
                return source
            }

        }))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reports the display length, not the raw length with its placeholder syntax.
                onCountChanged?.invoke(commentLength)
            }

        })
    }

    /**
     * The bracket class matches a leading '@', '＠' or '|'; the lazy groups stop at the first
     * "/id=" and the first ":]".
     */
    private val mentionPattern: String = "[@|＠]\\[:user=.+?/id=.+?:]"
    private val userPattern: String = "\\[:user=.+?/id=.+?:]"
    private val editable: Editable? get() = text
    private val paint = Paint()
    @setparam:ColorInt
    var contactColor: Int = 0
    /**
     * A limit in display characters as measured by displayLength.
     */
    var maxLength = 3000
    var onMentionTyped: (() -> Unit)? = null

    var onCountChanged: ((Int) -> Unit)? = null

    private fun setComments(list: List<CommentData>) {
        for (comment in list) {
            val segment = comment.segment ?: continue
            // Entries without a userId are appended as plain text. For the others, the segment
            // loses its '@' characters and trailing whitespace to form the placeholder name.
            if (comment.userId.isNullOrEmpty() || comment.segment.isNullOrEmpty()) {
                editable?.append(segment)
            } else {
                val insertText = '@'
                    .toString() + buildMention(
                    segment.replace("@", "").trimEnd(),
                    comment.userId!!
                ) + (' ')
                // The start is read before appending, so the span covers exactly this entry's
                // text, including its trailing space.
                var start = editable.toString().length
                editable?.append(insertText)
                var end = start + insertText.length
                // The span draws the segment as received, while the editable holds the
                // placeholder.
                insertMentionSpan(segment, start, end)
            }
        }
    }

    fun setCommentsAndFocus(comments: List<CommentData>) {
        editable?.clear()
        setComments(comments)
        requestFocus()
        setSelection(editable.toString().length)
    }

    fun displayLength(text: String?, fPattern: String?): Int {
        val pattern = Regex(fPattern!!)
        // For example, "hi @[:user=Bob/id=7:]" has 21 characters; the 18-character match is
        // swapped for 4 ("Bob" plus one), giving 7, the length of "hi @Bob".
        var dLength = text?.length!!
        val matches = pattern.findAll(text, 0)
        for (match in matches) {
            val userName =
                match.value.extractUserName() // 提取显示的文本
            dLength -= match.value.length // 减去占位符的长度
            dLength += (userName.length + 1) // 加上显示的文本的长度
        }
        return dLength
    }

    fun String.extractUserName(): String {
        // "[:user=Bob/id=7:]" splits to "[:user=Bob", loses any '@', '＠' or '|' and then the
        // prefix, leaving "Bob"; a name that contains '/' is cut there.
        var userName = this.split("/")[0]
        userName = userName.replace("[@|＠]".toRegex(), "")
        return userName.replace("[:user=", "")
    }

    fun buildMention(userName: String?, userId: String?): String {
        return "[:user=" + userName + "/id=" + userId + ":]"
    }

    fun insertMentionSpan(text: String, start: Int, end: Int) {
        // The bitmap is sized from the view's own font metrics and text width, while the text is
        // drawn with the local paint in contactColor at the same size.
        paint.textSize = getTextSize()
        //获得文字尺寸和范围
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)

        val fontMetrics = getPaint().getFontMetricsInt()
        val mHeight = fontMetrics.bottom - fontMetrics.top
        val mWidth: Int = getPaint().measureText(text).toInt()

        val bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawText(text, rect.left.toFloat(), rect.height().toFloat(), paint)

        val drawable = BitmapDrawable(resources, bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        // Exclusive bounds keep characters typed right before or after the mention outside the
        // span.
        editable?.setSpan(CenteredImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun insertMentions(contacts: List<PeopleBean>, isStartWithAt: Boolean) {
        editable?.let {
            for (index: Int in contacts.indices) {
                val contact = contacts[index]
                val insertString =
                    buildMention(contact.name!!, contact.uid!!) + " "
                var start: Int = selectionStart
                var end =
                    start + insertString.length // 插入空格后的新位置
                if (isStartWithAt) {
                    it.insert(start, "@$insertString")
                    end++
                } else {
                    // The first contact is inserted without an '@', and its span start moves one
                    // character back to take in the character just before the cursor. Later
                    // contacts get their own '@', so end grows by one.
                    if (index < 1) {
                        it.insert(start, insertString)
                        start--
                    } else {
                        it.insert(start, "@$insertString")
                        end++
                    }
                }
                try {

                    // If drawing fails, the placeholder text stays in place without an image.
                    insertMentionSpan("@${contact.name} ", start, end)
                } catch (e: Exception) {
                    // the mention text stays even when its span cannot be drawn
                }
            }
        }
    }

    val commentLength: Int
        get() {
            val text = this.text.toString()
            return displayLength(text, mentionPattern)
        }

    fun getComments(): List<CommentData> {
        val text = editable.toString()
        if (text.isEmpty()) {
            return emptyList()
        }
        val pattern = Regex(mentionPattern) // 匹配占位符

        // 手动解析文本，区分文本和占位符
        val parsedMessage = mutableListOf<CommentData>()
        var lastEnd = 0..0
        val body = pattern.findAll(text, 0).toList()
        for ((i, match) in body.withIndex()) {
            // A gap before a match becomes a plain segment. It starts two past the previous ']',
            // which skips the space each inserted mention ends with, so two mentions separated
            // only by that space leave an empty segment here.
            if (match.range.first > 0 && (i == 0 || (lastEnd.last + 1) != match.range.first)) {
                val substring = text.substring(
                    if (lastEnd.last == 0) {
                        0
                    } else {
                        lastEnd.last + 2
                    },
                    match.range.first
                )
                parsedMessage.add(CommentData(segment = substring))
            }
            lastEnd = match.range
            val element = match.value
            // Splitting only at the first "/id=" keeps any later "/id=" inside the id.
            val split = element.split("/id=", limit = 2)
            // 匹配到占位符
            val userName =
                split[0].replace("[@|＠]\\[:user=".toRegex(), "") // 提取占位符中的文本
            // userId is what follows the first "/id=", minus ":]".
            val userId = split[1].replace(":]", "")
            parsedMessage.add(CommentData(segment = "@$userName ", userId = userId))
            // After the last match, the rest of the text past the skipped space becomes the final
            // segment.
            if (i == body.size - 1 && text.length > lastEnd.last) {
                val subStr =
                    text.substring(
                        (if (lastEnd.last == 0) 1 else lastEnd.last + 2).coerceAtMost(text.length),
                        text.length
                    )
                parsedMessage.add(CommentData(segment = subStr))
            }
        }
        // 处理未匹配到占位符的剩余文本
        if (body.isEmpty()) {
            parsedMessage.add(CommentData(this.editable.toString()))
        }
        // Drops pieces with neither text nor userId, such as the empty gap between adjacent
        // mentions.
        return parsedMessage.filter { !(it.segment.isNullOrEmpty() && it.userId.isNullOrEmpty()) }
    }

    fun applyComments(comments: List<CommentData>, isReply: Boolean = false) {
        // Only replies stay editable and take focus; other comments are shown read-only.
        isEnabled = isReply
        editable?.clear()
        if (isReply) {
            setCommentsAndFocus(comments)
        } else {
            setComments(comments)
        }

    }

    companion object {
        private val logTag = CommentInputView::class.java.simpleName
    }
}
