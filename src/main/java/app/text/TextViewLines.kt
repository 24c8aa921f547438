package app.text

import android.widget.TextView

// TextView 스크롤 영역 안에서 마지막으로 보이는 줄 번호를 계산합니다.
fun TextView.bottomVisibleLine(): Int {
    // Before the first layout pass there is no layout to query, so the first line is reported.
    if (layout == null || lineHeight == 0) return 0
    val line = layout.getLineForVertical(scrollY + height)
    return when {
        line < 0 -> 0
        // Clamp the result so callers always get an index inside 0..lineCount-1.
        line >= lineCount -> lineCount - 1
        else -> line
    }
}

// TextView 스크롤 영역에서 제일 위에 보이는 줄 번호를 계산합니다.
fun TextView.topVisibleLine(): Int {
    if (layout == null || lineHeight == 0) return 0
    val line = layout.getLineForVertical(scrollY)
    return when {
        line < 0 -> 0
        line >= lineCount -> lineCount - 1
        else -> line
    }
}
